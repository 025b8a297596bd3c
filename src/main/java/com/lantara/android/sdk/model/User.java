package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rider or driver profile. phone is the number as stored (E.164), phoneFormatted its display
 * form and phoneCountryCode the region of the number (such as "US"). photo is an image URL.
 */
public class User {

    /**
     * Maps the server's "_id"; there is no setter, so an edit cannot change it.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String email;
    @Expose
    private String firstName;
    @Expose
    private String lastName;
    /**
     * Stored form: a plus sign, the country code, then the digits.
     */
    @Expose
    private String phone;
    /**
     * phoneFormatted, phoneCountryCode and photo have no setters. A profile edit can change only
     * email, name and phone.
     */
    @Expose
    private String phoneFormatted;
    @Expose
    private String phoneCountryCode;
    @Expose
    private String photo;

    public String getId() {
        return Id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneFormatted() {
        return phoneFormatted;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhoto() {
        return photo;
    }
}
