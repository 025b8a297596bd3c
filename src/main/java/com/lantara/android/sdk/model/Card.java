package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored payment card. The server only ever sends brand, last4, expiry and the primary flag;
 * number and securityCode are filled by the app for an update and stay null otherwise.
 */
public class Card {

    /**
     * The server's key is "_id"; the SerializedName maps it onto this field.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String brand;
    @Expose
    private String last4;
    /**
     * Month and year are 0 when the server omits them, so 0 means unset, not a real month.
     */
    @Expose
    private int expirationMonth;
    @Expose
    private int expirationYear;
    @Expose
    private boolean primary;
    /**
     * Filled only through setNumber and setSecurityCode for an update; a server copy leaves both
     * null.
     */
    @Expose
    private String number;
    @Expose
    private String securityCode;

    public String getId() {
        return Id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
