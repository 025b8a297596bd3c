/*
 * Starts a fixed intent from the settings fragment whenever a preference is clicked, then returns
 * true so the preference counts the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.lantara.android.template.SettingsFragment;

public class FragmentIntentClickListener
		implements Preference.OnPreferenceClickListener {
	
	final SettingsFragment fragment;
	/**
	 * The intent is built by the caller and started as given on every click.
	 */
	final Intent intent;
	
	public FragmentIntentClickListener( SettingsFragment fragment, Intent
			intent ) { this.fragment = fragment;
		           this.intent = intent;
	}

	@Override
	public boolean onPreferenceClick( Preference preference ) { fragment.startActivity( intent );
 return true; }
}
