package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The company (group) a ride or a drive session belongs to. Its id is what the request bodies
 * send under the "group" key.
 */
public class Company {

    /**
     * This is the value sent under "group" in request bodies.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return name;
    }
}
