package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.EditProfileActivity;

/**
 * Reports a failed profile save through ErrorHelper. This listener does not finish the activity,
 * so the edit screen stays open.
 */
public class ProfileSaveErrorListener implements Response.ErrorListener {
    final EditProfileActivity activity;

    public ProfileSaveErrorListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity
                .getSupportFragmentManager(), null);
    }
}
