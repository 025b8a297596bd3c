/*
 * A Volley success handler for ride creation. It dismisses the loading dialog if the fragment
 * still has an activity, resets the setup form, then passes the new ride to the fragment's
 * callbacks.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.RideSetupFragment;

public class RideCreatedListener implements Response.Listener <RiderRide>
{
	final RideSetupFragment fragment;
	public RideCreatedListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onResponse(RiderRide ride)
	{
        handleRideCreated(ride);
	}

	/**
	 * Unlike the dialog dismissal, the form reset and the callback run even when the fragment has
	 * no activity.
	 */
	public void handleRideCreated(RiderRide ride)
	{
        if (fragment.getActivity() != null) DialogUtils.DismissLoadingDialog(fragment.getActivity());

        // reset the form
        RideSetupFragment.callResetForm(fragment);

        // notify caller
        RideSetupFragment.getCallbacks(fragment).onRideCreated(ride);
    }
}
