package com.lantara.android.template;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import unnamed.FragmentIntentClickListener;
import unnamed.ResolvingIntentClickListener;

/**
 * The settings list from res/xml: change password, the web links and the app's version.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first. findPreference finds nothing until the resource is added.
        addPreferencesFromResource(R.xml.preferences_settings);

        // Every key used here must exist in preferences_settings. Otherwise findPreference returns
        // null and this line throws.
        findPreference(getString(R.string.dr_pref_change_password_key)).setOnPreferenceClickListener(
                new FragmentIntentClickListener(this, new Intent(getActivity(), ChangePasswordActivity.class)));
        openLink(R.string.dr_pref_about_key, R.string.url_terms);
        openLink(R.string.dr_pref_link_one_key, R.string.url_link_one);
        openLink(R.string.dr_pref_link_two_key, R.string.url_link_two);
        openLink(R.string.dr_pref_lantara_key, R.string.url_lantara);

        try {
            // Shows the versionName of the installed package. Flags 0 ask for no extra package
            // details.
            findPreference(getString(R.string.dr_pref_build_version_key)).setSummary(getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the app's own package.
        }
    }

    /** A device may have no browser, so the link opens only when something can show it. */
    private void openLink(int keyId, int urlId) {
        // The URL string from resources is parsed exactly as written.
        findPreference(getString(keyId)).setOnPreferenceClickListener(new ResolvingIntentClickListener(this,
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId)))));
    }
}
