package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * A fare estimate for a ride not yet booked. Amounts are in cents, like Transaction; distance is
 * in meters and duration in seconds. validEstimate is false when the server could not price the
 * route, and the screen then shows no fare.
 */
public class Quote {

    /**
     * Cents: 1250 is 12.50.
     */
    @Expose
    private int subtotal;
    @Expose
    private int tax;
    @Expose
    private int fee;
    @Expose
    private int surcharge;
    @Expose
    private int discount;
    @Expose
    private int total;
    /**
     * Meters: 1609 is about one mile.
     */
    @Expose
    private float distance;
    /**
     * Seconds: 900 is 15 minutes.
     */
    @Expose
    private int duration;
    /**
     * Check this before showing any amount.
     */
    @Expose
    private boolean validEstimate;

    public int getSubtotal() {
        return subtotal;
    }

    public int getTax() {
        return tax;
    }

    public int getFee() {
        return fee;
    }

    public int getSurcharge() {
        return surcharge;
    }

    public int getDiscount() {
        return discount;
    }

    public int getTotal() {
        return total;
    }

    public float getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isValidEstimate() {
        return validEstimate;
    }
}
