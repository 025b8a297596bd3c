// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationFactory: the
// builder of push notifications, which an app may subclass. It builds a plain one: the app's icon
// and name with the push's alert, in one notification channel.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.urbanairship.push.PushMessage;

public class NotificationFactory {
    private static final String CHANNEL = "push";

    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context;
    }

    public Notification createNotification(PushMessage message, int notificationId) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message.getAlert())
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL);
        }
        return builder.build();
    }
}
