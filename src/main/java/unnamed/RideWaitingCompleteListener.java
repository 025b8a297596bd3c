/*
 * A Volley success handler that ignores the response and calls onRideComplete on the
 * RideWaitingFragment's mCallback, which must be set when the response arrives.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.template.RideWaitingFragment;

public class RideWaitingCompleteListener implements Response.Listener
{
    final RideWaitingFragment fragment;
    public RideWaitingCompleteListener(RideWaitingFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onResponse(Object response)
    {
        // notify the containing activity
        fragment.mCallback.onRideComplete();
    }
}
