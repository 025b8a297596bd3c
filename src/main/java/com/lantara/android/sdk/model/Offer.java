package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * A driver the ride was offered to. The app reads none of it; it is kept so a ride parses and
 * stores whole.
 */
public class Offer {

    /**
     * Keep these exposed, or a stored ride would lose its offers.
     */
    @Expose
    private String driver;
    @Expose
    private boolean declined;
}
