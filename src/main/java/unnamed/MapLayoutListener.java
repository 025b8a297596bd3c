package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.lantara.android.shared.util.LocationUtils;
import com.lantara.android.template.MainActivity;
import com.lantara.android.template.RideSetupFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * One-shot layout listener: pads the map so its bottom meets the pickup card, then centers the
 * camera.
 */
public class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final RideSetupFragment fragment;
    public MapLayoutListener(RideSetupFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onGlobalLayout()
    {
        if (fragment.getActivity() != null && fragment.getActivity().getWindow() != null)
        {
            // get the content height
            int root_height = fragment.getActivity().getWindow().findViewById(Window.ID_ANDROID_CONTENT).getHeight();

            // now reduce the height by the action bar height
            Toolbar actionBarToolbar = ((MainActivity) fragment.getActivity()).getActionBarToolbar();
            if (actionBarToolbar != null)
            {
                // Converts the content height to the toolbar's coordinates; e.g. 1800 content
                // minus 120 toolbar gives 1680.
                root_height -= actionBarToolbar.getHeight();
            }

            // calculate the pickup card offset
            int pickup_top_offset = RideSetupFragment.getPickupCard(fragment).getTop();

            // pad the map bottom so it ends at the pickup card
            RideSetupFragment.getGoogleMap(fragment).setPadding(0, 0, 0, root_height - pickup_top_offset);

            // focus the map on the current location
            fragment.mLatLng = LocationUtils.getLastLatLng(fragment.getActivity());
            if (fragment.mLatLng != null)
            {
                RideSetupFragment.callMoveCamera(fragment, fragment.mLatLng, false);
            }
            else
            {
                // default to usa center
                RideSetupFragment.callMoveCamera(fragment, new LatLng(39, -95), false);
            }
        }

        // cleanup the listener
        RideSetupFragment.getPickupCard(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
