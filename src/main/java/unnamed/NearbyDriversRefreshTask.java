package unnamed;

import com.lantara.android.template.RideSetupFragment;

/**
 * Runnable that refreshes nearby drivers, then posts itself again to repeat every 1000 ms until
 * removed from the handler.
 */
public class NearbyDriversRefreshTask implements Runnable 
{
	final RideSetupFragment fragment;
	public NearbyDriversRefreshTask(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void run() 
	{
		// refresh the map nearby drivers
		RideSetupFragment.callRefreshDrivers(fragment);
        // call next refresh in 1 second
		RideSetupFragment.getHandler(fragment).postDelayed(this, 1000L);
	}
}
