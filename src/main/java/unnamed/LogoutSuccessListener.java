/*
 * Runs only when the logout request succeeds. The dialog is closed first, then the token and
 * cached user are dropped, so validateUser runs after the local session has been cleared.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.template.BaseActivity;

/**
 * Success callback for logout: clears the token and the cached user, then validates
 * again.
 */
public class LogoutSuccessListener implements Response.Listener<Object> {

    final BaseActivity activity;

    public LogoutSuccessListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onResponse(Object response) {
        DialogUtils.DismissLoadingDialog(activity);
        SessionUtils.invalidateAuthToken(activity);
        UserUtils.invalidateUser(activity);
        activity.validateUser();
    }
}
