/*
 * A swipe-to-refresh handler. It empties the fragment's ride list in place, tells the adapter the
 * data changed, then requests ride history again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import com.lantara.android.template.RideHistoryFragment;

public class RideHistoryRefreshListener implements OnRefreshListener 
{
	final RideHistoryFragment fragment;
	public RideHistoryRefreshListener(RideHistoryFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onRefresh() 
	{
		// The list is cleared before the request, so stale rows vanish at once.
		RideHistoryFragment.getRides(fragment).clear();
		RideHistoryFragment.getAdapter(fragment).notifyDataSetChanged();
		fragment.doGetRideHistory();
	}
}
