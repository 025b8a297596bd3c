/*
 * A Volley error handler held by a RideCompleteFragment. It only reports the error through
 * ErrorHelper with the fragment's activity, and it stores no rating and refreshes nothing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteRatingErrorListener implements com.android.volley.Response.ErrorListener {
    final RideCompleteFragment fragment;

    public RideCompleteRatingErrorListener(RideCompleteFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), null);
    }
}
