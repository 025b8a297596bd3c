package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import com.lantara.android.shared.dialog.ListDialog;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.template.EditProfileActivity;

/**
 * Acts on the choice made in the photo-source list dialog of the profile editor.
 */
public class PhotoSourceDialogCallback implements ListDialog.Callback {
    final EditProfileActivity activity;

    public PhotoSourceDialogCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSelected(int which) {
        // Item 0 starts the camera and item 1 opens the gallery picker; any other index does
        // nothing.
        if(which == 0)
            EditProfileActivity.launchCamera(activity);
        else if(which == 1) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            // The picked image comes back to the activity's onActivityResult under
            // BundleUtils.REQUEST_GALLERY.
            activity.startActivityForResult(galleryIntent, BundleUtils.REQUEST_GALLERY);
        }
    }
}
