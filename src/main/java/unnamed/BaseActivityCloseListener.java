/*
 * Click handler that closes the given activity with finish, with no result set and no confirmation
 * asked.
 */
package unnamed;

import android.view.View;

import com.lantara.android.template.BaseActivity;

public class BaseActivityCloseListener implements View.OnClickListener {

    final BaseActivity activity;

    public BaseActivityCloseListener(BaseActivity s){
        activity = s;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
