package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.template.LoginActivity;
import com.lantara.android.template.R;

/**
 * Shows the password-reset email message as a short toast once the reset request succeeds. The
 * response body is not read, and the login screen stays open.
 */
public class PasswordResetSuccessListener implements Response.Listener{
    final LoginActivity activity;

    public PasswordResetSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(activity,
                activity.getString(R.string.password_reset_email_message),
                Toast.LENGTH_SHORT).show();
    }
}
