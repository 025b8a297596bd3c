package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.temp.DriverRide;

import java.util.ArrayList;
import java.util.List;

/**
 * A driver's rides in the three groups of BundleUtils' ride types: the ride under way, the rides
 * assigned to the driver and the open rides the driver may take.
 */
public class RideQueue {

    /**
     * Each group stays an empty list, not null, when the response omits it.
     */
    @Expose
    private List<DriverRide> active = new ArrayList<>();
    @Expose
    private List<DriverRide> assigned = new ArrayList<>();
    @Expose
    private List<DriverRide> available = new ArrayList<>();

    public List<DriverRide> getActive() {
        return active;
    }

    public List<DriverRide> getAssigned() {
        return assigned;
    }

    public List<DriverRide> getAvailable() {
        return available;
    }
}
