/*
 * Tests the rules the ride screens depend on, under Robolectric through AppTest. The rules covered
 * are which fragment each ride state opens, how the confirmed banner and its 10-second poll track
 * the pickup, that map screens survive a denied location permission, how fare lines are read from
 * a transaction, and how tips are parsed into cents. Some rides are parsed straight from lenient
 * JSON. Others are created on the stub server through Rides, and its driver token then fulfils or
 * updates them while the test advances the clock to let the app's poll catch up.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.LocationUtils;
import com.lantara.android.shared.util.RideUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import stubserver.StubServer;

/** The rules the ride screens rest on. */
public class RideRulesTest extends AppTest {

    /**
     * Parses lenient JSON with unquoted keys and single quotes into a RiderRide. Any field left
     * out keeps its default, so each case sets only the flags it means to test.
     */
    private static RiderRide ride(String json) {
        return StubServer.GSON.fromJson(json, RiderRide.class);
    }

    @Test
    public void aRidesStateChoosesItsScreen() {
        // A ride with no status flags set is still looking for a driver, so it gets the waiting
        // screen.
        assertTrue(MainActivity.newRideFragment(ride("{_id:'r'}")) instanceof RideWaitingFragment);
        assertTrue(MainActivity.newRideFragment(ride("{_id:'r',statusConfirmed:true,acceptedDriver:{}}")) instanceof RideActiveFragment);
        assertTrue(MainActivity.newRideFragment(ride("{_id:'r',statusComplete:true,acceptedDriver:{}}")) instanceof RideCompleteFragment);
        // A cancellation gives no fragment at all, whether the rider cancelled or the driver did,
        // and even when a driver was already assigned.
        assertNull(MainActivity.newRideFragment(ride("{_id:'r',statusRiderCancelled:true}")));
        assertNull(MainActivity.newRideFragment(ride("{_id:'r',statusDriverCancelled:true,acceptedDriver:{}}")));
    }

    /** More than an hour ahead the banner gives the time, in green, and a poll every 10 s follows the ride. */
    @Test
    public void theBannerFollowsTheTimeToPickup() {
        Rides rides = new Rides();
        // 7200000 ms is two hours ahead, well past the one-hour mark, so the banner gives the
        // pickup date and time instead of a status message.
        String id = rides.request("1 Main St", new Date(System.currentTimeMillis() + 7200000)).getId();
        Rides.send(f -> Rides.api().BuildFulfillRideRequest(rides.driverToken, id, f, f));
        MainActivity main = launch(MainActivity.class);
        main.showRide(rides.get(id));
        // The expected text is built from the server's scheduled time converted back to a Date, so
        // it matches however the server rounded it.
        Date pickup = DateTimeUtils.convertDate(rides.get(id).getScheduledTime());
        assertEquals(main.getString(R.string.driver_confirmed_for) + ": " + DateTimeUtils.formatShortDate(main, pickup)
                + " " + DateTimeUtils.formatTime(main, pickup), text(main, R.id.tv_ride_confirmed_active_status));
        assertEquals(main.getResources().getColor(R.color.lantara_green),
                ((ColorDrawable) main.findViewById(R.id.tv_ride_confirmed_active_status).getBackground()).getColor());
        // Arrival is only recorded on the server and nothing is pushed, so the screen can learn of
        // it only through the poll that idleFor(10000) lets run once.
        Rides.send(f -> Rides.api().BuildSetDriverArrivedRequest(rides.driverToken, id, f, f));
        idleFor(10000);
        waitUntil(() -> text(main, R.id.tv_ride_confirmed_active_status).equals(main.getString(R.string.driver_has_arrived)));
        // Opened again once the driver is there, the screen still says so.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // A fresh activity shows the same ride straight from the server's copy, without any poll
        // having run on it.
        again.get().showRide(rides.get(id));
        assertEquals(main.getString(R.string.driver_has_arrived), text(again.get(), R.id.tv_ride_confirmed_active_status));
        // Takes the second activity through its teardown so it does not stay alive alongside the
        // first.
        again.pause().stop().destroy();

        // Half an hour ahead the poll follows the ride too, such as the driver moving, which nothing pushes.
        String soon = rides.request("2 Main St", new Date(System.currentTimeMillis() + 1800000)).getId();
        Rides.send(f -> Rides.api().BuildFulfillRideRequest(rides.driverToken, soon, f, f));
        main.showRide(rides.get(soon));
        idle();
        Rides.send(f -> Rides.api().BuildUpdateLocationRequest(rides.driverToken, LocationUtils.createLatLngJSONArray(40.72, -74.0), 0, 0, f, f));
        idleFor(10000);
        // Passes once a poll has copied the driver's new latitude, 40.72, into the stored ride,
        // allowing for float rounding within 1e-4.
        waitUntil(() -> Math.abs(RideUtils.getRide(main).getAcceptedDriver().getDriver().getCurrentLoc().get(0) - 40.72) < 1e-4);
    }

    /** Without the location permission the map screens come back without the user's location. */
    @Test
    public void mapScreensResumeWithoutTheLocationPermission() {
        Rides rides = new Rides();
        String id = rides.ride("1 Main St", false);
        Rides.send(f -> Rides.api().BuildFulfillRideRequest(rides.driverToken, id, f, f));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The permission is denied only after setup, so each later resume finds it already gone.
        // The ride setup screen resumes first, and the active ride screen second.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.pause().resume();
        main.get().showRide(rides.get(id));
        idle();
        main.pause().resume();
        // Passes when both resumes run through and the active ride fragment still holds the root
        // container.
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof RideActiveFragment);
    }

    /** Taxes, fees and surcharges make one line; a discount shows only when there is one, a tip once given. */
    @Test
    public void fareLinesComeFromTheTransaction() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        // Amounts are in cents. Tax 96, fee 150 and surcharge 50 make 296, shown as $2.96. The
        // total is the amount 1396, which equals 1200 − 300 + 296 + 200.
        main.showRide(ride("{_id:'r',statusComplete:true,acceptedDriver:{},transaction:"
                + "{subtotal:1200,discount:300,tax:96,fee:150,surcharge:50,tip:200,amount:1396}}"));
        assertEquals("$12.00", text(main, R.id.subtotal));
        assertEquals("$3.00", text(main, R.id.discount));
        assertEquals("$2.96", text(main, R.id.tax_fees_surcharges));
        assertEquals("$2.00", text(main, R.id.tv_ride_confirmed_complete_tip));
        assertEquals("$13.96", text(main, R.id.total));

        // This transaction has no discount and no tip, so the tip line offers to add one and the
        // discount row is hidden. The total, 864, shows as $8.64.
        main.showRide(ride("{_id:'r',statusComplete:true,acceptedDriver:{},transaction:{subtotal:800,tax:64,amount:864}}"));
        assertEquals(main.getString(R.string.add_tip), text(main, R.id.tv_ride_confirmed_complete_tip));
        assertEquals(View.GONE, main.findViewById(R.id.discount_container).getVisibility());
        assertEquals("$8.64", text(main, R.id.total));
    }

    @Test
    public void tipsAreReadInCents() {
        // The surrounding spaces and the dollar sign are dropped, so " $2.25 " reads as 225 cents.
        assertEquals(225, TipDialog.parseCents(" $2.25 "));
        // A fraction of a cent cannot be read; a negative amount stays negative.
        assertEquals(-1, TipDialog.parseCents("1.005"));
        assertTrue(TipDialog.parseCents("-2") < 0);
    }
}
