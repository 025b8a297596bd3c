/*
 * Links a SimpleDialog acknowledgement to ride setup: once the user acknowledges the dialog, the
 * RideSetupFragment's date picker is opened.
 */
package unnamed;

import com.lantara.android.shared.dialog.SimpleDialog;
import com.lantara.android.template.RideSetupFragment;

public class AcknowledgeDialogCallback implements SimpleDialog.Callback
{
	final RideSetupFragment fragment;
	public AcknowledgeDialogCallback(RideSetupFragment _fragment)
	{
		fragment = _fragment;
	}
	
	@Override
	public void OnAcknowledged() 
	{
		RideSetupFragment.callShowDatePicker(fragment);
	}
}
