package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.template.ChatActivity;

/**
 * Receives a loaded chat, stores it on the chat screen and shows its messages.
 */
public class ChatLoadListener implements Response.Listener {
    final ChatActivity activity;
    public ChatLoadListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to Chat, so a request that delivers any other type throws
        // ClassCastException here.
        handleChatLoaded((Chat)response);
    }

    public void handleChatLoaded(Chat chat){
        ChatActivity.setChat(activity, chat);
        // The messages are read back from the chat just stored, not from the argument.
        ChatActivity.displayMessages(activity, ChatActivity.getChat
                (activity).getMessages());
    }


}
