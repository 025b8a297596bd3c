package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lantara.android.template.ChatActivity.ChatAdapter;
import com.lantara.android.template.ChatActivity.ViewHolder;

/**
 * Puts an image loaded by Volley's ImageLoader into the image view of one chat row.
 */
public class ChatImageLoadListener implements ImageLoader.ImageListener {
    final ViewHolder holder;
    final ChatAdapter adapter;

    public ChatImageLoadListener(ChatAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * A failed load is ignored, so the image view keeps whatever it already showed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bmp = response.getBitmap();
        // Volley can call onResponse with a null bitmap, as in an immediate callback before the
        // image is fetched, so only a real bitmap replaces the view's image.
        if(bmp != null)
            holder.imageView.setImageBitmap(bmp);

    }
}
