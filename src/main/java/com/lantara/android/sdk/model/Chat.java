package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one ride between its rider and driver. Each side has its own unread count, so
 * the server raises the other side's count on every send.
 */
public class Chat {

    @Expose
    @SerializedName("_id")
    private String Id;
    /**
     * Stays empty, not null, when the response has no messages key.
     */
    @Expose
    private List<ChatMessage> messages = new ArrayList<>();
    @Expose
    private int riderChatUnread;
    /**
     * Has no setter; only the rider's count is changed locally.
     */
    @Expose
    private int driverChatUnread;

    public String getId() {
        return Id;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public int getRiderChatUnread() {
        return riderChatUnread;
    }

    /**
     * Only changes the local copy; the server clears the count when the rider loads the messages.
     */
    public void setRiderChatUnread(int riderChatUnread) {
        // Setting 0 here clears the badge before the server's copy catches up.
        this.riderChatUnread = riderChatUnread;
    }

    public int getDriverChatUnread() {
        return driverChatUnread;
    }
}
