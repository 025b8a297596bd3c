/*
 * Receives the date chosen in a DateDialog and passes year, month and day unchanged to the
 * RideSetupFragment's setDate.
 */
package unnamed;

import com.lantara.android.shared.dialog.DateDialog;
import com.lantara.android.template.RideSetupFragment;

public class DateSetListener implements DateDialog.Callback
{
	final RideSetupFragment fragment;
	public DateSetListener(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void onDateSet(int year, int monthOfYear, int dayOfMonth) 
	{
		fragment.setDate(year, monthOfYear, dayOfMonth);
	}
}
