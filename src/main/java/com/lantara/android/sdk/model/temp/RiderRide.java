package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.AcceptedDriver;

/**
 * A rider's ride with the accepted driver, their car and the chat; acceptedDriver stays null
 * until a driver takes the ride.
 */
public class RiderRide extends RideNoAcceptedDriver {

    @Expose
    private AcceptedDriver acceptedDriver;

    /**
     * Null until a driver takes the ride; check before reading the driver or chat.
     */
    public AcceptedDriver getAcceptedDriver() {
        return acceptedDriver;
    }
}
