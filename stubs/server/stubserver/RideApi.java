// Stands in for the ride part of the ride-hailing API server that cannot be reached here: rides
// from request to charge on the rider's and the driver's side, their chat, ratings, tips,
// receipts and history, kept in memory. A ride's state changes only through these calls; each
// change the driver makes, and each driver message, is pushed to the rider.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;
import static stubserver.StubServer.as;

import com.google.gson.JsonObject;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.RideExtras;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.temp.DriverEndedRide;
import com.lantara.android.sdk.model.temp.DriverRide;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.util.ErrorUtils;
import com.lantara.android.shared.util.PushUtils;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class RideApi implements Router.Part {

    /** Rides in one page of the rider's history. */
    public static final int PAGE_SIZE = 10;

    private static final class Trip {
        final Ride ride = new Ride();
        String riderId;
        String driverId;
        Chat chat;
        boolean charged;
        /** When it ended among all rides, for newest-first lists. */
        long ended;
    }

    private final Map<String, Trip> trips = new LinkedHashMap<>();
    private final List<String> receiptsSent = new ArrayList<>();
    private long endings;

    @Override
    public void register(Router r) {
        r.on("POST", API + "/ride/create", this::create);
        r.on("GET", API + "/ride/all", this::rides);
        r.on("GET", API + "/ride/{id}", this::ride);
        r.on("PUT", API + "/ride/{id}/cancel", this::cancel);
        r.on("POST", API + "/ride/{id}/rateDriver", this::rateDriver);
        r.on("PUT", API + "/ride/{id}/tip/add", this::tip);
        // The SDK puts its arguments in either order around the rider id, so either may be the ride.
        r.on("GET", API + "/ride/{a}/{b}/messages", call -> chat(call, true, false));
        r.on("POST", API + "/ride/{a}/{b}/messages/send", call -> chat(call, true, true));
        r.on("GET", API + "/billing/user/rides/complete", this::history);
        r.on("GET", API + "/billing/rides/{id}/receipt", this::receipt);
        r.on("POST", API + "/billing/rides/{id}/receipt", this::resendReceipt);
        r.on("PUT", API + "/driver/rides/{id}/fulfill", this::fulfill);
        r.on("PUT", API + "/driver/rides/{id}/decline", this::decline);
        r.on("PUT", API + "/driver/rides/{id}/arrived", this::arrived);
        r.on("PUT", API + "/driver/rides/{id}/start", this::start);
        r.on("PUT", API + "/driver/rides/{id}/end", this::end);
        r.on("PUT", API + "/driver/rides/{id}/charge", this::charge);
        r.on("GET", API + "/driver/rides/{id}/messages", call -> chat(call, false, false));
        r.on("POST", API + "/driver/rides/{id}/messages/send", call -> chat(call, false, true));
    }

    /** A driver is busy from accepting a ride until it is complete or cancelled. */
    synchronized boolean busy(String driverId) {
        for (Trip t : trips.values()) {
            if (driverId.equals(t.driverId) && !t.ride.isStatusComplete() && !t.ride.isStatusRiderCancelled()) {
                return true;
            }
        }
        return false;
    }

    /** The ids of the rides whose receipt was emailed, oldest first. */
    public synchronized List<String> receiptsSent() {
        return new ArrayList<>(receiptsSent);
    }

    // The rider's side.

    private synchronized Object create(Call call) throws IOException {
        User rider = StubServer.users().user(call);
        ServiceLevel level = StubServer.part(LevelApi.class).level(rider, call.str(KEY_SERVICELEVEL));
        Date pickup;
        try {
            // The app sends the pickup time in UTC.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            pickup = format.parse(String.valueOf(call.str(KEY_STARTTIME)));
        } catch (ParseException e) {
            throw bad("A pickup time is required");
        }
        int problem = StubServer.part(CardApi.class).paymentProblem(rider.getId());
        if (problem != 0) {
            throw ApiError.bad(problem, problem == ErrorUtils.CODE_NO_CARD ? "Add a payment card to request a ride"
                    : problem == ErrorUtils.CODE_CARD_EXPIRED ? "Your primary card has expired" : "Please settle your overdue balance first");
        }
        Trip t = new Trip();
        t.riderId = rider.getId();
        Ride ride = t.ride;
        ride.setId(StubServer.newId());
        ride.setFrom(call.str(KEY_FROM));
        ride.setTo(call.str(KEY_TO));
        ride.setPassengers(call.json().get(KEY_PASSENGERS).getAsInt());
        ride.setLevelType(level.getLevelType());
        ride.setStartLoc(DirectionsApi.floats(DirectionsApi.point(call.json().get(KEY_STARTLOC))));
        ride.setDestLoc(DirectionsApi.floats(DirectionsApi.point(call.json().get(KEY_DESTLOC))));
        ride.setStartTime(pickup);
        ride.setScheduledTime(pickup);
        ride.setCouponCode(StubServer.isEmpty(call.str(KEY_COUPONCODE)) ? null : call.str(KEY_COUPONCODE));
        ride.setCreatedAt(utc(new Date()));
        ride.setPricing(StubServer.part(LevelApi.class).pricing(level.getId()));
        ride.setGroup(StubServer.part(LevelApi.class).company(level.getId()));
        ride.setExtras(GSON.fromJson(call.json().get(KEY_EXTRAS), RideExtras.class));
        trips.put(ride.getId(), t);
        return riderView(t);
    }

    private synchronized Object ride(Call call) {
        return riderView(mine(call));
    }

    /** The rider's rides neither cancelled nor complete, soonest pickup first. */
    private synchronized Object rides(Call call) {
        String me = StubServer.users().user(call).getId();
        List<Trip> list = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.riderId.equals(me) && !t.ride.isStatusRiderCancelled() && !t.ride.isStatusComplete()) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing(t -> t.ride.getScheduledTime()));
        List<RiderRide> rides = new ArrayList<>();
        for (Trip t : list) {
            rides.add(riderView(t));
        }
        return rides;
    }

    private synchronized Object cancel(Call call) {
        Trip t = mine(call);
        t.ride.setStatusRiderCancelled(true);
        if (StubServer.users().user(call).getId().equals(t.driverId)) {
            push(t, 0, "Your driver cancelled the ride");
        }
        return as(Ride.class, t.ride);
    }

    private synchronized Object rateDriver(Call call) throws IOException {
        Trip t = mine(call);
        Rating rating = call.body(Rating.class);
        StubServer.users().addRating(t.driverId, "rider", rating);
        t.ride.setRatedByRider(true);
        return rating;
    }

    /**
     * Added to the charge; a ride already charged has the tip charged to the card at once (to the
     * amount owed when its charge failed).
     */
    private synchronized Object tip(Call call) throws IOException {
        Trip t = mine(call);
        int tip = call.json().get(KEY_TIP).getAsInt();
        CardApi cards = StubServer.part(CardApi.class);
        if (t.charged && !cards.owes(t.riderId, t.ride) && !cards.charge(t.riderId, tip)) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_FAILED, "Your card could not be charged");
        }
        addTip(t, tip);
        return riderView(t);
    }

    /** Completed rides, newest first, PAGE_SIZE of them after the first skipNum. */
    private synchronized Object history(Call call) {
        String me = StubServer.users().user(call).getId();
        int skip = Integer.parseInt(call.query("skipNum"));
        List<RideNoAcceptedDriver> page = new ArrayList<>();
        for (Trip t : completed(me)) {
            if (skip-- <= 0 && page.size() < PAGE_SIZE) {
                page.add(as(RideNoAcceptedDriver.class, t.ride));
            }
        }
        return page;
    }

    private synchronized Object receipt(Call call) {
        Trip t = completeRide(call);
        Ride ride = t.ride;
        Transaction x = ride.getTransaction();
        User driver = StubServer.users().find(t.driverId);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Receipt</title></head>"
                + "<body><h1>Your ride receipt</h1><table>");
        row(html, "Date", new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US).format(ride.getRideStartedTime()));
        row(html, "Pickup", ride.getFrom());
        row(html, "Drop-off", ride.getTo() == null ? "-" : ride.getTo());
        row(html, "Driver", driver.getFirstName() + " " + driver.getLastName());
        row(html, "Distance", String.format(Locale.US, "%.1f km", ride.getDistance() / 1000));
        row(html, "Subtotal", money(x.getSubtotal()));
        if (x.getDiscount() > 0) {
            row(html, "Discount", "-" + money(x.getDiscount()));
        }
        row(html, "Taxes and fees", money(x.getTax() + x.getFee()));
        if (x.getTip() > 0) {
            row(html, "Tip", money(x.getTip()));
        }
        row(html, "Total", money(x.getAmount()));
        html.append("</table></body></html>");
        return new Router.Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Records the receipt as emailed to the rider; answers the rider. */
    private synchronized Object resendReceipt(Call call) {
        Trip t = completeRide(call);
        receiptsSent.add(t.ride.getId());
        return StubServer.users().find(t.riderId);
    }

    // The driver's side.

    /** The driver accepts: the ride gets them, their car and a chat. */
    private synchronized Object fulfill(Call call) {
        Trip t = trip(call.param("id"));
        t.driverId = StubServer.users().user(call).getId();
        t.chat = new Chat();
        StubServer.set(t.chat, "Id", StubServer.newId());
        t.ride.setStatusConfirmed(true);
        push(t, PushUtils.MODE_ASSIGNED_RIDE, "A driver is on the way");
        return as(RideNoAcceptedDriver.class, t.ride);
    }

    /** The accepting driver backing out before the start reopens the ride. */
    private synchronized Object decline(Call call) {
        Trip t = mine(call);
        t.driverId = null;
        t.chat = null;
        t.ride.setStatusConfirmed(false);
        t.ride.setStatusArrived(false);
        push(t, 0, "Your driver backed out; finding another one");
        return as(Ride.class, t.ride);
    }

    private synchronized Object arrived(Call call) {
        Trip t = mine(call);
        t.ride.setStatusArrived(true);
        push(t, 0, "Your driver has arrived");
        return as(DriverRide.class, t.ride);
    }

    private synchronized Object start(Call call) {
        Trip t = mine(call);
        t.ride.setStatusArrived(true);
        t.ride.setStatusInProgress(true);
        t.ride.setRideStartedTime(new Date());
        push(t, 0, "Your ride has started");
        return as(DriverRide.class, t.ride);
    }

    /**
     * Prices the ride by its level's pricing from the distance driven in meters and the elapsed
     * seconds, which the SDK sends as "waitingTime".
     */
    private synchronized Object end(Call call) throws IOException {
        Trip t = mine(call);
        Ride ride = t.ride;
        double meters = call.json().get(KEY_DISTANCE).getAsDouble();
        int seconds = call.json().get(KEY_WAITINGTIME).getAsInt();
        int[] fare = StubServer.part(LevelApi.class).fare(ride.getPricing(), meters, seconds, ride.getPassengers(), ride.getCouponCode());
        Transaction x = new Transaction();
        String[] lines = {"subtotal", "discount", "tax", "fee", "amount"};
        for (int i = 0; i < lines.length; i++) {
            StubServer.set(x, lines[i], fare[i]);
        }
        ride.setTransaction(x);
        ride.setDistance((float) meters);
        ride.setWaitingTime(seconds);
        ride.setEndLoc(DirectionsApi.floats(DirectionsApi.point(call.json().get(KEY_ENDLOC))));
        ride.setRideEndTime(new Date());
        ride.setStatusInProgress(false);
        ride.setStatusComplete(true);
        t.ended = ++endings;
        push(t, 0, "Your ride has ended");
        return as(DriverEndedRide.class, ride);
    }

    /**
     * Charges the total and the tip (which the SDK sends as "paymentMethod") to the rider's primary
     * card; without a usable card the ride becomes a failed ride owing that amount.
     */
    private synchronized Object charge(Call call) throws IOException {
        Trip t = mine(call);
        addTip(t, call.json().get(KEY_PAYMENTMETHOD).getAsInt());
        t.charged = true;
        CardApi cards = StubServer.part(CardApi.class);
        if (!cards.charge(t.riderId, t.ride.getTransaction().getAmount())) {
            cards.fail(t.riderId, t.ride);
        }
        push(t, 0, "Your ride was charged");
        return as(DriverEndedRide.class, t.ride);
    }

    // Chat.

    /** Reading clears the reader's unread count; sending raises the other side's. */
    private synchronized Object chat(Call call, boolean byRider, boolean send) throws IOException {
        Trip t = byRider ? riderChat(call) : driverChat(call);
        if (send) {
            String text = call.str(KEY_MESSAGE);
            ChatMessage message = new ChatMessage();
            StubServer.set(message, "Id", StubServer.newId());
            message.setSender(byRider ? t.riderId : t.driverId);
            message.setMessage(text);
            message.setCreatedAt(new Date());
            t.chat.getMessages().add(message);
            if (byRider) {
                StubServer.set(t.chat, "driverChatUnread", t.chat.getDriverChatUnread() + 1);
            } else {
                t.chat.setRiderChatUnread(t.chat.getRiderChatUnread() + 1);
                push(t, PushUtils.MODE_CHAT, text);
            }
        } else if (byRider) {
            t.chat.setRiderChatUnread(0);
        } else {
            StubServer.set(t.chat, "driverChatUnread", 0);
        }
        return as(Chat.class, t.chat);
    }

    /** The rider's ride named by either segment; it has a chat once a driver accepted it. */
    private Trip riderChat(Call call) {
        StubServer.users().user(call);
        return withChat(trip(trips.containsKey(call.param("a")) ? call.param("a") : call.param("b")));
    }

    /**
     * The driver's ride named in the URL; BuildGetMessagesDriverRequest puts the other user's id
     * there, so a rider's id names the driver's latest ride with that rider.
     */
    private Trip driverChat(Call call) {
        String me = StubServer.users().user(call).getId();
        Trip found = null;
        for (Trip t : trips.values()) {
            if (me.equals(t.driverId) && (t.ride.getId().equals(call.param("id")) || t.riderId.equals(call.param("id")))) {
                found = t;
            }
        }
        return withChat(found);
    }

    // Helpers.

    /**
     * Pushes to the rider's device (the app's push alias is the user id) the ride's id and the mode
     * the app tells apart (0 for none).
     */
    private static void push(Trip t, int mode, String alert) {
        Map<String, String> extras = new HashMap<>();
        extras.put(PushUtils.PAYLOAD_OBJECTID, t.ride.getId());
        if (mode != 0) {
            extras.put(PushUtils.PAYLOAD_MODE, String.valueOf(mode));
        }
        UAirship.push(t.riderId, alert, extras);
    }

    /** The rider's view: the ride with the accepted driver's chat and drive session (car, location). */
    private RiderRide riderView(Trip t) {
        JsonObject json = GSON.toJsonTree(t.ride).getAsJsonObject();
        if (t.driverId != null) {
            JsonObject accepted = new JsonObject();
            accepted.add("chat", GSON.toJsonTree(t.chat));
            accepted.add("driver", GSON.toJsonTree(StubServer.part(DriverApi.class).session(t.driverId)));
            json.add("acceptedDriver", accepted);
        }
        return GSON.fromJson(json, RiderRide.class);
    }

    private Trip trip(String id) {
        Trip t = trips.get(id);
        if (t == null) {
            throw new ApiError(404, ErrorUtils.CODE_UNKNOWN, "No such ride");
        }
        return t;
    }

    /** The ride {id} of a signed-in user (its rider, or the driver who accepted it). */
    private Trip mine(Call call) {
        StubServer.users().user(call);
        return trip(call.param("id"));
    }

    private Trip completeRide(Call call) {
        Trip t = mine(call);
        if (!t.ride.isStatusComplete()) {
            throw bad("The receipt is ready once the ride is complete");
        }
        return t;
    }

    private Trip withChat(Trip t) {
        if (t.chat == null) {
            throw bad("No driver has accepted this ride yet");
        }
        return t;
    }

    /** The rider's completed rides, newest first. */
    private List<Trip> completed(String riderId) {
        List<Trip> list = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.ride.isStatusComplete() && riderId.equals(t.riderId)) {
                list.add(t);
            }
        }
        list.sort((a, b) -> Long.compare(b.ended, a.ended));
        return list;
    }

    private static void addTip(Trip t, int tip) {
        Transaction x = t.ride.getTransaction();
        StubServer.set(x, "tip", x.getTip() + tip);
        StubServer.set(x, "amount", x.getAmount() + tip);
    }

    private static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String money(int cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }

    private static void row(StringBuilder html, String label, String value) {
        html.append("<tr><th>").append(label).append("</th><td>")
                .append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</td></tr>");
    }

    private static ApiError bad(String message) {
        return ApiError.bad(ErrorUtils.CODE_UNKNOWN, message);
    }
}
