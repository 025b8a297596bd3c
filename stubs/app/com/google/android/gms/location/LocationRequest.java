// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: the rate
// and accuracy of the updates asked for (defaults and constants as in the real class).
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private long interval = 3600000;
    private long fastestInterval = -1;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /** LocationManager's minimum time between fixes: the fastest rate the caller accepts. */
    long minTime() {
        return fastestInterval >= 0 ? Math.min(interval, fastestInterval) : interval;
    }

    /** The Android providers that give this accuracy: high accuracy means GPS. */
    String[] providers() {
        switch (priority) {
            case PRIORITY_HIGH_ACCURACY:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            case PRIORITY_NO_POWER:
                return new String[]{LocationManager.PASSIVE_PROVIDER};
            default:
                return new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        }
    }

    boolean needsGps() {
        return priority == PRIORITY_HIGH_ACCURACY;
    }
}
