/*
 * A Volley error handler for RideWaitingFragment requests. It reports the error through
 * ErrorHelper with the fragment's activity and support fragment manager, so the fragment must
 * still be attached.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideWaitingFragment;

public class RideWaitingErrorListener implements Response.ErrorListener
{
    final RideWaitingFragment fragment;
    public RideWaitingErrorListener(RideWaitingFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // handle the error
        ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), null);
    }
}
