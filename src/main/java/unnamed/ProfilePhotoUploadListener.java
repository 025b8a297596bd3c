package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.template.EditProfileActivity;
import com.lantara.android.template.R;

/**
 * After a photo upload succeeds, shows a short confirmation and reloads the profile.
 */
public class ProfilePhotoUploadListener implements Response.Listener {
    final EditProfileActivity activity;

    public ProfilePhotoUploadListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(activity, activity.getString(R.string.photo_added),
                Toast.LENGTH_SHORT).show();
        // The response is not read; fresh profile data comes from reloadProfile instead.
        EditProfileActivity.reloadProfile(activity);
    }
}
