package unnamed;

import android.view.View;

import com.lantara.android.template.ChatActivity;

/**
 * Sends the text typed in the chat input field, then empties the field.
 */
public class ChatSendClickListener implements View.OnClickListener {
    final ChatActivity activity;

    public ChatSendClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChatActivity.sendMessage(activity, ChatActivity.getInputField(activity)
                .getText()
                .toString());

        // The text is read before this line clears it. Nothing here stops empty text from being
        // sent.
        ChatActivity.getInputField(activity).setText("");
    }
}
