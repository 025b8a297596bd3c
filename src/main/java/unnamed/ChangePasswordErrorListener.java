package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.ChangePasswordActivity;

/**
 * Reports a failed password-change request on the change-password screen. This listener does not
 * finish the activity, so the screen stays open.
 */
public class ChangePasswordErrorListener implements Response.ErrorListener {
    final ChangePasswordActivity activity;

    public ChangePasswordErrorListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error goes through ErrorHelper with the activity and its support fragment manager;
        // nothing else on the screen changes.
        ErrorHelper.handleError(activity, error, activity
                .getSupportFragmentManager(), null);
    }
}
