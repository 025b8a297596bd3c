/*
 * A Volley success handler for service levels. It builds the fragment's service items from the
 * response and updates the list, and on a non-refresh load it also updates service visibility.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.template.RideSetupFragment;

import java.util.List;

public class ServiceLevelsListener implements Response.Listener<List<ServiceLevel>>
{
    final RideSetupFragment fragment;
    /**
     * When true, the response answers a refresh, so the visibility update is skipped.
     */
    final boolean isRefresh;
    public ServiceLevelsListener(RideSetupFragment _fragment, boolean _isRefresh)
    {
        fragment = _fragment;
        isRefresh = _isRefresh;
    }

    @Override
    public void onResponse(List<ServiceLevel> response)
    {
        setServiceLevels(response);
    }

    public void setServiceLevels(List<ServiceLevel> response)
    {
        // refresh the ui with service info
        RideSetupFragment.callBuildServiceItems(fragment, response);
        RideSetupFragment.callUpdateServiceList(fragment);
        if (!isRefresh) RideSetupFragment.callUpdateServiceVisibility(fragment);
    }
}
