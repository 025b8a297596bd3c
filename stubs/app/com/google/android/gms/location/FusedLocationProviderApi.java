// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderApi:
// hands on to Android's LocationManager, which delivers real fixes from its providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderApi {
    private final Map<LocationListener, Transport> transports = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /** The newest fix any provider has, or null when there is none. */
    public Location getLastLocation(GoogleApiClient client) {
        // Neither this nor the update calls checks that the client is connected. The real API
        // throws IllegalStateException in that case.
        LocationManager manager = manager(client);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    /** Fixes arrive on the calling thread's looper (the main one when it has none). */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // The real method returns a PendingResult<Status>; this one returns nothing.
        removeLocationUpdates(client, listener);
        LocationManager manager = manager(client);
        List<String> existing = manager.getAllProviders();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Transport transport = new Transport(listener);
        for (String provider : request.providers()) {
            // A disabled provider is asked too: it starts delivering once the user turns it on.
            if (existing.contains(provider)) {
                manager.requestLocationUpdates(provider, request.minTime(), 0, transport, looper);
            }
        }
        transports.put(listener, transport);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Transport transport = transports.remove(listener);
        if (transport != null) {
            manager(client).removeUpdates(transport);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static final class Transport implements android.location.LocationListener {
        private final LocationListener listener;

        Transport(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            listener.onLocationChanged(location);
        }
    }
}
