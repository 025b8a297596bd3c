/*
 * Takes a Volley image load for the main activity and puts the returned bitmap into the activity's
 * picture view. Load errors leave the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.lantara.android.template.MainActivity;

public class MainActivityImageListener
    implements ImageListener {

    public MainActivityImageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageContainer image, boolean isImmediate) {
        // Volley's ImageLoader can call onResponse at once with an empty container before the
        // image arrives, so the bitmap may be null here.
        Bitmap bitmap = image.getBitmap();

        if (bitmap != null) {
            MainActivity.getPictureView(activity).setImageBitmap(bitmap);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {}

    final MainActivity activity;
}
