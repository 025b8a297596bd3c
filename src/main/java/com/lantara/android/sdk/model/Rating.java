package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * A rating of one ride, on a 1 to 10 scale (screens halve it for five stars), with the optional
 * comment sent along with it.
 */
public class Rating {

    /**
     * 1 to 10: a 7 shows as 3.5 stars.
     */
    @Expose
    private int rating;
    @Expose
    private String message;

    public int getRating() {
        return rating;
    }

    public String getMessage() {
        return message;
    }
}
