package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.sdk.model.User;
import com.lantara.android.template.ChangePasswordActivity;
import com.lantara.android.template.R;

/**
 * Confirms a successful password change with a short toast and closes the change-password screen.
 */
public class PasswordChangedListener implements Response.Listener {
    final ChangePasswordActivity activity;

    public PasswordChangedListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to User, though the handler never reads it.
        handlePasswordChanged((User)response);
    }

    public void handlePasswordChanged(User user) {
        Toast.makeText(this.activity, activity.getString(R.string
                .password_changed), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
