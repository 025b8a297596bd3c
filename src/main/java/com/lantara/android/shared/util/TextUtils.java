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
            // Meters become miles (1609.344 m each), e.g. 1609.3 becomes "1.0 mi".
            text = new DecimalFormat("0.0 mi").format(meters / 1609.344);
        }
        return text;
    }
    //endregion
}
