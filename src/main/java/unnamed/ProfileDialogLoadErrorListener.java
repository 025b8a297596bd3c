/*
 * Volley error callback for a profile load whose handler is empty, so a failed load leaves the
 * dialog unchanged and shows no message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.dialog.ProfileDialog;

public class ProfileDialogLoadErrorListener implements Response.ErrorListener {

        final ProfileDialog profileDialog;

        public ProfileDialogLoadErrorListener(ProfileDialog profileDialog)
        {
            this.profileDialog = profileDialog;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        }

}
