package com.lantara.android.template;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.stripe.model.Token;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer;

/**
 * A signed-in rider with a card and a driver online with a car, and rides between them, all
 * through the SDK's own calls, sent from the test as the rider and driver apps would send them.
 */
final class Rides {

    final Session rider;
    final String driverToken;

    /**
     * A signed-in rider with a card, and a driver online with a car, set up as the apps would:
     * Stripe's client makes the card token, the SDK's builders do the rest.
     */
    Rides() throws Exception {
        rider = AppTest.signedIn("ann@example.com");
        Map<String, Object> card = new HashMap<>();
        card.put("number", "4242424242424242");
        card.put("exp_month", 12);
        card.put("exp_year", 2040);
        card.put("cvc", "123");
        String token = Token.create(Collections.<String, Object>singletonMap("card", card), "pk_test_history").getId();
        send(f -> api().BuildCreateCardRequest(rider.getToken(), token, f, f));
        driverToken = StubServer.users().signup("dan@example.com", AppTest.PASSWORD, "Dan", "Driver").getToken();
        Vehicle car = send(f -> api().BuildCreateVehicleRequest(driverToken,
                StubServer.GSON.fromJson("{make:'Toyota',model:'Prius',licensePlate:'LAN 42'}", Vehicle.class), f, f));
        send(f -> api().BuildGoOnlineRequest(driverToken, car.getId(), "Dan", "555-0100", f, f));
    }

    /** The rider requests a ride; unless only requested, the driver accepts, drives, ends and charges it. */
    String ride(String from, boolean complete) {
        TempRide request = TempRide.CreateNewRide(new Date(), Arrays.asList(40.70f, -74.00f), Arrays.asList(40.75f, -73.98f),
                from, "Drop-off " + from, 1, StubServer.GSON.fromJson("{_id:'standard'}", ServiceLevel.class), null);
        RiderRide ride = send(f -> api().BuildCreateRideRequest(rider.getToken(), request, f, f));
        String id = ride.getId();
        if (complete) {
            send(f -> api().BuildFulfillRideRequest(driverToken, id, f, f));
            send(f -> api().BuildStartRideRequest(driverToken, id, f, f));
            send(f -> api().BuildEndRideRequest(driverToken, id, 6000, 900, new double[]{40.75, -73.98}, f, f));
            send(f -> api().BuildChargeRideRequest(driverToken, id, 0, false, f, f));
        }
        return id;
    }

    static RequestHelper api() {
        return RequestHelper.getInstance(null);
    }

    /** Sends a built request and waits for its answer; Volley delivers on the main looper. */
    static <T> T send(Function<RequestFuture<T>, Request<?>> build) {
        RequestFuture<T> future = RequestFuture.newFuture();
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(build.apply(future));
        AppTest.waitUntil(future::isDone);
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
