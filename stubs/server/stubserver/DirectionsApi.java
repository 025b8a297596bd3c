// Stands in for Google's Directions API (maps.googleapis.com), which cannot be reached here: a
// route is the straight line between the two points, driven at an average city speed. The other
// parts use the same road model for quotes, fares and nearby drivers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DirectionsApi implements Router.Part {

    /** 30 km/h in meters per second. */
    static final double CITY_SPEED = 30 / 3.6;

    @Override
    public void register(Router r) {
        r.on("GET", "/maps/api/directions/json", this::directions);
    }

    /** Answers in the Directions JSON: routes[0].legs[0] with distance and duration {text, value}. */
    private Object directions(Call call) {
        JsonObject out = new JsonObject();
        out.add("routes", new JsonArray());
        String origin = call.query("origin");
        String destination = call.query("destination");
        double[] from = origin == null ? null : point(Arrays.asList(origin.split(",")));
        double[] to = destination == null ? null : point(Arrays.asList(destination.split(",")));
        if (from == null || to == null) {
            out.addProperty("status", origin == null || destination == null ? "INVALID_REQUEST" : "NOT_FOUND");
            return out;
        }
        double meters = meters(from, to);
        int seconds = seconds(meters);
        int minutes = Math.max(1, Math.round(seconds / 60f));
        String duration = minutes < 60 ? plural(minutes, "min")
                : plural(minutes / 60, "hour") + (minutes % 60 > 0 ? " " + plural(minutes % 60, "min") : "");
        JsonObject leg = new JsonObject();
        leg.add("distance", value(meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.US, "%.1f km", meters / 1000), (int) Math.round(meters)));
        leg.add("duration", value(duration, seconds));
        leg.add("start_location", latLng(from));
        leg.add("end_location", latLng(to));
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", polyline(from, to));
        JsonObject step = leg.deepCopy();
        step.addProperty("travel_mode", "DRIVING");
        step.add("polyline", polyline);
        JsonArray steps = new JsonArray();
        steps.add(step);
        leg.add("steps", steps);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", latLng(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        route.addProperty("summary", "");
        out.getAsJsonArray("routes").add(route);
        out.addProperty("status", "OK");
        return out;
    }

    /** Latitude and longitude from two texts (such as a repeated "startLoc[]"); null when invalid. */
    static double[] point(List<String> values) {
        try {
            double[] p = {Double.parseDouble(values.get(0).trim()), Double.parseDouble(values.get(1).trim())};
            return values.size() == 2 && Math.abs(p[0]) <= 90 && Math.abs(p[1]) <= 180 ? p : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A [lat, lng] JSON array, as the app's bodies send it; null when invalid. */
    static double[] point(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                values.add(e.isJsonPrimitive() ? e.getAsString() : "");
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

    private static JsonObject value(String text, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static String plural(int n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    /** Google's encoded polyline format: zigzag deltas of 1e-5 degrees in 5-bit chunks. */
    private static String polyline(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                for (; v >= 0x20; v >>= 5) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
