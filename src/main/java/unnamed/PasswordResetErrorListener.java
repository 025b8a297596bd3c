package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.LoginActivity;

/**
 * Reports a failed password-reset request on the login screen through ErrorHelper, using the
 * activity's support fragment manager; the screen itself is left unchanged.
 */
public class PasswordResetErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    public PasswordResetErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity
                .getSupportFragmentManager(), null);
    }
}
