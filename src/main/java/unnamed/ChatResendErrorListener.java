package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.model.PendingChatMessage;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.ChatActivity;

/**
 * Handles a failed resend of a pending chat message by reporting the error and marking the message
 * as failed again.
 */
public class ChatResendErrorListener implements Response.ErrorListener {
    final ChatActivity activity;
    final PendingChatMessage message;

    public ChatResendErrorListener(ChatActivity activity, PendingChatMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);
        // The message stops being marked as sending and is marked as failed. The adapter refresh
        // below redraws the list so this state shows.
        message.setSending(false);
        message.setFailed(true);
        ChatActivity.getMessageAdapter(activity).notifyDataSetChanged();
    }
}
