/*
 * Starts the stored intent from the settings fragment only when the package manager finds an
 * activity to handle it. The click is reported as handled either way.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.lantara.android.template.SettingsFragment;

public class ResolvingIntentClickListener
		implements Preference.OnPreferenceClickListener {
	
	final SettingsFragment fragment;
	final Intent intent;

	public ResolvingIntentClickListener(SettingsFragment fragment, Intent intent) {
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public boolean onPreferenceClick(Preference p) {
		// With no match, the click does nothing instead of throwing ActivityNotFoundException.
		if (intent.resolveActivity(fragment.getActivity().getPackageManager())
				!= null)
			fragment.startActivity(intent);
		return true;
	}
}
