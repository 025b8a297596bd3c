// Stand-in for Google Play services' com.google.android.gms.maps.UiSettings: the gesture and
// button switches of a GoogleMap. The stand-in map draws no buttons and only pans, so they
// change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
