package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One chat line. sender is the user id of whoever wrote it, which is how a screen tells the
 * rider's lines from the driver's. The setters let a message be built locally before it is sent.
 */
public class ChatMessage {

    @Expose
    @SerializedName("_id")
    private String Id;
    /**
     * Compare with the signed-in user's id to place the line on the sending or receiving side.
     */
    @Expose
    private String sender;
    @Expose
    private String message;
    @Expose
    private Date createdAt;

    /**
     * Has no setter, so a locally built message keeps a null id until the server returns it.
     */
    public String getId() {
        return Id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
