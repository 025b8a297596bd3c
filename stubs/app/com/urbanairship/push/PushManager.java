// Stand-in for Urban Airship's com.urbanairship.push.PushManager: keeps the channel id and the
// alias and tags the device is known by, and delivers the pushes that reach it: each one, while
// push is enabled, gets a notification from the notification factory and goes to the app's
// receiver (declared in its manifest for ACTION_PUSH_RECEIVED) with that notification's id. The
// user-notification, sound and vibration switches change nothing here.
package com.urbanairship.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushManager {
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String EXTRA_PUSH_MESSAGE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";

    private final Context context;
    private final String channelId;
    private String alias;
    private Set<String> tags = new HashSet<>();
    private boolean pushEnabled;
    private NotificationFactory notificationFactory;
    private int lastNotificationId;

    public PushManager(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notificationFactory = new NotificationFactory(context);
    }

    public String getChannelId() {
        return channelId;
    }

    public synchronized void setAliasAndTags(String alias, Set<String> tags) {
        this.alias = alias;
        this.tags = new HashSet<>(tags);
    }

    public synchronized String getAlias() {
        return alias;
    }

    /** A copy: changing it changes nothing until setAliasAndTags. */
    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
    }

    public void setSoundEnabled(boolean enabled) {
    }

    public void setVibrateEnabled(boolean enabled) {
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    /** Shows a push that reached this device and hands it to the app's receiver; main thread. */
    public void deliver(String alert, Map<String, String> extras) {
        if (!pushEnabled) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            bundle.putString(extra.getKey(), extra.getValue());
        }
        bundle.putString(PushMessage.EXTRA_ALERT, alert);
        int id = ++lastNotificationId;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(id, notificationFactory.createNotification(new PushMessage(bundle), id));
        context.sendBroadcast(new Intent(ACTION_PUSH_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_PUSH_MESSAGE, bundle).putExtra(EXTRA_NOTIFICATION_ID, id));
    }
}
