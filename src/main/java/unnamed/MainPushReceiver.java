package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lantara.android.template.MainActivity;

  /**
   * Handles push broadcasts for the main screen. It logs each one, cancels the posted notification
   * when the intent names one, and reloads the rides for event and new-chat actions.
   */
  public class MainPushReceiver extends BroadcastReceiver {
        final MainActivity activity;

        public MainPushReceiver(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(activity.getLogTag(), "Responding to push.");
            if (intent != null) {
                // -1 is the default for a missing extra, so only intents that carry a notification
                // id cancel anything.
                int notificationId = intent.getIntExtra("com.lantara.android.extra.NOTIFICATION_ID", -1);
                if(notificationId !=-1)
                    activity.m_notificationManager.cancel(notificationId);

                // Event and new-chat pushes both reload the rides; a null action would
                // throw here.
                if (intent.getAction().contentEquals("com.lantara.android.action.EVENT") ||
                        intent.getAction().contentEquals("com.lantara.android.action.NEWCHAT")) {
                    // Any other action gets only the log and the notification cancel, with no
                    // reload.
                    activity.refreshRides();
                }
            }
        }
    }
