/*
 * A click handler for one ride-history row. It passes only the id of the RideNoAcceptedDriver it
 * was built with to the RideHistoryAdapter callback's onRideClicked.
 */
package unnamed;

import android.view.View;

import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.template.RideHistoryAdapter;

public class RideHistoryClickListener implements View.OnClickListener 
{
	final RideHistoryAdapter adapter;
	final RideNoAcceptedDriver driver;
	public RideHistoryClickListener(RideHistoryAdapter _adapter, RideNoAcceptedDriver _driver)
	{
		adapter = _adapter;
		driver = _driver;
	}
	
	@Override
	public void onClick(View view) 
	{
		RideHistoryAdapter.getCallback(adapter).onRideClicked(driver.getId());
	}
}
