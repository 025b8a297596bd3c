/*
 * Takes a Volley image load for the ride-complete fragment and shows the returned bitmap in the
 * fragment's image view. Load errors leave the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteImageListener
    implements ImageListener {

    public RideCompleteImageListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ImageContainer image, boolean isImmediate) {
        // Volley's ImageLoader can call onResponse right away with an empty container before the
        // image arrives, so the bitmap may be null here.
        Bitmap bitmap = image.getBitmap();

        if (bitmap != null) {
            RideCompleteFragment.getImageView(fragment).setImageBitmap(bitmap);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {}

    final RideCompleteFragment fragment;
}
