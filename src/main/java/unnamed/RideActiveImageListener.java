/*
 * Takes a Volley image load for the active-ride fragment and puts the returned bitmap into the
 * fragment's image view. Load errors leave the view as it was.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.lantara.android.template.RideActiveFragment;

public class RideActiveImageListener
    implements ImageListener {

    public RideActiveImageListener(RideActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ImageContainer image, boolean isImmediate) {
        // Volley's ImageLoader can call onResponse at once with an empty container before the real
        // image arrives, so the bitmap may be null here.
        Bitmap bitmap = image.getBitmap();

        if (bitmap != null) {
            RideActiveFragment.getImageView(fragment).setImageBitmap(bitmap);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {}

    final RideActiveFragment fragment;
}
