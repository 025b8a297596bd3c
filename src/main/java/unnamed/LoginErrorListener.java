package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.LoginActivity;

/**
 * Handles a failed login by closing the loading dialog and reporting the error; the login screen
 * stays open for another attempt.
 */
public class LoginErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first, so it is gone before ErrorHelper shows anything.
        DialogUtils.DismissLoadingDialog(activity);
        ErrorHelper.handleError(activity, error,
                activity.getSupportFragmentManager(), null);

    }
}
