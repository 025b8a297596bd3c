/*
 * Reads and writes the app's light or dark theme choice. The choice is stored as a string under
 * "pref_theme" in default shared preferences and cached as a Theme in a static field.
 * Theme.fromString turns stored or given strings into the enum, and any unknown value becomes
 * LIGHT.
 */
package com.lantara.android.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class ThemeUtils {

    static final String logTag = LogUtils.makeLogTag(ThemeUtils.class);

    public static final String PREF_THEME = "pref_theme";

    public enum Theme {
        LIGHT, DARK;

        public static Theme fromString(String theme) {
            Theme mode;

            // Switching on a null string throws NullPointerException. Any value other than "light"
            // or "dark" logs a warning and gives LIGHT.
            switch (theme) {
                case PREF_LIGHT:
                    mode = LIGHT;
                    break;
                case PREF_DARK:
                    mode = DARK;
                    break;
                default:
                    Log.w(logTag, "Tried to set theme with invalid string: " + theme);
                    mode = LIGHT;
            }

            return mode;
        }

        public static final String PREF_LIGHT = "light";
        public static final String PREF_DARK = "dark";
    }

    private static Theme theme;

    //region Preferences
    private static SharedPreferences getPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Theme getTheme(Context context) {
        // The preference is read only once. Later changes to it made outside setTheme are not seen
        // while the cache is set.
        if (theme == null) {
            theme = Theme.fromString(getPreferences(context).getString(PREF_THEME, "light"));
        }

        return theme;
    }

    public static void setTheme(Context context, String theme) {
        // The cache keeps the parsed value, but the raw string is stored. An invalid string is
        // therefore saved, while the cache holds LIGHT.
        ThemeUtils.theme = Theme.fromString(theme);
        getPreferences(context).edit().putString(PREF_THEME, theme).apply();
    }
    //endregion
}
