package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.sdk.model.User;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.template.EditProfileActivity;
import com.lantara.android.template.R;

/**
 * Completes a profile save. It stores the returned user, shows a confirmation toast and closes the
 * edit screen.
 */
public class ProfileSaveSuccessListener implements Response.Listener {
    final EditProfileActivity activity;

    public ProfileSaveSuccessListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleProfileSaved((User)response);
    }

    public void handleProfileSaved(User user) {
        // The user is stored before finish, so UserUtils holds the saved copy by the time the
        // screen closes.
        UserUtils.setUser(activity, user);
        Toast.makeText(activity, activity.getString(R.string.profile_saved), Toast
                .LENGTH_SHORT).show();
        activity.finish();
    }
}
