package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lantara.android.template.ChatActivity;

/**
 * Reacts to new-chat broadcasts for the chat screen. It may clear one notification, then tells the
 * activity that a new message arrived.
 */
public class ChatNewMessageReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    public ChatNewMessageReceiver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent != null &&
                intent.getAction().contentEquals("com.lantara.android.action.NEWCHAT")){

            int notificationId = intent.getIntExtra(
                    "com.lantara.android.extra.NOTIFICATION_ID", -1);

            // Only notification id 5 is cancelled. The default -1 for a missing extra, or any
            // other id, leaves notifications alone.
            if(notificationId == 5){
                ChatActivity.getNotificationManager(activity).cancel
                        (notificationId);
            }

            // The activity is told about the new chat whether or not a notification was cancelled.
            ChatActivity.onNewChatReceived(activity);
        }
    }
}
