/*
 * A Volley success handler for ride history. It clears the loading flag and spinner, stores the
 * returned rides on the RideHistoryFragment, then refreshes the list.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.template.RideHistoryFragment;

import java.util.List;

public class RideHistoryLoadListener implements Response.Listener <List<RideNoAcceptedDriver>>
{
	final RideHistoryFragment fragment;
	public RideHistoryLoadListener(RideHistoryFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onResponse(List<RideNoAcceptedDriver> rides) 
	{
        onRidesLoaded(rides);
	}

	/**
	 * The loading state is cleared first, as in RideHistoryErrorListener, and setRides runs before
	 * refreshList.
	 */
	public void onRidesLoaded(List<RideNoAcceptedDriver> rides)
	{
		// not loading anymore
		RideHistoryFragment.setLoading(fragment, false);
		RideHistoryFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);

		// got data loaded
		RideHistoryFragment.setRides(fragment, rides);

		// refresh the list
		RideHistoryFragment.refreshList(fragment);
	}
}
