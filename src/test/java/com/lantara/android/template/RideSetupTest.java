/*
 * Drives ride setup on MainActivity from start to finish against the stub server. TestGeocoder
 * stands in for the geocoder, so the three known streets reverse-geocode to an address and points
 * far from them get none. Helpers simulate GPS fixes, map drags, place search results and taps on
 * the service list. Each scenario checks the screen text, the dialogs and the ride the server
 * stored. The later tests check standalone rules: the quote URL's query, stepper limits, and how
 * extras, passengers and coupons are sent with a request.
 */
package com.lantara.android.template;

import static com.lantara.android.template.TestGeocoder.ELM_ST;
import static com.lantara.android.template.TestGeocoder.MAIN_ST;
import static com.lantara.android.template.TestGeocoder.MARKET_ST;
import static com.lantara.android.template.TestGeocoder.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.lantara.android.sdk.api.UrlHelper;
import com.lantara.android.sdk.model.InputField;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.shared.dialog.DateDialog;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.RideUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.template.fields.FieldFactory;
import com.lantara.android.template.model.RecentPlace;
import com.lantara.android.template.utils.PlacesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import stubserver.LevelApi;
import stubserver.StubServer;

/** Setting up a ride on the main screen: pickup, places, service levels, quote, time, request, nearby drivers; their rules. */
@Config(shadows = TestGeocoder.class)
public class RideSetupTest extends AppTest {

    /** The server's copy of the ride the main screen received. */
    private static RiderRide fetch(MainActivity main) {
        // Reads the ride back from the stub server, using the signed-in session's token and the id
        // RideUtils stored. Callers must wait until a ride has been stored first.
        return Rides.send(f -> Rides.api().BuildGetRiderRideRequest(SessionUtils.getAccessToken(main), RideUtils.getRide(main).getId(), f, f));
    }

    private static void fix(double latitude, double longitude) {
        // The fix is time-stamped now so it counts as current. Robolectric's LocationManager
        // shadow hands it to every registered listener.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Drags the map east by the given degrees of longitude, as a finger moving west would. */
    private static void dragEast(CustomMapView map, double degrees) {
        // At zoom 0 the Mercator world is 256 dp wide, and its width doubles with each zoom level,
        // so the drag takes that share of the world in pixels. For example, 0.1° at zoom 15 and
        // density 1 gives 0.1/360 × 256 × 32768 ≈ 2330 px.
        float pixels = (float) (degrees / 360 * 256 * map.getResources().getDisplayMetrics().density
                * Math.pow(2, map.getMap().getCameraPosition().zoom));
        long t = SystemClock.uptimeMillis();
        // The finger goes down at (300, 200), moves left by the computed pixels, and lifts 50 ms
        // after each step. The drag is purely horizontal, so the latitude stays where it was.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 - pixels, 200, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 - pixels, 200, 0));
    }

    /** Taps a pickup or drop-off view and returns the place as the place search would. */
    private static void choose(MainActivity main, int viewId, Address place) {
        click(main, viewId);
        RecentPlace chosen = new RecentPlace(place.getAddressLine(0), line(place), new LatLng(place.getLatitude(), place.getLongitude()));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_PLACE", new Gson().toJson(chosen)));
    }

    /** Confirms the pickup and waits for the service list. */
    private static ListView confirmPickup(MainActivity main) {
        click(main, R.id.b_ride_setup_pickup_set);
        ListView services = (ListView) main.findViewById(R.id.lv_drawer_service_list);
        // Service levels load asynchronously after the pickup is confirmed, so the list is used
        // only once it has at least one row.
        waitUntil(() -> services.getAdapter() != null && services.getAdapter().getCount() > 0);
        return services;
    }

    /** The service names listed, null for a header row. */
    private static List<String> names(ListView services) {
        // Header rows hold null items, and casting null to ServiceLevel succeeds. That keeps the
        // names aligned position for position with the adapter, which select relies on to click by
        // index.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < services.getAdapter().getCount(); i++) {
            ServiceLevel level = (ServiceLevel) services.getAdapter().getItem(i);
            names.add(level == null ? null : level.getName());
        }
        return names;
    }

