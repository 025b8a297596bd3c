// Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsStatusCodes
// (SUCCESS and RESOLUTION_REQUIRED come from CommonStatusCodes, as in the real class).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
