// Stand-in for Google Play services' com.google.android.gms.location.SettingsApi: answers from
// whether Android's location providers are on, and offers the system location settings screen
// as the resolution when they are not.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean met = gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.requests) {
            // High accuracy asks for GPS, as the real check does.
            met &= gps || !locationRequest.needsGps();
        }
        Status status;
        if (met) {
            status = new Status(CommonStatusCodes.SUCCESS);
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            // The settings screen sets no result, so onActivityResult gets RESULT_CANCELED even
            // after location is turned on. The real dialog answers RESULT_OK when the user agrees.
            status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings);
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
