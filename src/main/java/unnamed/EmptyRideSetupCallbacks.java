/*
 * A no-op RideSetupFragment.Callbacks: onRideCreated ignores the created ride, so nothing else is
 * notified.
 */
package unnamed;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.RideSetupFragment;

public final class EmptyRideSetupCallbacks implements RideSetupFragment.Callbacks 
{
	@Override
	public void onRideCreated(RiderRide ride) 
	{

	}
}
