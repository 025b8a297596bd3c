package com.lantara.android.template;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.LocationUtils;
import com.stripe.android.Stripe;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.function.Function;

import stubserver.StubServer;

/**
 * A signed-in rider with a card and a driver online with a car, and rides between them, all
 * through the SDK's own calls, sent from the test as the rider and driver apps would send them.
 */
final class Rides {

    final Session rider;
    final String driverToken;

    Rides() {
        // The default card is Stripe's well-known test number.
        this(AppTest.signedIn("ann@example.com"), "4242424242424242");
    }

    /** The rider's card is stored; a driver is online with a car, near the pickups. */
    Rides(Session rider, String cardNumber) {
        this.rider = rider;
        card(rider.getToken(), cardNumber);
        // The driver's email is built from the rider's id, so every Rides gets its own driver and
        // no two signups reuse an email.
        driverToken = driver("dan" + rider.getUser().getId() + "@example.com", 40.71, -74.0);
    }

    /** Stores a card as the add-card screen does: a token from Stripe's client, then the create-card call. */
    static Card card(String session, String number) {
        try {
            // The call blocks until Stripe answers; any failure, here or in creating the card,
            // fails the test with the cause attached.
            String token = new Stripe().createTokenSynchronous(new com.stripe.android.model.Card(number, 12, 2040, "123"), "pk_test_lantara_sandbox").getId();
            return send(f -> api().BuildCreateCardRequest(session, token, f, f));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A driver with a car, online at the place, through the SDK's driver calls; answers their session token. */
    static String driver(String email, double latitude, double longitude) {
        // The driver signs up directly on the stub server; only the calls after that go through
        // the SDK.
        String token = StubServer.users().signup(email, AppTest.PASSWORD, "Dan", "Driver").getToken();
        Vehicle car = send(f -> api().BuildCreateVehicleRequest(token,
                StubServer.GSON.fromJson("{year:'2019',make:'Toyota',model:'Prius',licensePlate:'LAN 42'}", Vehicle.class), f, f));
        // The vehicle must exist first: going online takes its id.
        send(f -> api().BuildGoOnlineRequest(token, car.getId(), "Dan", "555-0100", f, f));
        send(f -> api().BuildUpdateLocationRequest(token, LocationUtils.createLatLngJSONArray(latitude, longitude), 0, 0, f, f));
        return token;
    }

    /** The rider requests a ride; unless only requested, the driver accepts, drives, ends and charges it. */
    String ride(String from, boolean complete) {
        String id = request(from, new Date()).getId();
        // Each step waits for its answer, so the server sees accept, start, end and charge
        // strictly in that order.
        if (complete) {
            send(f -> api().BuildFulfillRideRequest(driverToken, id, f, f));
            send(f -> api().BuildStartRideRequest(driverToken, id, f, f));
            send(f -> api().BuildEndRideRequest(driverToken, id, 6000, 900, new double[]{40.75, -73.98}, f, f));
            send(f -> api().BuildChargeRideRequest(driverToken, id, 0, false, f, f));
        }
        return id;
    }

    /** The rider requests a Standard ride from the place at the time. */
    RiderRide request(String from, Date when) {
        // The drop-off point is the same one the driver's end call reports.
        TempRide request = TempRide.CreateNewRide(when, Arrays.asList(40.70f, -74.00f), Arrays.asList(40.75f, -73.98f),
                from, "Drop-off " + from, 1, StubServer.GSON.fromJson("{_id:'standard'}", ServiceLevel.class), null);
        return send(f -> api().BuildCreateRideRequest(rider.getToken(), request, f, f));
    }

    /** The ride as the rider's app reads it now. */
    RiderRide get(String rideId) {
        return send(f -> api().BuildGetRiderRideRequest(rider.getToken(), rideId, f, f));
    }

    static RequestHelper api() {
        return RequestHelper.getInstance(null);
    }

    /** Sends a built request and waits for its answer; Volley delivers on the main looper. */
    static <T> T send(Function<RequestFuture<T>, Request<?>> build) {
        RequestFuture<T> future = RequestFuture.newFuture();
        // The future is passed as both listener and error listener, so either answer completes it.
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(build.apply(future));
        AppTest.waitUntil(future::isDone);
        try {
            // get() runs only once isDone is true, so it returns at once; an error answer comes
            // out as an exception and fails the test.
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
