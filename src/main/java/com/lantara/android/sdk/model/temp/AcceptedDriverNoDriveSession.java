package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.Chat;

/**
 * The accepted-driver part of a ride as the driver gets it: only the chat with the rider, since
 * the driver needs no copy of their own drive session. AcceptedDriver adds it for the rider.
 */
public class AcceptedDriverNoDriveSession {

    /**
     * Null when the server does not include the chat.
     */
    @Expose
    private Chat chat;

    public Chat getChat() {
        return chat;
    }
}
