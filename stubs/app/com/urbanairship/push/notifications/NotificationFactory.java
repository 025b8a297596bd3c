// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationFactory: the
// builder of push notifications, which an app may subclass; it keeps the application context.
package com.urbanairship.push.notifications;

import android.content.Context;

public class NotificationFactory {
    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
