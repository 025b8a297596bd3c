package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.lantara.android.template.RideSetupTest.*;
import static com.lantara.android.template.TestGeocoder.ELM_ST;
import static com.lantara.android.template.TestGeocoder.MAIN_ST;

import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lantara.android.sdk.api.UrlHelper;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.shared.util.RideUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import stubserver.LevelApi;
import stubserver.StubServer;

/** The rules ride setup rests on: quote URLs, service lists, extras, ETA text and checks. */
@Config(shadows = TestGeocoder.class)
public class RideSetupRulesTest extends AppTest {

    @After
    public void noCurrentRide() {
        RideUtils.setRide(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void quoteUrlCarriesTheRideInItsQuery() {
        ServiceLevel level = new ServiceLevel();
        level.setId("xl");
        Calendar time = Calendar.getInstance();
        time.set(2030, Calendar.MARCH, 4, 17, 5, 59);
        Uri full = Uri.parse(new UrlHelper(true).getQuoteURL(TempRide.CreateNewRide(time.getTime(),
                Arrays.asList(40.5f, -75.25f), Arrays.asList(41f, -74f), "1 Main St", "9 Elm St", 3, level, "SAVE10")));
        assertEquals("/v1.1/ride/quote", full.getPath());
        assertEquals("xl", full.getQueryParameter("serviceLevel"));
        assertEquals(Arrays.asList("40.5", "-75.25"), full.getQueryParameters("startLoc[]"));
        assertEquals(Arrays.asList("41.0", "-74.0"), full.getQueryParameters("destLoc[]"));
        assertEquals("2030-03-04 17:05", full.getQueryParameter("startTime"));
        assertEquals("SAVE10", full.getQueryParameter("couponCode"));
        assertEquals("9 Elm St", full.getQueryParameter("to"));
        assertEquals("3", full.getQueryParameter("passengers"));

        // Without a level or coupon those parameters are left out; passengers stay.
        Uri bare = Uri.parse(new UrlHelper(true).getQuoteURL(TempRide.CreateNewRide(time.getTime(),
                Arrays.asList(40.5f, -75.25f), Arrays.asList(41f, -74f), "1 Main St", null, 0, null, null)));
        assertNull(bare.getQueryParameter("serviceLevel"));
        assertFalse(bare.getQueryParameterNames().contains("to"));
        assertFalse(bare.getQueryParameterNames().contains("couponCode"));
        assertEquals("0", bare.getQueryParameter("passengers"));
    }

    private static View row(MainActivity main, int index) {
        return ((LinearLayout) main.findViewById(R.id.layout_ride_extras)).getChildAt(index);
    }

    private static RiderRide requestAndFetch(MainActivity main) {
        RideUtils.setRide(main, null);
        click(main, R.id.b_ride_setup_schedule);
        waitUntil(() -> RideUtils.getRide(main) != null);
        return fetch(main);
    }

    @Test
    public void extrasReachTheRideUnderTheirKeysAndPassengersAndCouponApart() throws Exception {
        StubServer.part(LevelApi.class).addCoupon("SAVE10", 10);
        new Rides();
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        ListView services = confirmPickup(main);
        choose(main, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);

        // XL: passengers stepper, child seat checkbox, required luggage picker.
        select(services, "XL");
        row(main, 0).findViewById(R.id.tv_stepperfield_plus).performClick();
        row(main, 0).findViewById(R.id.tv_stepperfield_plus).performClick();
        ((CheckBox) row(main, 1).findViewById(R.id.cb_checkboxfield_value)).setChecked(true);
        row(main, 2).findViewById(R.id.tv_pickerfield_value).performClick();
        ((AlertDialog) dialog(main, "listDialog").getDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("1-2 bags", ((TextView) row(main, 2).findViewById(R.id.tv_pickerfield_value)).getText().toString());
        RiderRide ride = requestAndFetch(main);
        assertEquals(3, ride.getPassengers());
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
        ((EditText) row(again, 1).findViewById(R.id.et_textfield_value)).setText("Gate 4");
        ((EditText) row(again, 2).findViewById(R.id.et_coupon)).setText(" SAVE10 ");
        row(again, 2).findViewById(R.id.b_coupon).performClick();
        waitUntil(() -> dialog(again, "quoteDialog") != null);
        assertEquals(View.VISIBLE, dialog(again, "quoteDialog").getDialog().findViewById(R.id.discount_container).getVisibility());
        ride = requestAndFetch(again);
        assertEquals(1, ride.getPassengers());
        assertEquals("SAVE10", ride.getCouponCode());
        assertEquals(Collections.singletonList("notes"), ride.getExtras().getNames());
        assertEquals(Collections.<Object>singletonList("Gate 4"), ride.getExtras().getValues());
    }

    @Test
    public void withoutACardTheRiderIsSentToAddOne() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        choose(main, R.id.cv_ride_setup_pickup_container, MAIN_ST);
        select(confirmPickup(main), "Standard");
        choose(main, R.id.tv_ride_setup_defaults_dropoff, ELM_ST);
        click(main, R.id.b_ride_setup_schedule);
        assertEquals(AddPaymentMethodActivity.class.getName(), awaitStarted(main));
        assertNull(RideUtils.getRide(main));
    }

    @Test
    public void pickupWithoutAnAddressIsNotConfirmed() {
        signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        // Far from every known place: the reverse geocoder finds no address.
        fix(41.5, -75.0);
        waitUntil(() -> text(main, R.id.tv_ride_setup_values_pickup_value).equals(main.getString(R.string.loading)));
        waitUntil(() -> text(main, R.id.tv_ride_setup_values_pickup_value).isEmpty());
        click(main, R.id.b_ride_setup_pickup_set);
        assertEquals(main.getString(R.string.pickup_not_set_text), simpleDialogMessage(main));
        assertEquals("", text(main, R.id.tv_ride_setup_defaults_pickup));
    }
}
