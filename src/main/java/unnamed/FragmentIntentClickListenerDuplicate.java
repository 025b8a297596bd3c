/*
 * On each click of the preference it listens to, starts the intent held since construction through
 * the settings fragment, and reports the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.lantara.android.template.SettingsFragment;

public class FragmentIntentClickListenerDuplicate
		implements Preference.OnPreferenceClickListener {
	
	final SettingsFragment fragment;
	/**
	 * Passed in whole, so every click starts the same intent.
	 */
	final Intent intent;

	public FragmentIntentClickListenerDuplicate(SettingsFragment fragment,
												Intent intent) {
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public boolean onPreferenceClick(Preference p) {
		fragment.startActivity(intent);
		return true;
	}
}
