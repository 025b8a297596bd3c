package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.dialog.ProfileDialog;

/**
 * Error callback for a profile update; failures are dropped without notice.
 */
public class ProfileDialogUpdateErrorListener implements Response.ErrorListener {

    final ProfileDialog profileDialog;

    public ProfileDialogUpdateErrorListener(ProfileDialog dialog){
        profileDialog = dialog;
    }

    /**
     * Empty on purpose: the dialog is not told the update failed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
