// Stand-in for Urban Airship's com.urbanairship.UAirship: takeOff makes the shared instance,
// with a push manager and a new channel id, and calls the ready callback at once on the
// caller's thread (the real SDK does this later, on a thread of its own). Each Application (a new
// test run in the same process) takes off anew. push() stands in for the push service's send to
// an alias, which the stub server calls in-process (server and app share one JVM here).
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.push.PushManager;

import java.util.Map;
import java.util.UUID;

public class UAirship {
    private static volatile UAirship sharedAirship;

    private final PushManager pushManager;

    private UAirship(Context context) {
        pushManager = new PushManager(context, UUID.randomUUID().toString());
    }

    public static synchronized void takeOff(Application application, AirshipConfigOptions options,
            OnReadyCallback callback) {
        sharedAirship = new UAirship(application);
        callback.onAirshipReady(sharedAirship);
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        // Null before takeOff; the real shared() throws IllegalStateException then.
        return sharedAirship;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /**
     * A push sent to an alias with an alert and extras: it reaches this device when that is the
     * alias the app set, and is handed on on the main thread, from any thread it is sent on.
     */
    public static void push(String alias, String alert, Map<String, String> extras) {
        UAirship airship = sharedAirship;
        if (airship != null && alias != null && alias.equals(airship.pushManager.getAlias())) {
            new Handler(Looper.getMainLooper()).post(() -> airship.pushManager.deliver(alert, extras));
        }
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
