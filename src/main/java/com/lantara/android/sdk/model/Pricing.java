/*
 * Holds a fare schedule as whole-number amounts and rates that Gson fills from JSON and that Ride
 * and RideUpdateParams carry. Callers read or change values through plain getter and setter pairs
 * with no checks between them.
 */
package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

public class Pricing {
    @Expose
    private int baseFare;
    @Expose
    private int rateDistance;
    @Expose
    private int rateDistanceUnit;
    @Expose
    private int rateDuration;
    @Expose
    private int rateDurationPrecision;
    @Expose
    private int ratePerPassenger;
    /**
     * The only text field here. Together with minimumFare it is one of two fields without a getter
     * or setter, so in this class only Gson's field access reaches it.
     */
    @Expose
    private String currency;
    @Expose
    private int rateWaiting;
    @Expose
    private int minimumFare;

    public int getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(int baseFare) {
        this.baseFare = baseFare;
    }

    public int getRateDistance() {
        return rateDistance;
    }

    public void setRateDistance(int rateDistance) {
        this.rateDistance = rateDistance;
    }

    public int getRateDistanceUnit() {
        return rateDistanceUnit;
    }

    public void setRateDistanceUnit(int rateDistanceUnit) {
        this.rateDistanceUnit = rateDistanceUnit;
    }

    public int getRateDuration() {
        return rateDuration;
    }

    public void setRateDuration(int rateDuration) {
        this.rateDuration = rateDuration;
    }

    public int getRateDurationPrecision() {
        return rateDurationPrecision;
    }

    public void setRateDurationPrecision(int rateDurationPrecision) {
        this.rateDurationPrecision = rateDurationPrecision;
    }

    public int getRatePerPassenger() {
        return ratePerPassenger;
    }

    public void setRatePerPassenger(int ratePerPassenger) {
        this.ratePerPassenger = ratePerPassenger;
    }

    public int getRateWaiting() {
        return rateWaiting;
    }

    public void setRateWaiting(int rateWaiting) {
        this.rateWaiting = rateWaiting;
    }
}
