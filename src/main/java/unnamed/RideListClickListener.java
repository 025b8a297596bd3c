/*
 * A click handler for a ride-list row that passes the RiderRide it was built with to the
 * RideListAdapter callbacks' onRideClicked.
 */
package unnamed;

import android.view.View;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.RideListAdapter;

public class RideListClickListener implements View.OnClickListener
{
	final RideListAdapter adapter;
	final RiderRide ride;
	public RideListClickListener(RideListAdapter _adapter, RiderRide _ride)
	{
		adapter = _adapter;
		ride = _ride;
	}
	
	@Override
	public void onClick(View view) 
	{
		RideListAdapter.getCallbacks(adapter).onRideClicked(ride);
	}
}
