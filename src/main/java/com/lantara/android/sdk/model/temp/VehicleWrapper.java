package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of the driver's car list, {"cars": [...]}.
 */
public class VehicleWrapper {

    /**
     * Empty, not null, when the cars key is missing.
     */
    @Expose
    private List<Vehicle> cars = new ArrayList<>();

    public List<Vehicle> getCars() {
        return cars;
    }
}
