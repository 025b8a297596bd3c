/*
 * A scroll listener that asks the RideHistoryFragment for more ride history when the last loaded
 * row comes into view.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lantara.android.template.RideHistoryFragment;

public class RideHistoryScrollListener extends RecyclerView.OnScrollListener
{
	final RideHistoryFragment fragment;
	final LinearLayoutManager manager;
	public RideHistoryScrollListener (RideHistoryFragment _fragment, LinearLayoutManager _manager)
	{
		super();
		fragment = _fragment;
		manager = _manager;
	}

	@Override 
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        // load more if needed
        if (RideHistoryFragment.getRides(fragment) != null && RideHistoryFragment.getRides(fragment).size() > 0 && manager.findLastVisibleItemPosition() >= RideHistoryFragment.getRides(fragment).size() - 1 && !RideHistoryFragment.isLoading(fragment)) 
        {
            // This is reached only when some rides are loaded, the last visible position is at or
            // past the last index and no load is running. With 20 rides, that means position 19.
            fragment.doGetRideHistory();
        }
    }
}
