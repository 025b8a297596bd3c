package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.EditProfileActivity;

/**
 * Closes the loading dialog and reports a failed profile load, leaving the edit screen open for
 * another attempt.
 */
public class ProfileLoadErrorListener implements Response.ErrorListener {
    final EditProfileActivity activity;

    public ProfileLoadErrorListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The loading dialog closes before the error is reported, so a failure never leaves it
        // open. The activity is not finished.
        DialogUtils.DismissLoadingDialog(activity);
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager());
    }
}
