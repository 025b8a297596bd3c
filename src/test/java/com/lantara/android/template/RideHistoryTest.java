/*
 * Covers the ride history list, its paging and refresh, and the receipt screen, all fed by rides
 * that the Rides helper creates on the stub server. The tests launch RideHistoryActivity and read
 * its state through RideHistoryFragment's static accessors for the ride list, the loading flag and
 * the swipe layout. awaitRows waits for loading to end and for a given count, then checks the
 * order, the adapter size and that the spinner stopped. The receipt tests check the HTML loaded
 * into the WebView and the receipts the stub server records as sent. The adapter test binds rows
 * directly to check their formatting and the tap callback.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.RideApi;
import stubserver.StubServer;

/** Ride history and receipts, of rides taken to the end through the SDK's rider and driver calls. */
public class RideHistoryTest extends AppTest {

    /**
     * The history fragment sits in the activity's root_container.
     */
    private static RideHistoryFragment fragment(RideHistoryActivity history) {
        return (RideHistoryFragment) history.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    private static RecyclerView list(RideHistoryActivity history) {
        return (RecyclerView) history.findViewById(R.id.recycler_view);
    }

    private static SwipeRefreshLayout swipe(RideHistoryActivity history) {
        return RideHistoryFragment.getSwipeRefreshLayout(fragment(history));
    }

    /** Waits until the list shows this many rides, from the first pickup at the top to the last. */
    private static void awaitRows(RideHistoryActivity history, int count, String first, String last) {
        // The wait below polls the size of this same list object.
        List<RideNoAcceptedDriver> rides = RideHistoryFragment.getRides(fragment(history));
        waitUntil(() -> !RideHistoryFragment.isLoading(fragment(history)) && rides.size() == count);
        // Newest first: the first and last pickups are compared together; a first page, for
        // example, gives Pickup 12 .. Pickup 3.
        assertEquals(first + " .. " + last, rides.get(0).getFrom() + " .. " + rides.get(count - 1).getFrom());
        assertEquals(count, list(history).getAdapter().getItemCount());
        // A finished load must also leave the pull-to-refresh spinner stopped.
        assertFalse(swipe(history).isRefreshing());
    }

    @Test
    public void completedRidesListNewestFirstByPagesRefreshAndAFailedLoadShowsTheError() throws Exception {
        // Twelve completed rides plus one that was not driven; only the completed ones appear in
        // the history.
        Rides rides = new Rides();
        for (int i = 1; i <= 12; i++) {
            rides.ride("Pickup " + i, true);
        }
        rides.ride("Not yet driven", false);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        RideHistoryFragment fragment = fragment(history);
        // The page runs from Pickup 12 down to Pickup 3, which is ten rides, so this first page
        // holds PAGE_SIZE = 10.
        awaitRows(history, RideApi.PAGE_SIZE, "Pickup 12", "Pickup 3");

        // The first rows showing, scrolling loads nothing; while a page loads, reaching the end asks for no other.
        list(history).scrollBy(0, 1);
        assertFalse(RideHistoryFragment.isLoading(fragment));
        // With the loading flag forced on, the scroll to the end below asks for nothing.
        RideHistoryFragment.setLoading(fragment, true);
        list(history).scrollBy(0, 100000);
        assertFalse(swipe(history).isRefreshing());
        // At the end the next page is added; past the last ride the page is empty and adds nothing.
        RideHistoryFragment.setLoading(fragment, false);
        // Once the flag is cleared, the next scroll event, even one pixel back, brings in the next
        // page, and the list reaches all 12 rides.
        list(history).scrollBy(0, -1);
        awaitRows(history, 12, "Pickup 12", "Pickup 1");
        // Scrolling to the end again asks for a third page, which is empty, so the count stays at
        // 12.
        list(history).scrollBy(0, 100000);
        assertTrue(RideHistoryFragment.isLoading(fragment));
        awaitRows(history, 12, "Pickup 12", "Pickup 1");

        // A newer ride is added on the server before the pull.
        rides.ride("Office", true);
        pull(swipe(history));
        // A refresh clears the list at once and shows the spinner until the first page returns,
        // now headed by Office and ending at Pickup 4.
        assertEquals(0, list(history).getAdapter().getItemCount());
        assertTrue(swipe(history).isRefreshing());
        awaitRows(history, RideApi.PAGE_SIZE, "Office", "Pickup 4");

        // An app whose api key the server does not take: the refusal shows rather than signing the rider out.
        RequestHelper.initialize(RuntimeEnvironment.getApplication(), "", true);
        pull(swipe(history));
        waitUntil(() -> simpleDialogMessage(history) != null);
        assertEquals("Missing api key", simpleDialogMessage(history));
        // The refused request ends both loading and refreshing, and leaves the account signed in.
        assertFalse(RideHistoryFragment.isLoading(fragment));
        assertFalse(swipe(history).isRefreshing());
        assertTrue(SessionUtils.hasActiveAccount(history));
    }

    @Test
    public void tappingARideOpensItsReceiptWhichIsResentAfterAsking() {
        Rides rides = new Rides();
        // ride returns the new ride's id; with true the ride is listed in history, as a completed
        // one.
        String id = rides.ride("12 Main St", true);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        awaitRows(history, 1, "12 Main St", "12 Main St");
        // Tapping the first row starts RideReceiptActivity with the ride id as an extra.
        list(history).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(RideReceiptActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(BundleUtils.EXTRA_RIDE_ID));

        // The receipt screen is built from that same intent, so it loads the tapped ride.
        RideReceiptActivity receipt = Robolectric.buildActivity(RideReceiptActivity.class, intent).setup().get();
        WebView page = (WebView) receipt.findViewById(R.id.wv_ride_receipt);
        // The receipt arrives as HTML loaded into the WebView with a base URL, and the test waits
        // for that load.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The total row must show the ride's transaction amount as formatted by TextUtils.
        int total = rides.get(id).getTransaction().getAmount();
        for (String part : new String[]{"12 Main St", "Drop-off 12 Main St", "Dan Driver", "Subtotal", "Taxes and fees",
                "Total</th><td>" + TextUtils.formatPriceAsString(total)}) {
            assertTrue(part, html.contains(part));
        }

        // Emailing asks first, and nothing is sent until the confirmation is accepted.
        shadowOf(receipt).clickMenuItem(R.id.action_ride_receipt_email);
        assertEquals(receipt.getString(R.string.email_receipt_message), message(receipt, "confirmationDialog"));
        assertTrue(StubServer.part(RideApi.class).receiptsSent().isEmpty());
        ok(receipt, "confirmationDialog");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(receipt.getString(R.string.receipt_sent), ShadowToast.getTextOfLatestToast());
        // Exactly one send was recorded, and it is for this ride.
        assertEquals(Collections.singletonList(id), StubServer.part(RideApi.class).receiptsSent());
    }

    @Test
    public void receiptErrorsShowTheServersMessage() {
        // The ride is not completed, so the server refuses its receipt.
        String id = new Rides().ride("Station", false);
        RideReceiptActivity receipt = Robolectric.buildActivity(RideReceiptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RideReceiptActivity.class).putExtra(BundleUtils.EXTRA_RIDE_ID, id)).setup().get();
        waitUntil(() -> simpleDialogMessage(receipt) != null);
        // The server's message is shown unchanged in a simple dialog.
        assertEquals("The receipt is ready once the ride is complete", simpleDialogMessage(receipt));
        // Dismissed before the send attempt, whose failure shows the same message.
        dialog(receipt, "simpleDialog").dismiss();

        shadowOf(receipt).clickMenuItem(R.id.action_ride_receipt_email);
        ok(receipt, "confirmationDialog");
        waitUntil(() -> simpleDialogMessage(receipt) != null);
        assertEquals("The receipt is ready once the ride is complete", simpleDialogMessage(receipt));
        // A failed send shows no toast and records nothing on the server.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(StubServer.part(RideApi.class).receiptsSent().isEmpty());
    }

