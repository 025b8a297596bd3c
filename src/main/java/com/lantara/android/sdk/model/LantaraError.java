package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * The body of an API error, {"error": "...", "status": N}. status holds one of the codes in
 * ErrorUtils, not the HTTP status.
 */
public class LantaraError {

    @Expose
    private String error;
    /**
     * 0 when the body has no status, which matches none of the codes.
     */
    @Expose
    private int status;

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }
}
