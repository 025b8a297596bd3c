// Stand-in for Google Play services' com.google.android.gms.maps.MapsInitializer. The stand-in
// map needs no services loaded, so it is always ready.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
