package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.PushUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.template.LoginActivity;
import com.lantara.android.template.MainActivity;

/**
 * Completes a successful login. It closes the loading dialog, stores the session token and the
 * user, sets up push with the user id, opens the main screen and closes the login screen.
 */
public class LoginSuccessListener implements Response.Listener {
    final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleLoginSuccess((Session) response);
    }

    public void handleLoginSuccess(Session response) {
        DialogUtils.DismissLoadingDialog(activity);
        // The token and the user are saved before MainActivity is started.
        SessionUtils.setAccessToken(activity, response.getToken());
        UserUtils.setUser(activity, response.getUser());
        PushUtils.setupAliasAndTags(activity, response.getUser().getId());

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // setResult comes before finish, so the activity that started the login receives
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
