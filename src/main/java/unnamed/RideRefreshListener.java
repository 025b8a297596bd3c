/*
 * Swipe-to-refresh handler that asks the fragment to reload its ride by calling
 * doRefreshRide(true); RideLoadedListener stops the spinner when the load succeeds.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.lantara.android.template.BaseRideFragment;

public class RideRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BaseRideFragment fragment;

    public RideRefreshListener(BaseRideFragment f) {
        fragment = f;
    }

    // Refresh ride on swipe down
    @Override
    public void onRefresh() {
        fragment.doRefreshRide(true);
    }
}
