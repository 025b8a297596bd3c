// Stand-in for Google Play services' com.google.android.gms.maps.model.BitmapDescriptor: the
// image of a marker, kept as the drawable resource it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
