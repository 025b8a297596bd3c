package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A driver's time online, without its car and company (DriveSession adds them). It carries the
 * driver's name, photo and phone so a rider needs no second request, and the last reported
 * location, latitude first.
 */
public class DriveSessionNoCarCompany {

    /**
     * Maps the server's "_id".
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String firstName;
    @Expose
    private String lastName;
    @Expose
    private String phone;
    @Expose
    private String phoneFormatted;
    @Expose
    private String photo;
    /**
     * Read index 0 as latitude and index 1 as longitude, for example [40.7, -74.0]. Empty when the
     * key is absent, so check the size before reading.
     */
    @Expose
    private List<Float> currentLoc = new ArrayList<>();

    public String getId() {
        return Id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneFormatted() {
        return phoneFormatted;
    }

    public String getPhoto() {
        return photo;
    }

    public List<Float> getCurrentLoc() {
        return currentLoc;
    }
}
