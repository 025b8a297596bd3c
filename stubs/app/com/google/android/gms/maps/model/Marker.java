// Stand-in for Google Play services' com.google.android.gms.maps.model.Marker: a marker on a
// GoogleMap, which keeps it in the map's list until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private final String title;
    private final BitmapDescriptor icon;
    private LatLng position;

    /** Made by GoogleMap.addMarker, which passes its marker list. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.title = options.title;
        this.icon = options.icon;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    // Also the setter that AnimationUtils' "position" property animation calls each frame.
    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    // The real Marker has no getter for its icon; the stand-in shows which one it has.
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        map.remove(this);
    }
}
