package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * The business behind a corporate service level, shown on that level's row.
 */
public class CorporateAccount {

    @Expose
    private String businessName;
    /**
     * Image URL; empty when the business has no logo, and the row then shows a default icon.
     */
    @Expose
    private String image;

    public String getBusinessName() {
        return businessName;
    }

    /**
     * Check for empty as well as null before loading it.
     */
    public String getImage() {
        return image;
    }
}
