// Stands in for Google's Directions API (maps.googleapis.com), which cannot be reached here: a
// route is the straight line between the two points, driven at an average city speed. The other
// parts use the same road model for quotes, fares and nearby drivers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DirectionsApi implements Router.Part {

    /** 30 km/h in meters per second. */
    static final double CITY_SPEED = 30 / 3.6;

    @Override
    public void register(Router r) {
        r.on("GET", "/maps/api/directions/json", this::directions);
    }

    /** Answers in the Directions JSON only what the app reads: routes[0].legs[0].duration.value. */
    private Object directions(Call call) {
        // Reads only "lat,lng" origins and sends no "status"; the real Directions API also takes
        // addresses and place IDs and sets "status" to "OK".
        double[] from = point(Arrays.asList(call.query("origin").split(",")));
        double[] to = point(Arrays.asList(call.query("destination").split(",")));
        return StubServer.GSON.fromJson("{routes:[{legs:[{duration:{value:" + seconds(meters(from, to)) + "}}]}]}", JsonObject.class);
    }

    /** Latitude and longitude from two texts (such as a repeated "startLoc[]"); null when missing. */
    static double[] point(List<String> values) {
        try {
            return new double[]{Double.parseDouble(values.get(0)), Double.parseDouble(values.get(1))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A [lat, lng] JSON array, as the app's bodies send it; null when missing. */
    static double[] point(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                values.add(e.getAsString());
            }
        }
        return point(values);
    }

    /** The great-circle distance in meters. */
    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Driving time in seconds over that distance at city speed. */
    static int seconds(double meters) {
        return (int) Math.round(meters / CITY_SPEED);
    }

    /** The app's coordinate lists: latitude first. */
    static List<Float> floats(double[] p) {
        return p == null ? new ArrayList<Float>() : new ArrayList<>(Arrays.asList((float) p[0], (float) p[1]));
    }
}
