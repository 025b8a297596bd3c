/*
 * Keeps ride ratings in a static in-memory map keyed by ride id, so they last only while the
 * process lives; an unknown ride reads as 0, and setting a rating again replaces the old one.
 */
package com.lantara.android.template.utils;

import java.util.HashMap;

public class RatingUtils {

    private static HashMap<String, Integer> ratings = new HashMap<>();

    public static int getRating(String rideId) {
        if (ratings.containsKey(rideId)) {
            return ratings.get(rideId);
        } else {
            return 0;
        }
    }


    public static void setRating(String rideId, int rating) {
        ratings.put(rideId, rating);
    }
}
