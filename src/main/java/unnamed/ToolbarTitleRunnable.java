/*
 * Runnable that sets the activity's toolbar title when run; the title is fixed at construction,
 * and the toolbar must be non-null by then.
 */
package unnamed;

import com.lantara.android.template.BaseActivity;

public class ToolbarTitleRunnable implements Runnable {

    final BaseActivity activity;
    final String title;

    public ToolbarTitleRunnable(BaseActivity activity, String title){
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.mActionBarToolbar.setTitle(title);
    }
}
