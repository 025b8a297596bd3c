/*
 * Holds the shared keys and numeric codes that screens use to pass values to each other. None of
 * it is computed; it is read as constants. Some keys are bare names such as "EXTRA_QUOTE", while
 * others carry a "com.lantara.android.extra." prefix. A sender and a receiver must use the same
 * constant, or a lookup under a key nobody wrote simply finds nothing.
 */
package com.lantara.android.shared.util;

public class BundleUtils {
    public static final String EXTRA_SELECTED_VEHICLE = "EXTRA_SELECTED_VEHICLE";
    public static final String EXTRA_SELECTED_COMPANY = "EXTRA_SELECTED_COMPANY";
    public static final String EXTRA_QUOTE = "EXTRA_QUOTE";
    public static final String EXTRA_PLACE = "EXTRA_PLACE";
    public static final String EXTRA_ISDRIVER = "EXTRA_ISDRIVER";
    public static final String EXTRA_ITEMS = "EXTRA_ITEMS";
    public static final String TIME = "TIME";
    public static final String DATE = "DATE";
    public static final String EXTRA_RIDE_TYPE = "com.lantara.android.extra.RIDE_TYPE";
    /**
     * The three ride-type codes 0, 1 and 2 are distinct ints, so code that switches on one of them
     * can tell the others apart.
     */
    public static final int RIDETYPE_ACTIVE = 0;
    public static final int RIDETYPE_ASSIGNED = 1;
    public static final int RIDETYPE_AVAILABLE = 2;
    public static final String EXTRA_TITLE = "com.lantara.android.extra.TITLE";
    public static final String EXTRA_SURCHARGE_TYPE = "com.lantara.android.extra.SURCHARGE_TYPE";
    public static final String EXTRA_MESSAGE = "com.lantara.android.extra.MESSAGE";
    public static final String EXTRA_PRICE = "com.lantara.android.extra.PRICE";
    public static final String EXTRA_HIDE = "com.lantara.android.extra.HIDE";
    public static final String EXTRA_DRIVE_SESSION = "com.lantara.android.extra.DRIVE_SESSION";
    public static final String EXTRA_PAYMENT_STATUS = "com.lantara.android.extra.PAYMENT_STATUS";
    public static final String EXTRA_RIDE_ID = "com.lantara.android.extra.RIDE_ID";
    public static final String EXTRA_USER_ID = "com.lantara.android.extra.USER_ID";
    public static final String EXTRA_RIDE = "com.lantara.android.extra.RIDE";
    public static final String EXTRA_USER = "com.lantara.android.extra.USER";
    public static final String EXTRA_CURRENT_LOC = "com.lantara.android.extra.CURRENT_LOC";

    /**
     * The two request codes 2000 and 2001 differ, so a handler that receives a result code can
     * tell which of the two requests produced it.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 2000;
    public static final int REQUEST_GALLERY = 2001;
}
