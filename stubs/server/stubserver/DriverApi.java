// Stands in for the driver part of the ride-hailing API server that cannot be reached here:
// drivers' cars, going online and offline, reported locations and the drivers near a place, kept
// in memory. Drivers are users who call the SDK's driver builders, as a driver app would.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;

import com.google.gson.JsonObject;
import com.lantara.android.sdk.model.Company;
import com.lantara.android.sdk.model.DriveSession;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;
import com.lantara.android.sdk.model.temp.VehicleWrapper;
import com.lantara.android.sdk.util.ErrorUtils;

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
    private final Map<String, Company> groups = new HashMap<>();
    private final List<String> online = new ArrayList<>();

    @Override
    public void register(Router r) {
        r.on("POST", API + "/user/cars", this::addCar);
        r.on("GET", API + "/user/cars", this::cars);
        r.on("POST", API + "/driver/start", this::goOnline);
        r.on("PUT", API + "/driver/stop", this::goOffline);
        r.on("GET", API + "/driver/current", this::current);
        r.on("PUT", API + "/user/location", this::updateLocation);
        r.on("GET", API + "/drivers/nearby", this::nearby);
    }

    public synchronized boolean isOnline(String driverId) {
        return online.contains(driverId);
    }

    /**
     * The driver's drive session as a rider sees it: name, photo, phone, last location, car and
     * company. Its id is the driver's user id, so a rider can look up the driver's profile.
     */
    public synchronized DriveSession session(String driverId) {
        JsonObject json = GSON.toJsonTree(StubServer.users().find(driverId)).getAsJsonObject();
        json.add("currentLoc", GSON.toJsonTree(DirectionsApi.floats(locations.get(driverId))));
        json.add("car", GSON.toJsonTree(driving.get(driverId)));
        json.add("company", GSON.toJsonTree(groups.get(driverId)));
        return GSON.fromJson(json, DriveSession.class);
    }

    synchronized double[] location(String userId) {
        return locations.get(userId);
    }

    private synchronized Object addCar(Call call) throws IOException {
        User user = StubServer.users().user(call);
        Vehicle car = call.body(Vehicle.class);
        if (StubServer.isEmpty(car.getMake()) || StubServer.isEmpty(car.getModel()) || StubServer.isEmpty(car.getLicensePlate())) {
            throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "Make, model and licence plate are required");
        }
        StubServer.set(car, "Id", RideApi.newId());
        cars(user.getId()).add(car);
        return car;
    }

    private synchronized Object cars(Call call) {
        VehicleWrapper wrapper = new VehicleWrapper();
        wrapper.getCars().addAll(cars(StubServer.users().user(call).getId()));
        return GSON.fromJson(GSON.toJsonTree(wrapper), VehicleWrapper.class);
    }

    /**
     * The car is one of the driver's cars named under "car", or under "group", where the SDK's
     * BuildGoOnlineRequest puts its vehicle id; a "group" naming a company sets the company.
     */
    private synchronized Object goOnline(Call call) throws IOException {
        User user = StubServer.users().user(call);
        Vehicle car = null;
        for (Vehicle v : cars(user.getId())) {
            if (v.getId().equals(call.str(KEY_CAR)) || v.getId().equals(call.str(KEY_GROUP))) {
                car = v;
            }
        }
        if (car == null) {
            throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "Choose one of your cars to go online");
        }
        driving.put(user.getId(), car);
        groups.put(user.getId(), StubServer.part(LevelApi.class).company(call.str(KEY_GROUP)));
        if (!online.contains(user.getId())) {
            online.add(user.getId());
        }
        return noCar(user.getId());
    }

    private synchronized Object goOffline(Call call) {
        User user = StubServer.users().user(call);
        online.remove(user.getId());
        return noCar(user.getId());
    }

    private synchronized Object current(Call call) {
        User user = StubServer.users().user(call);
        if (!online.contains(user.getId())) {
            throw ApiError.bad(ErrorUtils.CODE_OFFLINE, "You are offline");
        }
        return noCar(user.getId());
    }

    /** Keeps the position; the SDK sends its speed and heading swapped, and neither is needed. */
    private synchronized Object updateLocation(Call call) throws IOException {
        User user = StubServer.users().user(call);
        double[] p = DirectionsApi.point(call.json().get(KEY_CURRENTLOC));
        if (p == null) {
            throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "currentLoc must be [latitude, longitude]");
        }
        locations.put(user.getId(), p);
        return user;
    }

    /** Online drivers with a location near the place and no ride under way, nearest first. */
    private Object nearby(Call call) {
        StubServer.users().user(call);
        final double[] place = DirectionsApi.point(call.queries("startLoc[]"));
        if (place == null) {
            throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "A location is required");
        }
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
        return GSON.fromJson(GSON.toJsonTree(session(driverId)), DriveSessionNoCarCompany.class);
    }

    private List<Vehicle> cars(String userId) {
        if (!cars.containsKey(userId)) {
            cars.put(userId, new ArrayList<Vehicle>());
        }
        return cars.get(userId);
    }
}
