/*
 * A Volley error handler for a RideCompleteFragment. It reports the error through ErrorHelper with
 * the fragment's activity and support fragment manager, so the fragment must still be attached
 * when it fires.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteErrorListener implements Response.ErrorListener
{
    final RideCompleteFragment fragment;
    public RideCompleteErrorListener(RideCompleteFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), null);
    }
}
