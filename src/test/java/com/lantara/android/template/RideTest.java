/*
 * Drives the rider's ride screens end to end under Robolectric against the stub server. Each test
 * creates rides through Rides, makes the driver act by sending the SDK's driver calls, then opens
 * MainActivity on the ride and waits until the shown fragment or its text follows. The setup gives
 * the driver a phone number and a photo that later steps read back. The helpers work together:
 * show opens the screen on a ride, shown reads the fragment in the root container after idling,
 * and showsPhoto recognises the driver image by its width. Server state is checked by rereading
 * the ride as the rider.
 */
package com.lantara.android.template;

import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.Rides.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.gms.maps.model.Marker;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.util.LocationUtils;
import com.lantara.android.shared.util.RideUtils;
import com.lantara.android.shared.util.TextUtils;

import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/** The ride after its request: waiting, the driver on the way, my rides, and the summary at the end. */
public class RideTest extends AppTest {

    /**
     * Width and height of the blank driver photo; showsPhoto recognises the loaded image by this
     * width, so the two must stay equal.
     */
    private static final int PHOTO_WIDTH = 40;

    /**
     * Fresh for each test: a signed-in rider with a card and an online driver with a car, set up
     * through the stub server.
     */
    private Rides rides;
    /**
     * The driver's session token, used for every driver-side call in these tests.
     */
    private String driver;

