// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: the rate
// and accuracy of the updates asked for.
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * If these are never set they stay 0, so minTime is 0. Real requests default to an hour.
     */
    private long interval;
    private long fastestInterval;
    private int priority;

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
        return Math.min(interval, fastestInterval);
    }

    /** High accuracy means GPS; any other priority takes the network's fixes. */
    String[] providers() {
        return needsGps() ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
    }

    boolean needsGps() {
        return priority == PRIORITY_HIGH_ACCURACY;
    }
}
