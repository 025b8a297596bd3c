package com.lantara.android.shared.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;

/**
 * Receives each push that Urban Airship delivers (declared in the manifest) and hands it on to the
 * open screens: ACTION_CHAT for a chat push, else ACTION_EVENT, with the pushed object's id and the
 * id of the notification shown for it.
 */
public class PushIntentReceiver extends BaseIntentReceiver {

    @Override
    protected void onPushReceived(Context context, PushMessage message, int notificationId) {
        // Any mode other than MODE_CHAT, a missing one included, becomes ACTION_EVENT.
        Bundle payload = message.getPushBundle();
        // Push extras arrive as strings.
        String action = String.valueOf(PushUtils.MODE_CHAT).equals(payload.getString(PushUtils.PAYLOAD_MODE))
                ? PushUtils.ACTION_CHAT : PushUtils.ACTION_EVENT;
        // A local broadcast reaches only receivers registered in this process, and the object id
        // is null when the payload has none.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action)
                .putExtra(PushUtils.EXTRA_PUSHOBJECT_ID, payload.getString(PushUtils.PAYLOAD_OBJECTID))
                .putExtra(PushUtils.EXTRA_NOTIFICATION_ID, notificationId));
    }
}