    private static void select(ListView services, String name) {
        // The name must be listed, since its index is used directly as the adapter position.
        int position = names(services).indexOf(name);
        ListAdapter adapter = services.getAdapter();
        // Clicks a freshly built row view at that position, then idles so the selection's handlers
        // and any network replies run before the test continues.
        services.performItemClick(adapter.getView(position, null, services), position, adapter.getItemId(position));
        idle();
    }

    @Test
    public void pickupFollowsTheLocationAndTheMapThenOpensTheServicesButNotWithoutAnAddress() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        fix(MAIN_ST.getLatitude(), MAIN_ST.getLongitude());
        waitUntil(() -> line(MAIN_ST).equals(text(main, R.id.tv_ride_setup_values_pickup_value)));

        // Far from every known place the reverse geocoder finds no address: the pickup is not confirmed.
        CustomMapView map = (CustomMapView) main.findViewById(R.id.cmv_ride_setup);
        // A drag of 0.1° east leaves every known place behind, so the reverse geocoder finds
        // nothing and the pickup text clears.
        dragEast(map, 0.1);
        waitUntil(() -> text(main, R.id.tv_ride_setup_values_pickup_value).isEmpty());
        click(main, R.id.b_ride_setup_pickup_set);
        assertEquals(main.getString(R.string.pickup_not_set_text), simpleDialogMessage(main));
        // The refused confirmation leaves the drawer's pickup line empty.
        assertEquals("", text(main, R.id.tv_ride_setup_defaults_pickup));
        dialog(main, "simpleDialog").dismiss();

        // This drag adds to the earlier 0.1°, so the camera ends up shifted east by exactly Elm
        // St's longitude minus Main St's.
        dragEast(map, ELM_ST.getLongitude() - MAIN_ST.getLongitude() - 0.1);
        waitUntil(() -> line(ELM_ST).equals(text(main, R.id.tv_ride_setup_values_pickup_value)));

