package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;

/**
 * A drive session with its car and company filled in, as it comes inside a rider's accepted
 * driver.
 */
public class DriveSession extends DriveSessionNoCarCompany {

    /**
     * Both car and company are null when the server leaves them out.
     */
    @Expose
    private Vehicle car;
    @Expose
    private Company company;

    public Vehicle getCar() {
        return car;
    }

    public Company getCompany() {
        return company;
    }
}
