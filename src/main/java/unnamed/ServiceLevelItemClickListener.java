/*
 * An item click handler for the service-level list. It selects the service at the clicked position
 * in the fragment's service levels, so list positions must match that list's order.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lantara.android.template.RideSetupFragment;

public class ServiceLevelItemClickListener implements AdapterView.OnItemClickListener 
{
	final RideSetupFragment fragment;
	public ServiceLevelItemClickListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		RideSetupFragment.callSelectService(fragment, RideSetupFragment.getServiceLevels(fragment).get(position));
	}
}
