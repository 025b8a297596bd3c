/*
 * An ImageLoader listener for a service row's icon. When a bitmap arrives, it is set on the
 * ViewHolder's icon. Errors are ignored, which leaves the icon's current image.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lantara.android.template.RideSetupFragment;
import com.lantara.android.template.RideSetupFragment.ServiceAdapter;
import com.lantara.android.template.RideSetupFragment.ViewHolder;

public class ServiceImageListener implements ImageLoader.ImageListener
{
    final ServiceAdapter adapter;
    final RideSetupFragment.ViewHolder holder;
    public ServiceImageListener(ServiceAdapter _adapter, RideSetupFragment.ViewHolder _holder)
    {
        adapter = _adapter;
        holder = _holder;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate)
    {
        Bitmap bitmap = response.getBitmap();
        // ImageLoader can call back immediately with no bitmap while loading, so a null bitmap is
        // skipped until the real one arrives.
        if (bitmap != null)
        {
            ViewHolder.getIcon(holder).setImageBitmap(bitmap);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
    }
}
