package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.shared.model.PendingChatMessage;
import com.lantara.android.template.ChatActivity;

import java.util.List;

/**
 * Handles a successful resend by dropping the pending message and showing the message list the
 * server returned.
 */
public class ChatResendSuccessListener implements Response.Listener {
    final ChatActivity activity;
    final PendingChatMessage message;

    public ChatResendSuccessListener(ChatActivity activity, PendingChatMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResponse(Object response) {
        // The send request answers the whole chat, not a bare list.
        handleResendResult(((Chat) response).getMessages());
    }

    /**
     * Unlike ChatSendSuccessListener, this listener does not store the returned chat on the
     * activity; only its messages are displayed.
     */
    public void handleResendResult(List<ChatMessage> messages) {
        // The pending entry is removed before displayMessages runs, so that call already sees the
        // shortened pending list.
        ChatActivity.getPendingMessages(activity).remove(message);
        ChatActivity.displayMessages(activity, messages);
    }
}
