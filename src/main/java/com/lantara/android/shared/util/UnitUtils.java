/*
 * Converts meters to miles; 1609.344 meters gives about 1.0.
 */
package com.lantara.android.shared.util;

public class UnitUtils {
    //region Distance
    public static double MetersToMiles(double meters) {
        return meters * 0.000621371;
    }
    //endregion
}
