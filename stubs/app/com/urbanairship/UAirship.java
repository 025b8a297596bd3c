// Stand-in for Urban Airship's com.urbanairship.UAirship: takeOff makes the shared instance,
// with a push manager and a new channel id, and calls the ready callback at once on the
// caller's thread (the real SDK does this later, on a thread of its own). Each Application (a new
// test run in the same process) takes off anew.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    private static volatile UAirship sharedAirship;

    private final PushManager pushManager = new PushManager(UUID.randomUUID().toString());

    public static synchronized void takeOff(Application application, AirshipConfigOptions options,
            OnReadyCallback callback) {
        sharedAirship = new UAirship();
        callback.onAirshipReady(sharedAirship);
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        return sharedAirship;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
