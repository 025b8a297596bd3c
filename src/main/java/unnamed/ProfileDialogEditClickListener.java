/*
 * Click handler that forwards an edit tap to ProfileDialog's static callback, so that callback
 * must be set before the button is clicked, or the call throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.lantara.android.shared.dialog.ProfileDialog;

public class ProfileDialogEditClickListener implements View.OnClickListener {
    final ProfileDialog profileDialog;

    public ProfileDialogEditClickListener(ProfileDialog dialog){
        profileDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ProfileDialog.getCallback().onEditProfile();
    }
}
