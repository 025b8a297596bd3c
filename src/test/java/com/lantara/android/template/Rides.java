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
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;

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

    Rides() throws Exception {
        this(AppTest.signedIn("ann@example.com"), "4242424242424242");
    }

    /** The rider's card is stored; a driver is online with a car. */
    Rides(Session rider, String cardNumber) {
        this.rider = rider;
        String token = token(cardNumber);
        send(f -> api().BuildCreateCardRequest(rider.getToken(), token, f, f));
        driverToken = StubServer.users().signup("dan" + rider.getUser().getId() + "@example.com", AppTest.PASSWORD, "Dan", "Driver").getToken();
        Vehicle car = send(f -> api().BuildCreateVehicleRequest(driverToken,
                StubServer.GSON.fromJson("{make:'Toyota',model:'Prius',licensePlate:'LAN 42'}", Vehicle.class), f, f));
        send(f -> api().BuildGoOnlineRequest(driverToken, car.getId(), "Dan", "555-0100", f, f));
    }

    /** A card token from Stripe, made by its client as the add-card screen makes it. */
    static String token(String number) {
        try {
            return new Stripe().createTokenSynchronous(new Card(number, 12, 2040, "123"), "pk_test_lantara_sandbox").getId();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