    @Test
    public void rowsShowFromToDateAndTotalAndReportTheTappedRide() {
        // The activity is only created, not resumed; it just supplies a context for inflating and
        // formatting.
        RideHistoryActivity history = Robolectric.buildActivity(RideHistoryActivity.class).create().get();
        // Gson's fromJson reads this lenient JSON with unquoted names and single quotes; an amount
        // of 1234 is shown as $12.34.
        RideNoAcceptedDriver charged = StubServer.GSON.fromJson("{_id:'r1',from:'A St',to:'B Ave',"
                + "rideEndTime:'2026-03-04T17:05:00.000Z',transaction:{amount:1234}}", RideNoAcceptedDriver.class);
        RideNoAcceptedDriver free = StubServer.GSON.fromJson("{_id:'r2',from:'C St',startTime:'2026-03-05T08:00:00.000Z'}",
                RideNoAcceptedDriver.class);
        List<String> tapped = new ArrayList<>();
        // The click callback receives the ride id, and the ids are collected in order.
        RideHistoryAdapter adapter = new RideHistoryAdapter(Arrays.asList(charged, free), tapped::add);
        // A bare FrameLayout serves as the parent, with view type 0.
        RideHistoryAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(history), 0);
        adapter.onBindViewHolder(row, 0);
        View view = row.itemView;
        assertEquals("A St", text(view, R.id.tv_ride_history_from));
        assertEquals("B Ave", text(view, R.id.tv_ride_history_to));
        assertEquals("$12.34", text(view, R.id.tv_ride_history_total));
        // The date shown is the end time, in the device's short date and time format.
        assertEquals(shown(history, charged.getRideEndTime()), text(view, R.id.tv_ride_history_date));
        view.performClick();

        // Without an end time the ride's start time shows; without a charge, no total.
        adapter.onBindViewHolder(row, 1);
        assertEquals(shown(history, free.getStartTime()), text(view, R.id.tv_ride_history_date));
        assertEquals("", text(view, R.id.tv_ride_history_total));
        view.performClick();
        // Both taps reported their ride ids, r1 first and then r2.
        assertEquals(Arrays.asList("r1", "r2"), tapped);
    }

    /** A date as rows show it, in the device's zone and language. */
    private static String shown(RideHistoryActivity history, Date date) {
        // The short date, then the time, joined by one space, as the rows show it.
        return DateTimeUtils.formatShortDate(history, date) + " " + DateTimeUtils.formatTime(history, date);
    }
}
