// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationFactory: the
// builder of push notifications, which an app may subclass. No pushes arrive here, so it builds
// none.
package com.urbanairship.push.notifications;

import android.content.Context;

public class NotificationFactory {
    public NotificationFactory(Context context) {
    }
}
