package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.dialog.ProfileDialog;

/**
 * Error callback for loading the rider ratings; failures are dropped without notice.
 */
public class ProfileDialogRiderRatingsErrorListener implements Response.ErrorListener {

    final ProfileDialog profileDialog;

    /**
     * A failed ratings load leaves the dialog with whatever it already shows, and nothing retries
     * from here.
     */
    public ProfileDialogRiderRatingsErrorListener(ProfileDialog dialog){
        profileDialog = dialog;
    }

    /**
     * Empty on purpose: the dialog is not told the load failed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
