/*
 * Finds the point a given fraction of the way between two map coordinates, with fraction 0 giving
 * the first point and 1 the second. LinearFixed blends latitude and longitude separately and wraps
 * longitude across the 180th meridian. Spherical follows the great circle by blending the two
 * points as unit vectors on the sphere.
 */
package com.lantara.android.template;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class LinearFixed implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // Example: from 170 to -170 the delta is -340, which becomes 20; at fraction 0.5
                // the longitude is 180. Values past 180 are wrapped back into range by LatLng.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            double angle = angleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // The angle is near 0 for almost equal points, or near π for opposite ones. Then
            // sinAngle is close to zero and the weights below would divide by it, so from is
            // returned.
            if (sinAngle < 1E-6) {
                return from;
            }

            // a and b weight the two unit vectors. At fraction 0, a = 1 and b = 0, so the result
            // is from.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        /**
         * Haversine formula: the central angle in radians between two points given in radians,
         * from 0 to π.
         */
        private double angleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            double dLat = Math.sin((fromLat-toLat)/2);
            double dLng = Math.sin((fromLng-toLng)/2);
            return 2*Math.asin(Math.sqrt(Math.pow(dLat, 2)
                    + Math.cos(fromLat)*Math.cos(toLat)*Math.pow(dLng, 2)));
        }
    }
}
