/*
 * A Volley error handler for loading ride history. It reports the error while the fragment has an
 * activity, then clears the loading flag and stops the swipe-refresh spinner.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideHistoryFragment;

public class RideHistoryErrorListener implements Response.ErrorListener 
{
	final RideHistoryFragment fragment;
	public RideHistoryErrorListener(RideHistoryFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) 
	{
		// handle the error, unless the screen has already been left
		if (fragment.getActivity() != null) {
			ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), null);
		}

        // not loading anymore
        RideHistoryFragment.setLoading(fragment, false);
        // These are reset on failure too, because RideHistoryScrollListener will not request more
        // rides while the loading flag is set.
        RideHistoryFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
	}
}
