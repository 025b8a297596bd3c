package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.User;

/**
 * A ride as the driver sees it once it has ended or been charged: the ride plus its rider.
 * DriverRide adds the accepted-driver part for rides still under way.
 */
public class DriverEndedRide extends Ride {

    /**
     * Null until the ride comes with its rider; the setter lets it be filled locally.
     */
    @Expose
    private User rider;

    public User getRider() {
        return rider;
    }

    public void setRider(User rider) {
        this.rider = rider;
    }
}
