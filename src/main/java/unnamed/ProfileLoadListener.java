package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.User;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.template.EditProfileActivity;

/**
 * Finishes a profile load by closing the loading dialog and saving the returned user through
 * UserUtils.
 */
public class ProfileLoadListener implements Response.Listener {
    final EditProfileActivity activity;

    public ProfileLoadListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleUserLoaded((User)response);
    }

    public void handleUserLoaded(User user) {
        // The dialog is closed first. Nothing on the screen is refreshed here; only the stored
        // user changes.
        DialogUtils.DismissLoadingDialog(activity);
        UserUtils.setUser(activity, user);

    }
}
