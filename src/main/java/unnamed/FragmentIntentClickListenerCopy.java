/*
 * Launches the stored intent through the settings fragment on each preference click and returns
 * true to mark the click as consumed.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.lantara.android.template.SettingsFragment;

public class FragmentIntentClickListenerCopy
		implements Preference.OnPreferenceClickListener {
	
	final SettingsFragment fragment;
	final Intent intent;

	public FragmentIntentClickListenerCopy(SettingsFragment fragment, Intent intent) {
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public boolean onPreferenceClick(Preference p) {
		// The fragment starts the intent on behalf of its host activity.
		fragment.startActivity(intent);
		return true;
	}
}
