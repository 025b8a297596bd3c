/*
 * Volley success callback that casts the response to a list of Rating and passes it, with the
 * stored dialog, to ProfileDialog's static showRatings.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.shared.dialog.ProfileDialog;

import java.util.List;

public class ProfileDialogRatingsListener implements Response.Listener<Object> {

    final ProfileDialog profileDialog;

    public ProfileDialogRatingsListener(ProfileDialog s){
        profileDialog = s;
    }

    @Override
    public void onResponse(Object response) {
        // A raw cast: the element types are not checked here, so a non-Rating item fails only when
        // it is read as a Rating.
        applyRatings((List) response);
    }

    public void applyRatings(List<Rating> ratings) {
        ProfileDialog.showRatings(profileDialog, ratings);
    }
}
