package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * What login and signup return: the session token every later request sends, and the signed-in
 * user.
 */
public class Session {

    /**
     * Sent afterwards as the X-Session-Token header.
     */
    @Expose
    private String token;
    @Expose
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
