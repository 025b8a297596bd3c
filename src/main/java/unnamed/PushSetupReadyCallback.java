/*
 * Runs once the push SDK reports ready: user notifications, sound, vibration and push are all
 * switched on, the given factory builds notifications, and alias and tags are applied for the
 * application.
 */
package unnamed;

import android.app.Application;

import com.lantara.android.shared.util.PushUtils;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Callback used to set up push notifications
 */
public final class PushSetupReadyCallback implements UAirship.OnReadyCallback {

    final NotificationFactory notificationFactory;
    final Application application;

    public PushSetupReadyCallback(NotificationFactory factory, Application app){
        notificationFactory = factory;
        application = app;
    }

    @Override
    public void onAirshipReady(UAirship airship) {

        PushManager pushManager = airship.getPushManager();
        pushManager.setUserNotificationsEnabled(true);
        pushManager.setSoundEnabled(true);
        pushManager.setVibrateEnabled(true);
        pushManager.setPushEnabled(true);
        // The factory is fixed at construction and installed only at this point, after the enable
        // switches.
        pushManager.setNotificationFactory(notificationFactory);
        PushUtils.applyAliasAndTags(application, pushManager, null);
    }

}
