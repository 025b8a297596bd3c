package com.lantara.android.shared.util;

import java.text.DecimalFormat;

public class TextUtils {

    //region Price
    public static String formatPriceAsString(int priceCents) {
        // Negative cents print badly, e.g. -5 gives "$0.-5"; the default locale also decides the
        // digits.
        return String.format("$%d.%02d", priceCents / 100, priceCents % 100);
    }
    //endregion

    //region Distance
    public static String formatMiles(double meters) {
        String text = "0 mi";

        if (meters > 0.1) {
            // The value is printed as given in meters, with no conversion, e.g. 1609.3 becomes
            // "1609.3 mi".
            text = new DecimalFormat("0.0 mi").format(meters);
        }
        return text;
    }
    //endregion
}
