package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.EditProfileActivity;
import com.lantara.android.template.R;

/**
 * Handles a failed profile-photo request. It closes the loading dialog, reports the error and puts
 * the default profile image back.
 */
public class ProfilePhotoErrorListener implements Response.ErrorListener {
    final EditProfileActivity activity;

    public ProfilePhotoErrorListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.DismissLoadingDialog(activity);
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);
        // Setting ic_profile_big replaces whatever photo was in the view before the failure.
        EditProfileActivity.getPhotoView(activity).setImageResource(R.drawable.ic_profile_big);
    }
}
