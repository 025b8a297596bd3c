/*
 * After any successful Volley response, it refreshes the ride on the ride-complete fragment,
 * passing false. The response itself is ignored.
 */
package unnamed;

import com.android.volley.Response.Listener;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteRefreshListener 
    implements Listener {

    public RideCompleteRefreshListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        fragment.doRefreshRide(false);
    }

    final RideCompleteFragment fragment;
}
