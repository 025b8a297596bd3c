package com.lantara.android.shared.util;

import static com.lantara.android.shared.util.LogUtils.LOGI;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the auth token in memory and in preferences.
 */
public class SessionUtils {

    //region Constants
    private static final String logTag = LogUtils.makeLogTag(SessionUtils.class);
    //endregion

    //region Fields
    private static String accessToken;
    //endregion

    //region Stored Preferences
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context);
    }
    //endregion

    //region Auth

    /**
     * Tracks whether there is an active user authentication session
     */
    public static boolean hasActiveAccount(Context context) {
        return !android.text.TextUtils.isEmpty(SessionUtils.getAccessToken(context));
    }

    //region Getters and Setters
    /**
     * Retrieves a locally stored User access token for API authentication
     *
     * @return User access token
     */
    public static String getAccessToken(Context context) {
        // Once a token is cached, preferences are not read again; a null token falls back to the
        // stored one, which invalidation also clears.
        return (accessToken == null) ? getPreferences(context).getString("auth_token", null) : accessToken;
    }

    /**
     * Saves a User access token to local storage for API authentication
     *
     * @param accessToken User access token to store
     */
    public static void setAccessToken(Context context, String accessToken) {
        SessionUtils.accessToken = accessToken;

        // Only the length is logged, so the token itself never reaches the log.
        LOGI(logTag, "Auth token of length " +
                (android.text.TextUtils.isEmpty(accessToken) ? 0 : accessToken.length()));

        getPreferences(context)
                .edit()
                .putString("auth_token", accessToken)
                .apply();
    }
    //endregion

    //region Invalidate Token
    public static void invalidateAuthToken(Context context) {
        // remove the auth token from shared preferences
        setAccessToken(context, null);
    }
    //endregion

    //endregion
}
