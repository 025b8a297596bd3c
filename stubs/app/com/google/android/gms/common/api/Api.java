// Stand-in for Google Play services' com.google.android.gms.common.api.Api: names an API that a
// GoogleApiClient is built with (LocationServices.API, Places.GEO_DATA_API).
package com.google.android.gms.common.api;

public final class Api {
}
