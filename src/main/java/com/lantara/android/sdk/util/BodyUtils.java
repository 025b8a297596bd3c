/*
 * Builds org.json values for request bodies.
 */
package com.lantara.android.sdk.util;

import com.lantara.android.sdk.model.Surcharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BodyUtils {

    /**
     * Returns [lat, lng] in that order; org.json rejects NaN or infinite values, and then the
     * trace is printed and a shorter array returned.
     */
    public static final JSONArray createLatLngArray(double lat, double lng){
        JSONArray ja = new JSONArray();
        try {
            ja.put(lat);
            ja.put(lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ja;
    }

    public static JSONObject createSurchargeObject(Surcharge surcharge){
        return new JSONObject();
    }
}
