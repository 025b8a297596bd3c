/*
 * Receives the hour and minute picked in a TimeDialog and passes them unchanged to the
 * RideSetupFragment's setTime.
 */
package unnamed;

import com.lantara.android.shared.dialog.TimeDialog;
import com.lantara.android.template.RideSetupFragment;

public class TimeSetListener implements TimeDialog.Callback
{
	final RideSetupFragment fragment;
	public TimeSetListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onTimeSet(int h, int m) 
	{
		fragment.setTime(h, m);
	}
}