    /** A rider and a driver with a phone and a photo, near the pickups. */
    @Before
    public void riderAndDriver() throws Exception {
        rides = new Rides();
        driver = rides.driverToken;
        // The private profile is read, given a phone number and written back; the call menu later
        // shows this number formatted and dials it raw.
        User dan = send(f -> api().BuildGetUserPrivateProfileRequest(driver, f, f));
        dan.setPhone("+12025550100");
        send(f -> api().BuildUpdateUserRequest(driver, dan, f, f));
        // A blank square JPEG of PHOTO_WIDTH is uploaded as the driver photo so the ride screens
        // have an image of a known size to load.
        File photo = File.createTempFile("driver", ".jpg");
        ImageIO.write(new BufferedImage(PHOTO_WIDTH, PHOTO_WIDTH, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        send(f -> api().BuildUpdateUserPhotoRequest(driver, dan.getId(), photo, f, f));
    }

    /**
     * Requests a ride from the given pickup for the current time; the my-rides test also requests
     * one two hours ahead through Rides directly.
     */
    private RiderRide request(String from) {
        return rides.request(from, new Date());
    }

    /**
     * The main screen showing the ride, as after a tap in my rides. (Opened with the ride stored,
     * Robolectric runs the map's ready callback before the screen is attached, so no markers.)
     */
    private static MainActivity show(RiderRide ride) {
        MainActivity main = launch(MainActivity.class);
        main.showRide(ride);
        idle();
        return main;
    }

    /**
     * Idles first so pending fragment transactions commit before the root container is read.
     */
    private static Fragment shown(MainActivity main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    /** Volley's image loader hands on its answers in batches, 100 ms apart. */
    private static boolean showsPhoto(FragmentActivity activity) {
        // Advances the clock past one batch so a pending image answer reaches the view before it
        // is checked; callers run this inside waitUntil.
        idleFor(100);
        Drawable photo = ((ImageView) activity.findViewById(R.id.iv_ride_confirmed_profile)).getDrawable();
        // Any other drawable, or a bitmap of another width, counts as the photo not shown yet.
        return photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap().getWidth() == PHOTO_WIDTH;
    }

    // Waiting.

    @Test
    public void waitingScreenCancelsOrGivesWayToTheDriver() {
        // First part: cancelling from the waiting screen after confirming returns to setup, clears
        // the locally stored ride and marks it rider-cancelled on the server.
        RiderRide first = request("1 Main St");
        MainActivity main = show(first);
        assertTrue(shown(main) instanceof RideWaitingFragment);
        assertTrue(text(main, R.id.tv_ride_waiting).contains("1 Main St"));
        shadowOf(main).clickMenuItem(R.id.action_ride_waiting_cancel);
        ok(main, "confirmationDialog");
        waitUntil(() -> shown(main) instanceof RideSetupFragment);
        assertNull(RideUtils.getRide(main));
        assertTrue(rides.get(first.getId()).isStatusRiderCancelled());

        // Second part: the driver accepting while the waiting screen shows is enough for it to
        // switch to the active ride, without the test reopening it.
        RiderRide second = request("2 Main St");
        MainActivity again = show(second);
        send(f -> api().BuildFulfillRideRequest(driver, second.getId(), f, f));
        waitUntil(() -> shown(again) instanceof RideActiveFragment);
        assertEquals(second.getId(), RideUtils.getRide(again).getId());
        assertEquals("Dan", RideUtils.getRide(again).getAcceptedDriver().getDriver().getFirstName());
    }

    // The active ride.

    @Test
    public void activeRideCancelsAfterAskingShowsTheDriverAndFollowsTheRide() {
        // The ride is accepted before the screen opens, so it opens straight on the active ride;
        // cancelling there also asks first.
        RiderRide cancelled = request("9 Elm St");
        send(f -> api().BuildFulfillRideRequest(driver, cancelled.getId(), f, f));
        MainActivity first = show(rides.get(cancelled.getId()));
        shadowOf(first).clickMenuItem(R.id.action_ride_confirmed_cancel);
        ok(first, "confirmRetractRide");
        waitUntil(() -> shown(first) instanceof RideSetupFragment);
        assertTrue(rides.get(cancelled.getId()).isStatusRiderCancelled());

        RiderRide ride = request("1 Main St");
        send(f -> api().BuildFulfillRideRequest(driver, ride.getId(), f, f));
        // Reread after acceptance so the ride passed to the screen carries the driver and car it
        // displays.
        MainActivity main = show(rides.get(ride.getId()));
        RideActiveFragment active = (RideActiveFragment) shown(main);
        assertEquals("Dan", text(main, R.id.tv_ride_confirmed_first_name));
        assertEquals("Driver", text(main, R.id.tv_ride_confirmed_last_name));
        assertEquals("2019 Toyota Prius", text(main, R.id.tv_ride_confirmed_ymm));
        assertEquals("LAN 42", text(main, R.id.tv_ride_confirmed_license));
        waitUntil(() -> showsPhoto(main));
        // Marker titles in the order the map holds them: the driver's location first, then the
        // pickup.
        List<String> markers = new ArrayList<>();
        for (Marker marker : RideActiveFragment.getMap(active).getMarkers()) {
            markers.add(marker.getTitle());
        }
        assertEquals(Arrays.asList(main.getString(R.string.driver_location), main.getString(R.string.pickup_location)), markers);
        // Picked up now: the banner says so, and the driver's arrival when it is pushed.
        assertEquals(main.getString(R.string.driver_arriving_soon), text(main, R.id.tv_ride_confirmed_active_status));
        // The arrival call changes the banner without the screen being reopened.
        send(f -> api().BuildSetDriverArrivedRequest(driver, ride.getId(), f, f));
        waitUntil(() -> text(main, R.id.tv_ride_confirmed_active_status).equals(main.getString(R.string.driver_has_arrived)));
        // Nothing is pushed as the driver moves: the screen reloads the ride every 5 seconds.
        send(f -> api().BuildUpdateLocationRequest(driver, LocationUtils.createLatLngJSONArray(40.72, -74.0), 0, 0, f, f));
        idleFor(5000);
        // The driver's reported latitude of 40.72 must reach the fragment's ride, within 1e-4,
        // after the reload.
        waitUntil(() -> Math.abs(active.mRide.getAcceptedDriver().getDriver().getCurrentLoc().get(0) - 40.72) < 1e-4);

        // Nothing can dial: the number shows; with a dialer, it opens.
        shadowOf(main).clickMenuItem(R.id.action_ride_confirmed_call);
        // With no activity able to dial, the call item only shows the phone number set in setup,
        // formatted.
        assertEquals("(202) 555-0100", simpleDialogMessage(main));
        ComponentName dialer = new ComponentName("com.example.dialer", "Dialer");
        // A test dialer activity is registered with an ACTION_DIAL filter on the tel scheme and
        // the default category, which an implicit startActivity needs to match; the same item then
        // starts it with the raw number.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        shadowOf(main).clickMenuItem(R.id.action_ride_confirmed_call);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:+12025550100"), call.getData());

        // The driver writes: the chat icon shows it, and the ride starts.
        MenuItem chat = main.getActionBarToolbar().getMenu().findItem(R.id.action_ride_confirmed_chat);
        // Before any message the chat item carries the plain chat icon.
        assertEquals(R.drawable.ic_chat_bubble_white_24dp, shadowOf(chat.getIcon()).getCreatedFromResId());
        send(f -> api().BuildMessageRiderRequest(driver, ride.getId(), "I'm outside", f, f));
        send(f -> api().BuildStartRideRequest(driver, ride.getId(), f, f));
        // Starting the ride switches the banner to in progress.
        waitUntil(() -> text(main, R.id.tv_ride_confirmed_active_status).equals(main.getString(R.string.ride_in_progress)));
        MenuItem unread = main.getActionBarToolbar().getMenu().findItem(R.id.action_ride_confirmed_chat);
        // After the driver's message the same item shows the unread icon, and tapping it opens
        // ChatActivity.
        assertEquals(R.drawable.ic_action_chat_unread, shadowOf(unread.getIcon()).getCreatedFromResId());
        shadowOf(main).clickMenuItem(R.id.action_ride_confirmed_chat);
        assertEquals(ChatActivity.class.getName(), started(main));
        // Once the ride is in progress the cancel item is hidden.
        assertFalse(main.getActionBarToolbar().getMenu().findItem(R.id.action_ride_confirmed_cancel).isVisible());
    }

    // My rides.

    @Test
    public void myRidesListsTheRidersRidesAndShowsTheOneTapped() {
        request("1 Main St");
        // A second ride 7,200,000 ms, two hours, from now; the list heading then counts 2 rides.
        RiderRide later = rides.request("2 Main St", new Date(System.currentTimeMillis() + 7200000));
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> text(main, R.id.tv_my_rides).equals(main.getString(R.string.my_rides, 2)));
        // Row 1 holds the later ride; tapping it opens the waiting screen on that ride's id.
        View row = row(main, R.id.rv_my_rides, 1);
        assertEquals("2 Main St", text(row, android.R.id.text1));
        row.performClick();
        assertTrue(shown(main) instanceof RideWaitingFragment);
        assertEquals(later.getId(), ((RideWaitingFragment) shown(main)).mRide.getId());
    }

    // The completed ride.

    private MainActivity completeRide(String rideId) {
        // Opens the main screen on the ride as reread now and checks it is already on the complete
        // fragment, so callers must pass a ride that Rides.ride finished and charged.
        MainActivity main = show(rides.get(rideId));
        assertTrue(shown(main) instanceof RideCompleteFragment);
        return main;
    }

    @Test
    public void rideCompleteShowsTheFareAndTheDriver() {
        RiderRide ride = request("1 Main St");
        send(f -> api().BuildFulfillRideRequest(driver, ride.getId(), f, f));
        send(f -> api().BuildStartRideRequest(driver, ride.getId(), f, f));
        MainActivity main = show(rides.get(ride.getId()));
        assertTrue(shown(main) instanceof RideActiveFragment);
        // The driver ends and charges the ride while the active screen shows; the screen moves to
        // the complete fragment by itself.
        send(f -> api().BuildEndRideRequest(driver, ride.getId(), 6000, 900, new double[]{40.75, -73.98}, f, f));
        send(f -> api().BuildChargeRideRequest(driver, ride.getId(), 0, false, f, f));
        waitUntil(() -> shown(main) instanceof RideCompleteFragment);
        Transaction fare = rides.get(ride.getId()).getTransaction();
        assertEquals(TextUtils.formatPriceAsString(fare.getSubtotal()), text(main, R.id.subtotal));
        // The middle row is the sum of tax, fee and surcharge; each row uses the app's own price
        // formatting on the server's transaction.
        assertEquals(TextUtils.formatPriceAsString(fare.getTax() + fare.getFee() + fare.getSurcharge()), text(main, R.id.tax_fees_surcharges));
        assertEquals(TextUtils.formatPriceAsString(fare.getAmount()), text(main, R.id.total));
        assertEquals(main.getString(R.string.rate_your_experience_with, "Dan"), text(main, R.id.tv_ride_confirmed_complete_rate));
        waitUntil(() -> showsPhoto(main));
    }

    @Test
    public void ratingReachesTheServerAndNoStarsIsRefused() {
        String ride = rides.ride("1 Main St", true);
        MainActivity main = completeRide(ride);
        RatingBar stars = (RatingBar) main.findViewById(R.id.rb_ride_confirmed_complete);
        // An ACTION_UP on the main rating bar opens the rating dialog; confirming it with no stars
        // set is refused with the invalid-rating message.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ok(main, RatingDialog.class.getSimpleName());
        assertEquals(main.getString(R.string.invalid_rating_text), simpleDialogMessage(main));

        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Second try: 4.5 stars and a comment are set in the dialog itself before confirming.
        Dialog rating = dialog(main, RatingDialog.class.getSimpleName()).getDialog();
        ((RatingBar) rating.findViewById(R.id.rb_rate_driver)).setRating(4.5f);
        ((EditText) rating.findViewById(R.id.et_rate_driver_comment)).setText("Smooth ride");
        ok(main, RatingDialog.class.getSimpleName());
        waitUntil(() -> text(main, R.id.tv_ride_confirmed_complete_rate).equals(main.getString(R.string.driver_rated)));
        // The main bar then takes the rating given in the dialog.
        assertEquals(4.5f, stars.getRating(), 0);
        List<Rating> ratings = send(f -> api().BuildGetRatingsRiderRequest(rides.rider.getToken(),
                RideUtils.getRide(main).getAcceptedDriver().getDriver().getId(), f, f));
        // The server holds the 4.5 stars as 9 and the comment as written; the ratings are read as
        // the rider for the accepted driver.
        assertEquals(9, ratings.get(0).getRating());
        assertEquals("Smooth ride", ratings.get(0).getMessage());
    }

    @Test
    public void tipReachesTheServerAndShowsAndUnreadableIsRefused() {
        String ride = rides.ride("1 Main St", true);
        MainActivity main = completeRide(ride);
        // An unreadable tip is refused at once with the invalid-tip message.
        click(main, R.id.cv_ride_confirmed_complete_tip);
        ((EditText) dialog(main, "tipDialog").getDialog().findViewById(R.id.et_tip)).setText("lots");
        ok(main, "tipDialog");
        assertEquals(main.getString(R.string.invalid_tip_text), simpleDialogMessage(main));

        click(main, R.id.cv_ride_confirmed_complete_tip);
        ((EditText) dialog(main, "tipDialog").getDialog().findViewById(R.id.et_tip)).setText("5.50");
        ok(main, "tipDialog");
        // A valid tip typed as 5.50 shows as $5.50 and is stored on the transaction as 550, in
        // cents.
        waitUntil(() -> text(main, R.id.tv_ride_confirmed_complete_tip).equals("$5.50"));
        assertEquals(550, rides.get(ride).getTransaction().getTip());
    }

    @Test
    public void finishAsksAboutTipAndRatingThenReturnsToSetup() {
        String ride = rides.ride("1 Main St", true);
        MainActivity main = completeRide(ride);
        // Finishing with neither tip nor rating asks twice, about the tip first and then the
        // rating; confirming both returns to setup and clears the stored ride.
        click(main, R.id.b_ride_confirmed_complete);
        assertEquals(main.getString(R.string.ride_not_tipped_message), message(main, "confirmationDialog"));
        ok(main, "confirmationDialog");
        assertEquals(main.getString(R.string.ride_not_rated_message), message(main, "confirmationDialog"));
        ok(main, "confirmationDialog");
        assertTrue(shown(main) instanceof RideSetupFragment);
        assertNull(RideUtils.getRide(main));
    }
}
