/*
 * Keeps one RiderRide in a static field, backed by Gson JSON stored in default shared preferences
 * under "ride". setRide writes to both places. getRide returns the field when it is set and
 * otherwise reads the preference again.
 */
package com.lantara.android.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.google.gson.Gson;

public class RideUtils {
    //region Fields
    private static RiderRide ride;
    //endregion

    //region Preferences
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static RiderRide getRide(Context context) {
        RiderRide riderRide = null;
        if (ride != null) {
            riderRide = ride;
        } else {
            SharedPreferences sp = getPreferences(context);
            Gson gson = new Gson();
            // When nothing is stored, the empty default makes Gson return null. The value read
            // here is not put back into the field, so each call parses the JSON again until
            // setRide runs.
            String json = sp.getString( "ride", "");
            riderRide = gson.fromJson(json, RiderRide.class );
        }
        return riderRide;
    }

    public static void setRide(Context context, RiderRide riderRide) {
        // Memory is updated before the preference write, so a getRide that follows returns the
        // same object.
        ride = riderRide;

        SharedPreferences preferences = getPreferences(context);

        Gson gson = new Gson();
        String json = gson.toJson(riderRide);
        preferences.edit().putString("ride", json).apply();
    }
    //endregion

}
