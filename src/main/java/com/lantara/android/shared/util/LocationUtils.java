/*
 * Converts between the location forms the app uses: map LatLng, Android Location, two-element
 * float lists, JSON arrays, and "lat,lng" strings. It also stores the last known LatLng as Gson
 * JSON in default shared preferences under "last_latLng", and measures distance between two
 * points. Lists are ordered with latitude first and longitude second, both when written and when
 * read.
 */
package com.lantara.android.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class LocationUtils {
    //region Location Converters
    public static LatLng getLatLngFromList(List<Float> latLngList) {
        LatLng latLng = null;
        if (isValidLatLng(latLngList)) {
            double lat = latLngList.get(0);
            double lng = latLngList.get(1);
            latLng = new LatLng(lat, lng);
        }
        return latLng;
    }

    /**
     * The location must be non-null.
     */
    public static LatLng convertLocationtoLatLang(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
    //endregion

    //region Preferences
    private static SharedPreferences getPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static LatLng getLastLatLng(Context context) {
        SharedPreferences sp = getPreferences(context);
        Gson gson = new Gson();
        // A missing key gives null JSON, and Gson returns null for null input, so callers must
        // handle a null LatLng before anything has been saved.
        String json = sp.getString("last_latLng", null);
        LatLng latLng = gson.fromJson(json, LatLng.class);

        return latLng;
    }

    /**
     * Always returns true. The apply() call writes to disk in the background, but later reads in
     * the same process already see the new value.
     */
    public static boolean setLastLatLng(Context context, LatLng latLng) {
        SharedPreferences sp = getPreferences(context);
        Gson gson = new Gson();
        String json = gson.toJson(latLng);
        sp.edit().putString("last_latLng", json).apply();
        return true;
    }
    //endregion

    //region Calculators
    public static double calculateDistance(LatLng start, LatLng end) {
        float[] results = new float[1];
        // The array has length 1, which asks only for the distance in meters and not the bearings.
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }
    //endregion

    //region Creators
    public static JSONArray createLatLngJSONArray(double lat, double lng) {
        JSONArray jsonArray = new JSONArray();
        // JSONArray.put(double) throws JSONException for NaN or infinite values. In that case the
        // exception is printed and the array may be returned with fewer than two entries.
        try {
            jsonArray.put(lat);
            jsonArray.put(lng);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonArray;
    }

    public static double[] createLatLngDoubleArray(double lat, double lng) {
        double[] latLng = {lat, lng};
        return latLng;
    }

    public static List<Float> convertLatLngToList(LatLng latLng) {
        List<Float> latLngList = new ArrayList<>();
        // Casting to float keeps only about seven significant digits, so coordinates lose some
        // precision on the way through the list.
        latLngList.add((float) latLng.latitude);
        latLngList.add((float) latLng.longitude);

        return latLngList;
    }

    public static String createLatLngString(double lat, double lng) {
        // Locale.US keeps a dot as the decimal separator so it cannot be confused with the comma
        // between the two values. With six decimals, (1.5, -2.25) becomes "1.500000,-2.250000".
        return String.format(Locale.US, "%f,%f", lat, lng);
    }
    //endregion

    //region Checkers
    public static boolean isValidLatLng(List<Float> latLng) {
        // Checks only the size; it does not check for null entries or coordinate ranges.
        return (latLng != null && latLng.size() == 2);
    }
    //endregion
}
