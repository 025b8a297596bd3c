package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lantara.android.template.EditProfileActivity;

/**
 * Shows a profile photo loaded through Volley's ImageLoader in the photo view of the edit-profile
 * screen.
 */
public class ProfileImageLoadListener implements ImageLoader.ImageListener {
    final EditProfileActivity activity;
    public ProfileImageLoadListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        Bitmap bmp = imageContainer.getBitmap();
        // A null bitmap, as in an immediate callback before the image is fetched, leaves the
        // current image in place.
        if(bmp != null)
            EditProfileActivity.getPhotoView(activity).setImageBitmap(bmp);
    }

    /**
     * Load errors are ignored, so the view keeps its previous image.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
