package unnamed;

import com.lantara.android.template.RideSetupFragment;
import com.lantara.android.template.listeners.IGetRideDirectionsListener;

/**
 * Receives the nearest driver's route time in minutes and shows it only while the fragment is
 * visible.
 */
public class RideDirectionsListener implements IGetRideDirectionsListener
{
	final RideSetupFragment fragment;
	public RideDirectionsListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}

    @Override
    public void GetRideDirectionsComplete(String minutes)
    {
        if (fragment.isVisible()) fragment.showNearestDriverEta(minutes);
    }
}
