// Stand-in for Google Play services' com.google.android.gms.maps.UiSettings: the gesture
// switches of a GoogleMap; MapView pans only while they are on. It draws no buttons.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
