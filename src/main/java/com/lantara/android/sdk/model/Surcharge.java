package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * An extra charge on a ride, in cents. Rides carry only the summed surcharge (see Transaction);
 * the app reads no field of this class.
 */
public class Surcharge {

    /**
     * Never read; kept so the ride parses whole.
     */
    @Expose
    private String name;
    @Expose
    private int amount;
}
