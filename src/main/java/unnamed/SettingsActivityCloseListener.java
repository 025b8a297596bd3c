/*
 * Finishes the held settings activity whenever the view this listener is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.lantara.android.template.SettingsActivityNew;

public class SettingsActivityCloseListener
		implements View.OnClickListener {
	
	final SettingsActivityNew activity;
	
	public SettingsActivityCloseListener(SettingsActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick( View view ) {
		activity.finish();
	}
}
