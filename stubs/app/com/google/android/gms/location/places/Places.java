// Stand-in for Google Play services' com.google.android.gms.location.places.Places: the entry
// point of the place search, answered by Android's Geocoder.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api GEO_DATA_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
