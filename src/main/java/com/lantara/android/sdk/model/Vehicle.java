package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A driver's car. year is a String so that a missing year stays null and is not shown as 0.
 */
public class Vehicle {

    /**
     * Maps the server's "_id".
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String make;
    @Expose
    private String model;
    /**
     * Holds text such as "2015"; null, not 0, when the server omits it.
     */
    @Expose
    private String year;
    @Expose
    private String color;
    /**
     * Used as the extra upload header value when a plate is sent.
     */
    @Expose
    private String licensePlate;
    /**
     * The kind of car (such as "sedan"), sent when a car is added.
     */
    @Expose
    private String type;

    public String getId() {
        return Id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getYear() {
        return year;
    }

    public String getColor() {
        return color;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getType() {
        return type;
    }
}