        ListView services = confirmPickup(main);
        // Drawers open over animation frames, which Robolectric does not draw: the drawer is unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, ((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(GravityCompat.END));
        assertEquals(line(ELM_ST), text(main, R.id.tv_ride_setup_defaults_pickup));
        // A rider with a non-company address gets only the retail levels, with no header rows.
        assertEquals(Arrays.asList("Standard", "XL", "Reserve"), names(services));
    }

    /** Hands the place search the fragment started back its chosen place, as Android would. */
    private static void returnPlace(MainActivity main, Intent search, PlacesActivity places) {
        // The result exists only once the place activity finishes. The two activities were built
        // separately, so Robolectric does not deliver it by itself, and the test hands it to
        // MainActivity for the search that was started.
        waitUntil(places::isFinishing);
        shadowOf(main).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    @Test
    public void placeSearchSetsPickupAndDropoffAndKeepsRecentPlaces() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.cv_ride_setup_pickup_container);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(0, search.getIntExtra("placeType", -1));
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, search).setup().get();
        AutoCompleteTextView field = (AutoCompleteTextView) places.findViewById(R.id.actv_places_search);
        field.setText("market");
        // Typing "market" narrows the suggestions to the one known place that matches.
        waitUntil(() -> field.getAdapter().getCount() == 1);
        assertEquals("20 Market St", field.getAdapter().getItem(0).toString());
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        returnPlace(main, search, places);
        assertEquals("20 Market St", text(main, R.id.tv_ride_setup_values_pickup_value));
        // Choosing the pickup also moves the map camera onto the place's coordinates.
        assertEquals(new LatLng(MARKET_ST.getLatitude(), MARKET_ST.getLongitude()),
                ((CustomMapView) main.findViewById(R.id.cmv_ride_setup)).getMap().getCameraPosition().target);

        click(main, R.id.tv_ride_setup_defaults_dropoff);
        search = shadowOf(main).getNextStartedActivity();
        assertEquals(1, search.getIntExtra("placeType", -1));
        PlacesActivity recent = Robolectric.buildActivity(PlacesActivity.class, search).setup().get();
        ListView list = (ListView) recent.findViewById(R.id.lv_places_recent);
        // The recent list already holds the place chosen as pickup, so choices are kept for later
        // searches.
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        returnPlace(main, search, recent);
        assertEquals("20 Market St", text(main, R.id.tv_ride_setup_defaults_dropoff));
        // The first recent place is still Market St after it has been picked a second time.
        assertEquals("20 Market St", PlacesUtils.getRecentPlaces(main).get(0).getName());
    }

    @Test
    public void corporateLevelsComeFirstAndARequiredFieldStopsQuoteAndRequest() {
        // Registers a company whose domain matches the rider's email address, which makes that
        // rider see its corporate level.
        StubServer.part(LevelApi.class).addCompany("Acme", "acme.example");
        signedIn("ann@acme.example");
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        ListView services = confirmPickup(main);
        // The nulls at positions 0 and 2 are the header rows, titled Corporate and Retail, and the
        // corporate group comes first.
        assertEquals(Arrays.asList(null, "Acme Business", null, "Standard", "XL", "Reserve"), names(services));
        assertEquals("Corporate", text(services.getAdapter().getView(0, null, services), R.id.tv_service_title_header));
        assertEquals("Retail", text(services.getAdapter().getView(2, null, services), R.id.tv_service_title_header));

        choose(main, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);
        select(services, "Acme Business");
        assertEquals("Acme Business", text(main, R.id.tv_service_name));
        LinearLayout extras = (LinearLayout) main.findViewById(R.id.layout_ride_extras);
        // Acme Business brings two extra fields into the extras layout.
        assertEquals(2, extras.getChildCount());
        String required = main.getString(R.string.invalid_required_field, "Cost center");
        // Selecting a level with a required field left empty reports the error at once, and no
        // quote is shown.
        assertEquals(required, simpleDialogMessage(main));
        assertEquals("", text(main, R.id.tv_ride_setup_quote));

        dialog(main, "simpleDialog").dismiss();
        click(main, R.id.b_ride_setup_schedule);
        // The request is refused for the same required field, and no ride is stored.
        assertEquals(required, simpleDialogMessage(main));
        assertNull(RideUtils.getRide(main));
    }

    @Test
    public void quoteShowsTheEstimateAndTappingItItsBreakdown() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        ListView services = confirmPickup(main);
        choose(main, R.id.tv_ride_setup_defaults_dropoff, MARKET_ST);
        select(services, "Standard");
        // The quote arrives asynchronously, as whole dollars only.
        waitUntil(() -> text(main, R.id.tv_ride_setup_quote).length() > 0);
        String estimate = text(main, R.id.tv_ride_setup_quote);
        assertTrue(estimate, estimate.matches("Fare estimate: \\$\\d+"));

        click(main, R.id.tv_ride_setup_quote);
        android.app.Dialog breakdown = dialog(main, "quoteDialog").getDialog();
        String total = text(breakdown.getWindow().getDecorView(), R.id.total);
        // The breakdown's total has cents, so it must start with the estimate's dollars followed
        // by a decimal point; "$14" would match "$14.25".
        assertTrue(total, total.startsWith("$" + estimate.substring("Fare estimate: $".length()) + "."));
        assertEquals(View.GONE, breakdown.findViewById(R.id.discount_container).getVisibility());
    }

    @Test
    public void scheduledTimeIsPickedAndOneTooSoonForTheLevelIsRefused() throws ReflectiveOperationException {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        select(confirmPickup(main), "Reserve");

        // Thirty minutes ahead is short of Reserve's 60-minute minimum.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 30);
        click(main, R.id.tv_ride_setup_date_time);
        ((DatePickerDialog) dialog(main, "dateDialog").getDialog()).updateDate(soon.get(Calendar.YEAR), soon.get(Calendar.MONTH),
                soon.get(Calendar.DAY_OF_MONTH));
        // Confirming the date opens the time picker.
        ok(main, "dateDialog");
        ((TimePickerDialog) dialog(main, "timeDialog").getDialog()).updateTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        ok(main, "timeDialog");
        // The field shows the chosen date followed by the time.
        assertEquals(DateTimeUtils.formatDate(main, soon.getTime()) + " " + DateTimeUtils.formatTime(main, soon.getTime()),
                text(main, R.id.tv_ride_setup_date_time));

        // Reserve is booked an hour ahead: asked again for a date.
        click(main, R.id.b_ride_setup_schedule);
        assertEquals("Pickup time must be at least 60 minutes from now.", simpleDialogMessage(main));
        // The date picker reopens only after the error dialog is acknowledged.
        assertNull(dialog(main, "dateDialog"));
        ok(main, "simpleDialog");
        assertNotNull(dialog(main, "dateDialog"));
        assertNull(RideUtils.getRide(main));

        // Restored in a new process, the date dialog has no one to tell: a pick only closes it.
        Field callback = DateDialog.class.getDeclaredField("callback");
        // The field is static, so it is read with a null target and then cleared, as a process
        // restore would leave it.
        callback.setAccessible(true);
        callback.set(null, null);
        ok(main, "dateDialog");
        // With no callback set, confirming the date only closes the dialog and opens no time
        // picker.
        assertNull(dialog(main, "timeDialog"));
    }

    @Test
    public void requestCreatesTheRideOrSaysWhatIsMissingAndWithoutACardOpensAddCardAndTheDriverAcceptingShowsTheActiveRide() {
        // The session is kept so that a card can be added for the same rider later on.
        Session ann = signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.b_ride_setup_schedule);
        // Nothing is set yet, and the missing service is reported first.
        assertEquals(main.getString(R.string.service_not_set_text), simpleDialogMessage(main));

        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        select(confirmPickup(main), "Standard");
        click(main, R.id.b_ride_setup_schedule);
        // With a service chosen, the missing destination is reported next.
        assertEquals(main.getString(R.string.destination_not_set_message), simpleDialogMessage(main));

        choose(main, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);
        click(main, R.id.b_ride_setup_schedule);
        // With pickup and drop-off set but no card on file, the request opens the add-card screen
        // instead of creating a ride.
        assertEquals(AddPaymentMethodActivity.class.getName(), awaitStarted(main));
        assertNull(RideUtils.getRide(main));

        // Gives the rider a card; the retry then creates the ride.
        Rides rides = new Rides(ann, "4242424242424242");
        click(main, R.id.b_ride_setup_schedule);
        waitUntil(() -> RideUtils.getRide(main) != null);
        RiderRide ride = fetch(main);
        assertEquals("1 Main St", ride.getFrom());
        assertEquals("9 Elm St", ride.getTo());
        // The form is cleared for the next ride.
        assertEquals("", text(main, R.id.tv_ride_setup_defaults_dropoff));
        // The waiting screen takes over from ride setup.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof RideWaitingFragment);

        // The driver accepts: the push shows the active ride, and its notification is cancelled.
        Rides.send(f -> Rides.api().BuildFulfillRideRequest(rides.driverToken, ride.getId(), f, f));
        // The server pushes the acceptance, and the screen switches without any tap from the test.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof RideActiveFragment);
        assertTrue(shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void nearbyDriversShowAsMarkersWithTheNearestOnesEta() {
        // 0.0135° of latitude is about 1.5 km, which puts Dan north of Main St and farther away
        // than Dora.
        Rides.driver("dan@example.com", MAIN_ST.getLatitude() + 0.0135, MAIN_ST.getLongitude());
        Rides.driver("dora@example.com", ELM_ST.getLatitude(), ELM_ST.getLongitude());
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        fix(MAIN_ST.getLatitude(), MAIN_ST.getLongitude());
        // Drivers are asked for once a second.
        idleFor(1000);
        CustomMapView map = (CustomMapView) main.findViewById(R.id.cmv_ride_setup);
        // Exactly one marker per driver, each titled Driver and using the driver icon.
        waitUntil(() -> map.getMap().getMarkers().size() == 2);
        for (Marker marker : map.getMap().getMarkers()) {
            assertEquals("Driver", marker.getTitle());
            assertEquals(R.drawable.ic_marker_driver, marker.getIcon().getResourceId());
        }
        // Dora, about 850 m away at city speed, is the nearest: two minutes.
        waitUntil(() -> main.findViewById(R.id.tv_ride_setup_driver_duration).getVisibility() == View.VISIBLE);
        assertEquals("2 mins", text(main, R.id.tv_ride_setup_driver_duration));
        click(main, R.id.tv_ride_setup_driver_duration);
        // Tapping the ETA explains it in a dialog, with the unit written out in full.
        assertEquals("The closest driver is 2 minutes away", simpleDialogMessage(main));
    }

    // The rules.

    @Test
    public void quoteUrlCarriesTheRideInItsQuery() {
        ServiceLevel level = new ServiceLevel();
        level.setId("xl");
        Calendar time = Calendar.getInstance();
        time.set(2030, Calendar.MARCH, 4, 17, 5, 59);
        // The time is set to 17:05:59, and the query gives only minutes, so the seconds are
        // dropped. Float coordinates print through their decimal form, so 41f appears as "41.0".
        Uri full = Uri.parse(new UrlHelper(true).getQuoteURL(TempRide.CreateNewRide(time.getTime(),
                Arrays.asList(40.5f, -75.25f), Arrays.asList(41f, -74f), "1 Main St", "9 Elm St", 3, level, "SAVE10")));
        assertEquals("/v1.1/ride/quote", full.getPath());
        assertEquals("xl", full.getQueryParameter("serviceLevel"));
        assertEquals(Arrays.asList("40.5", "-75.25"), full.getQueryParameters("startLoc[]"));
        assertEquals(Arrays.asList("41.0", "-74.0"), full.getQueryParameters("destLoc[]"));
        // This matches the local 17:05 only because the default zone here is UTC, as the converted
        // case below requires.
        assertEquals("2030-03-04 17:05", full.getQueryParameter("startTime"));
        assertEquals("SAVE10", full.getQueryParameter("couponCode"));
        assertEquals("9 Elm St", full.getQueryParameter("to"));
        assertEquals("3", full.getQueryParameter("passengers"));

        // Without a level or coupon those parameters are left out; passengers stay.
        Uri bare = Uri.parse(new UrlHelper(true).getQuoteURL(TempRide.CreateNewRide(time.getTime(),
                Arrays.asList(40.5f, -75.25f), Arrays.asList(41f, -74f), "1 Main St", null, 0, null, null)));
        // A null level and a null destination leave their parameters out, while passengers is sent
        // even when it is 0.
        assertNull(bare.getQueryParameter("serviceLevel"));
        assertFalse(bare.getQueryParameterNames().contains("to"));
        assertFalse(bare.getQueryParameterNames().contains("couponCode"));
        assertEquals("0", bare.getQueryParameter("passengers"));

        // The time goes in UTC with Latin digits, whatever the device's zone and locale.
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            // Kolkata is UTC+5:30, so a local time of 22:35:59 is 17:05 UTC. An Arabic (Egypt)
            // locale would give non-Latin digits to a locale-sensitive formatter.
            Locale.setDefault(new Locale("ar", "EG"));
            Calendar there = Calendar.getInstance();
            there.set(2030, Calendar.MARCH, 4, 22, 35, 59);
            assertEquals("2030-03-04 17:05", Uri.parse(new UrlHelper(true).getQuoteURL(TempRide.CreateNewRide(there.getTime(),
                    Arrays.asList(40.5f, -75.25f), Arrays.asList(41f, -74f), "1 Main St", null, 0, null, null))).getQueryParameter("startTime"));
        } finally {
            // The default zone and locale are restored in finally, so later tests run with the
            // usual settings even if an assertion fails.
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }

    /** A stepper whose limits are one apart steps both ways again after reaching either. */
    @Test
    public void stepperBetweenAdjacentLimitsKeepsBothWaysOpen() {
        // Builds a field whose limits are 0 and 1 and whose start is 0, straight from the factory
        // without any screen.
        View view = new FieldFactory().getField(StubServer.GSON.fromJson(
                "{title:'Bags',inputType:1,defaultValue:'0',minValue:0,maxValue:1}", InputField.class))
                .buildView(RuntimeEnvironment.getApplication());
        View minus = view.findViewById(R.id.tv_stepperfield_minus);
        View plus = view.findViewById(R.id.tv_stepperfield_plus);
        // Plus reaches the maximum of 1 and minus returns to the minimum of 0. Each button must
        // stay clickable after the other has hit its limit.
        plus.performClick();
        minus.performClick();
        assertTrue(plus.isClickable());
        plus.performClick();
        assertTrue(minus.isClickable());
        // The final plus tap lands back on the maximum, 1.
        assertEquals("1", text(view, R.id.tv_stepperfield_value));
    }

    /**
     * Extras are looked up by their position in the layout, in the order the level lists them.
     */
    private static View extra(MainActivity main, int index) {
        return ((LinearLayout) main.findViewById(R.id.layout_ride_extras)).getChildAt(index);
    }

    private static RiderRide requestAndFetch(MainActivity main) {
        // Clears the stored ride so the wait below sees this request's ride and not an earlier
        // one.
        RideUtils.setRide(main, null);
        click(main, R.id.b_ride_setup_schedule);
        waitUntil(() -> RideUtils.getRide(main) != null);
        return fetch(main);
    }

    @Test
    public void extrasReachTheRideUnderTheirKeysAndPassengersAndCouponApart() {
        // Adds the coupon SAVE10, worth 10, for the discount check later in this test.
        StubServer.part(LevelApi.class).addCoupon("SAVE10", 10);
        new Rides();
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        ListView services = confirmPickup(main);
        choose(main, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);

        // XL: passengers stepper, child seat checkbox, required luggage picker.
        select(services, "XL");
        // Two taps from the default give 3 passengers, as the assertion below reads.
        extra(main, 0).findViewById(R.id.tv_stepperfield_plus).performClick();
        extra(main, 0).findViewById(R.id.tv_stepperfield_plus).performClick();
        ((CheckBox) extra(main, 1).findViewById(R.id.cb_checkboxfield_value)).setChecked(true);
        extra(main, 2).findViewById(R.id.tv_pickerfield_value).performClick();
        ((AlertDialog) dialog(main, "listDialog").getDialog()).getListView().performItemClick(null, 1, 1);
        // The picker's item at index 1 is "1-2 bags".
        assertEquals("1-2 bags", text(extra(main, 2), R.id.tv_pickerfield_value));
        RiderRide ride = requestAndFetch(main);
        assertEquals(3, ride.getPassengers());
        // The checkbox and the picker are sent under their keys in layout order. The passengers
        // stepper is not among them, since it sets the ride's passenger count instead.
        assertEquals(Arrays.asList("childSeat", "luggage"), ride.getExtras().getNames());
        assertEquals(Arrays.<Object>asList(true, "1-2 bags"), ride.getExtras().getValues());

        // Standard: a note, and a coupon whose apply button asks for the quote and shows it. A new
        // main screen, as the request left ride setup for the waiting screen.
        RideUtils.setRide(main, null);
        MainActivity again = launch(MainActivity.class);
        choose(again, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        services = confirmPickup(again);
        choose(again, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);
        select(services, "Standard");
        ((EditText) extra(again, 1).findViewById(R.id.et_textfield_value)).setText("Gate 4");
        ((EditText) extra(again, 2).findViewById(R.id.et_coupon)).setText(" SAVE10 ");
        extra(again, 2).findViewById(R.id.b_coupon).performClick();
        waitUntil(() -> dialog(again, "quoteDialog") != null);
        // The applied coupon shows the discount row in the quote breakdown.
        assertEquals(View.VISIBLE, dialog(again, "quoteDialog").getDialog().findViewById(R.id.discount_container).getVisibility());
        ride = requestAndFetch(again);
        // Standard has no passengers stepper, so the ride goes with 1 passenger. The coupon is
        // sent as its own field, and only the note counts as an extra.
        assertEquals(1, ride.getPassengers());
        assertEquals("SAVE10", ride.getCouponCode());
        assertEquals(Collections.singletonList("notes"), ride.getExtras().getNames());
        assertEquals(Collections.<Object>singletonList("Gate 4"), ride.getExtras().getValues());
    }
}
