// Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdate: a camera move,
// worked out in Web Mercator like the real map (the world is 256 dp wide at zoom 0 and doubles
// with each zoom level, from 2 to 21).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;       // null keeps the target
    private final float zoom;          // NaN keeps the zoom
    private final LatLngBounds bounds; // when set, target and zoom fit these bounds
    private final int padding;
    private final float scrollX;
    private final float scrollY;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding, float scrollX, float scrollY) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    /** The camera after this update, on a map of the given size in pixels. */
    CameraPosition apply(CameraPosition from, int width, int height, float density) {
        LatLng newTarget = target != null ? target : from.target;
        float newZoom = Float.isNaN(zoom) ? from.zoom : zoom;
        if (bounds != null) {
            newTarget = bounds.getCenter();
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double spanY = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoomX = log2(Math.max(width - 2 * padding, 1) / (256 * density) / spanX);
            double zoomY = log2(Math.max(height - 2 * padding, 1) / (256 * density) / spanY);
            newZoom = (float) Math.min(zoomX, zoomY);
        }
        // The zoom is clamped to a fixed 2–21. The real map's limits depend on map type and
        // location.
        newZoom = Math.max(2f, Math.min(21f, newZoom));
        if (scrollX != 0 || scrollY != 0) {
            double world = 256 * density * Math.pow(2, newZoom);
            double y = mercatorY(newTarget.latitude) - scrollY / world * 2 * Math.PI;
            newTarget = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2),
                    newTarget.longitude + scrollX / world * 360);
        }
        return CameraPosition.fromLatLngZoom(newTarget, newZoom);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
