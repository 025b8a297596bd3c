// Stands in for the driver part of the ride-hailing API server that cannot be reached here:
// drivers' cars, going online, reported locations and the drivers near a place, kept in memory.
// Drivers are users who call the SDK's driver builders, as a driver app would.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;

import com.google.gson.JsonObject;
import com.lantara.android.sdk.model.DriveSession;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DriverApi implements Router.Part {

    /** How far from a place drivers count as near it. */
    static final double NEARBY_METERS = 25000;

    /** User id to cars, oldest first. */
    private final Map<String, List<Vehicle>> cars = new HashMap<>();
    /** User id to the last location reported, [lat, lng]. */
    private final Map<String, double[]> locations = new HashMap<>();
    /** Driver id to the car driven in the current or last drive session, and who is online now. */
    private final Map<String, Vehicle> driving = new HashMap<>();
    private final List<String> online = new ArrayList<>();

    @Override
    public void register(Router r) {
        r.on("POST", API + "/user/cars", this::addCar);
        r.on("POST", API + "/driver/start", this::goOnline);
        r.on("PUT", API + "/user/location", this::updateLocation);
        r.on("GET", API + "/drivers/nearby", this::nearby);
    }

    /**
     * The driver's drive session as a rider sees it: name, photo, phone, last location and car.
     * Its id is the driver's user id, so a rider can look up the driver's profile.
     */
    public synchronized DriveSession session(String driverId) {
        JsonObject json = GSON.toJsonTree(StubServer.users().find(driverId)).getAsJsonObject();
        json.add("currentLoc", GSON.toJsonTree(DirectionsApi.floats(locations.get(driverId))));
        json.add("car", GSON.toJsonTree(driving.get(driverId)));
        return GSON.fromJson(json, DriveSession.class);
    }

    private synchronized Object addCar(Call call) throws IOException {
        User user = StubServer.users().user(call);
        Vehicle car = call.body(Vehicle.class);
        StubServer.set(car, "Id", StubServer.newId());
        cars(user.getId()).add(car);
        return car;
    }

    /** The SDK's BuildGoOnlineRequest puts the vehicle id under "group". */
    private synchronized Object goOnline(Call call) throws IOException {
        User user = StubServer.users().user(call);
        for (Vehicle car : cars(user.getId())) {
            if (car.getId().equals(call.str(KEY_GROUP))) {
                driving.put(user.getId(), car);
            }
        }
        if (!online.contains(user.getId())) {
            online.add(user.getId());
        }
        return noCar(user.getId());
    }

    /** Keeps the position; the SDK sends its speed and heading swapped, and neither is needed. */
    private synchronized Object updateLocation(Call call) throws IOException {
        User user = StubServer.users().user(call);
        locations.put(user.getId(), DirectionsApi.point(call.json().get(KEY_CURRENTLOC)));
        return user;
    }

    /** Online drivers with a location near the place and no ride under way, nearest first. */
    private Object nearby(Call call) {
        StubServer.users().user(call);
        final double[] place = DirectionsApi.point(call.queries("startLoc[]"));
        List<String> near = new ArrayList<>();
        synchronized (this) {
            for (String id : online) {
                if (locations.containsKey(id) && DirectionsApi.meters(place, locations.get(id)) <= NEARBY_METERS) {
                    near.add(id);
                }
            }
            near.sort((a, b) -> Double.compare(DirectionsApi.meters(place, locations.get(a)), DirectionsApi.meters(place, locations.get(b))));
        }
        // RideApi is asked outside this part's lock, since it asks this part for drive sessions.
        List<DriveSessionNoCarCompany> drivers = new ArrayList<>();
        for (String id : near) {
            if (!StubServer.part(RideApi.class).busy(id)) {
                drivers.add(noCar(id));
            }
        }
        return drivers;
    }

    private DriveSessionNoCarCompany noCar(String driverId) {
        return StubServer.as(DriveSessionNoCarCompany.class, session(driverId));
    }

    private List<Vehicle> cars(String userId) {
        return cars.computeIfAbsent(userId, id -> new ArrayList<>());
    }
}
