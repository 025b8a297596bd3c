/*
 * A Volley error handler for ride creation on RideSetupFragment. It dismisses the loading dialog
 * and reports the error, giving ErrorHelper a RiderError built from the activity as its extra
 * handler.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideSetupFragment;
import com.lantara.android.template.utils.RiderError;

public class RideCreateErrorListener implements Response.ErrorListener
{
    final RideSetupFragment fragment;
    public RideCreateErrorListener(RideSetupFragment _fragment)
    {
        fragment = _fragment;
    }

    /**
     * Both steps are skipped when the fragment has no activity, so a failure that arrives after
     * leaving the screen shows nothing.
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // hide the loading dialog
        if (fragment.getActivity() != null) DialogUtils.DismissLoadingDialog(fragment.getActivity());

        // handle the error
        if (fragment.getActivity() != null) ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), new RiderError(fragment.getActivity()));
    }

}
