/*
 * A Volley error handler for the nearby-drivers request. It reports the error through ErrorHelper
 * only while the fragment still has an activity, then clears the fragment's drivers-requested
 * flag.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideSetupFragment;

public class NearbyDriversErrorListener implements Response.ErrorListener
{
    final RideSetupFragment fragment;
    public NearbyDriversErrorListener(RideSetupFragment _fragment)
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
        // Runs whether or not the error was shown, so every failure resets the flag, as
        // NearbyDriversListener does on success.
        RideSetupFragment.setDriversRequested(fragment, false);
    }
}
