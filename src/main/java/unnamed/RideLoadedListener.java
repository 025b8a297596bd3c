/*
 * Volley success callback for a ride load: it stores the ride on the fragment, rebuilds the views,
 * notifies the fragment's callback and stops the refresh spinner.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.BaseRideFragment;

public class RideLoadedListener implements Response.Listener<Object> {

    final BaseRideFragment fragment;

    public RideLoadedListener(BaseRideFragment s){
        fragment = s;
    }

    @Override
    public void onResponse(Object response) {
        onRideLoaded((RiderRide) response);
    }

    // Assign and initialize ride view
    public void onRideLoaded(RiderRide ride) {
        fragment.mRide = ride;
        fragment.initViews();
        fragment.mCallback.onRideRefreshed(fragment.mRide);
        // Stopped last, so the spinner keeps running if any earlier step throws.
        BaseRideFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
    }

}
