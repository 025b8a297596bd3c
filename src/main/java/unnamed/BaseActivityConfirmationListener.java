/*
 * Answers to a yes/no confirmation dialog: yes calls the activity's static logout, and no does
 * nothing, so the session is left as it was.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.BaseActivity;

public class BaseActivityConfirmationListener implements ConfirmationDialog.Callbacks {

    final BaseActivity activity;

    public BaseActivityConfirmationListener(BaseActivity s) {
        activity = s;
    }

    @Override
    public void OnYes() {
        BaseActivity.logout(activity);
    }

    @Override
    public void OnNo() {
    }
}
