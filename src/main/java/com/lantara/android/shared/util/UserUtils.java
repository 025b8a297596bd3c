/*
 * Keeps the signed-in user in a static field, backed by a JSON string under current_user in the
 * default preferences. getUser fills the field lazily from that string, and setUser writes both
 * the field and the string, so both sides use the same Gson mapping.
 */
package com.lantara.android.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.lantara.android.sdk.model.User;

/**
 * Holds the signed-in user in memory and, as JSON, in preferences beside the auth token.
 */
public class UserUtils {

    private static final String PREF_USER = "current_user";

    private static User user;

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static User getUser(Context context) {
        if (user == null) {
            String json = getPreferences(context).getString(PREF_USER, null);
            user = (json == null) ? null : new Gson().fromJson(json, User.class);
        }
        return user;
    }

    public static void setUser(Context context, User user) {
        // The field is set before the asynchronous apply, so getUser sees the change at once; a
        // null user removes the stored JSON.
        UserUtils.user = user;
        getPreferences(context).edit()
                .putString(PREF_USER, (user == null) ? null : new Gson().toJson(user))
                .apply();
    }

    public static void invalidateUser(Context context) {
        setUser(context, null);
    }

    /**
     * False when no one is signed in or userId is null.
     */
    public static boolean isCurrentUser(Context context, String userId) {
        User current = getUser(context);
        return current != null && userId != null && userId.equals(current.getId());
    }
}
