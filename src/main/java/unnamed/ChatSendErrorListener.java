package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.model.PendingChatMessage;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.ChatActivity;

/**
 * Handles a failed send of a new chat message. The error is reported, and the pending message
 * switches from sending to failed.
 */
public class ChatSendErrorListener implements Response.ErrorListener {
    final ChatActivity activity;
    final PendingChatMessage message;

    public ChatSendErrorListener(ChatActivity activity, PendingChatMessage
            message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error,
                activity.getSupportFragmentManager(), null);

        message.setSending(false);
        message.setFailed(true);

        // notifyDataSetChanged makes the adapter redraw its rows, so the message's new failed
        // state becomes visible.
        ChatActivity.getMessageAdapter(activity).notifyDataSetChanged();
    }
}
