/*
 * A Volley success handler for the nearby-drivers request. It stores the returned driver sessions
 * on the RideSetupFragment, clears the drivers-requested flag and has the fragment redraw the
 * drivers.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;
import com.lantara.android.template.RideSetupFragment;

import java.util.List;

public class NearbyDriversListener implements Response.Listener <List<DriveSessionNoCarCompany>>
{
    final RideSetupFragment fragment;
    public NearbyDriversListener(RideSetupFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onResponse(List<DriveSessionNoCarCompany> response)
    {
        setNearbyDrivers(response);
    }

    /**
     * The order matters: the list is stored before updateNearbyDrivers runs, so the redraw reads
     * the new drivers.
     */
    public void setNearbyDrivers(List<DriveSessionNoCarCompany> response)
    {
        RideSetupFragment.setNearbyDrivers(fragment, response);
        RideSetupFragment.setDriversRequested(fragment, false);

        // tell the ui
        fragment.updateNearbyDrivers();
    }
}
