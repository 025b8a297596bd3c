package unnamed;

import com.lantara.android.template.RideSetupFragment;
import com.lantara.android.template.listeners.IGetRideDirectionsListener;

/**
 * Receives a directions polyline and draws it only while the fragment is visible.
 */
public class RideDirectionsListener implements IGetRideDirectionsListener
{
	final RideSetupFragment fragment;
	public RideDirectionsListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}

    @Override
    public void GetRideDirectionsComplete(String polyline)
    {
        // draw the line on the map
        if (fragment.isVisible()) fragment.showNearestDriverEta(polyline);
    }
}
