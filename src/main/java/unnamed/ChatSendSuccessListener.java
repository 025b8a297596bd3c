package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.shared.model.PendingChatMessage;
import com.lantara.android.template.ChatActivity;

/**
 * Handles a successful send. The returned chat replaces the one on the chat screen, the pending
 * copy of the message is removed and the chat's messages are shown.
 */
public class ChatSendSuccessListener implements Response.Listener {
    final ChatActivity activity;
    final PendingChatMessage message;

    public ChatSendSuccessListener(ChatActivity activity, PendingChatMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResponse(Object response) {
        handleSendResult((Chat)response);
    }

    public void handleSendResult(Chat response) {
        ChatActivity.setChat(activity, response);
        // The pending entry is removed before displayMessages runs, so that call sees the pending
        // list without this message.
        ChatActivity.getPendingMessages(activity).remove(message);
        ChatActivity.displayMessages(activity, ChatActivity.getChat(activity).getMessages());
    }
}
