// Stand-in for Urban Airship's com.urbanairship.UAirship: takeOff makes the shared instance,
// with a push manager and a new channel id, and calls the ready callback at once on the
// caller's thread (the real SDK does this later, on a thread of its own).
package com.urbanairship;

import android.app.Application;
import android.util.Log;

import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    private static volatile UAirship sharedAirship;

    private final Application application;
    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager(UUID.randomUUID().toString());

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
    }

    /**
     * Takes off once per Application, as the real SDK does; a new Application (a new process, or
     * a new test run in the same one) takes off anew.
     */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options,
            OnReadyCallback callback) {
        if (sharedAirship != null && sharedAirship.application == application) {
            Log.e("UAirship", "takeOff can only be called once.");
            return;
        }
        sharedAirship = new UAirship(application, options);
        if (callback != null) {
            callback.onAirshipReady(sharedAirship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
