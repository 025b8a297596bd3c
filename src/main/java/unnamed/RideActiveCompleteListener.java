/*
 * On a successful Volley response, it tells the active-ride fragment's callback that the ride is
 * complete. The response content is ignored.
 */
package unnamed;

import com.android.volley.Response.Listener;
import com.lantara.android.template.RideActiveFragment;

public class RideActiveCompleteListener 
    implements Listener {

    public RideActiveCompleteListener(RideActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The fragment's mCallback must be set when the response arrives.
        fragment.mCallback.onRideComplete();
    }

    final RideActiveFragment fragment;
}
