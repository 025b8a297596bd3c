// Stand-in for Urban Airship's com.urbanairship.push.BaseIntentReceiver: the base of the app's
// receiver of the push manager's broadcasts, which the app declares in its manifest. It hands on
// each push received with the id of the notification shown for it.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Opens and channel registration are never reported here.
        if (PushManager.ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            onPushReceived(context, new PushMessage(intent.getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE)),
                    intent.getIntExtra(PushManager.EXTRA_NOTIFICATION_ID, -1));
        }
    }

    protected abstract void onPushReceived(Context context, PushMessage message, int notificationId);
}
