package com.lantara.android.template;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import unnamed.SettingsActivityCloseListener;

/**
 * Settings: the preference list of SettingsFragment under a toolbar whose close button ends the
 * screen.
 */
public class SettingsActivityNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);

        Toolbar toolbar = getActionBarToolbar();
        // The platform close icon stands in for the back arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationOnClickListener(new SettingsActivityCloseListener(this));

        // After a restart the framework restores the fragment itself.
        if (savedInstanceState == null) {
            // The framework manager, not the support one, because SettingsFragment is a platform
            // PreferenceFragment. Replace leaves only it in the container.
            getFragmentManager().beginTransaction().replace(R.id.root_container, new SettingsFragment()).commit();
        }
    }
}
