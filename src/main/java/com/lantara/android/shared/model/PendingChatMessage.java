package com.lantara.android.shared.model;

import com.lantara.android.sdk.model.ChatMessage;

/**
 * A message the user wrote that the server has not confirmed yet. It stays on screen while it is
 * sending and, if sending fails, stays marked as failed until a resend succeeds.
 */
public class PendingChatMessage extends ChatMessage {

    /**
     * Both flags start false and are set independently; nothing here clears one when the other is
     * set.
     */
    private boolean sending;
    private boolean failed;

    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
