package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.RideApi;
import stubserver.StubServer;

/** Ride history and receipts, of rides taken to the end through the SDK's rider and driver calls. */
public class RideHistoryTest extends AppTest {

    private Rides rides;

    // The screens.

    private static RideHistoryFragment fragment(RideHistoryActivity history) {
        return (RideHistoryFragment) history.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    private static RecyclerView list(RideHistoryActivity history) {
        return (RecyclerView) history.findViewById(R.id.recycler_view);
    }

    /** Waits until the list shows the rides, from the top, by pickup. */
    private static void awaitRows(RideHistoryActivity history, String... pickups) {
        RideHistoryFragment fragment = fragment(history);
        waitUntil(() -> !RideHistoryFragment.isLoading(fragment) && RideHistoryFragment.getRides(fragment).size() == pickups.length);
        List<String> shown = new ArrayList<>();
        for (RideNoAcceptedDriver ride : RideHistoryFragment.getRides(fragment)) {
            shown.add(ride.getFrom());
        }
        assertEquals(Arrays.asList(pickups), shown);
        assertEquals(pickups.length, list(history).getAdapter().getItemCount());
        assertFalse(RideHistoryFragment.getSwipeRefreshLayout(fragment).isRefreshing());
    }

    private static RideReceiptActivity receipt(String rideId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RideReceiptActivity.class)
                .putExtra(BundleUtils.EXTRA_RIDE_ID, rideId);
        return Robolectric.buildActivity(RideReceiptActivity.class, intent).setup().get();
    }

    private static void confirm(RideReceiptActivity receipt) {
        ((AlertDialog) dialog(receipt, "confirmationDialog").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // The jobs.

    @Test
    public void completedRidesListNewestFirstAndTheEndLoadsTheNextPage() throws Exception {
        rides = new Rides();
        for (int i = 1; i <= 12; i++) {
            rides.ride("Pickup " + i, true);
        }
        rides.ride("Not yet driven", false);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        awaitRows(history, "Pickup 12", "Pickup 11", "Pickup 10", "Pickup 9", "Pickup 8", "Pickup 7", "Pickup 6",
                "Pickup 5", "Pickup 4", "Pickup 3");

        list(history).scrollBy(0, 100000);
        awaitRows(history, "Pickup 12", "Pickup 11", "Pickup 10", "Pickup 9", "Pickup 8", "Pickup 7", "Pickup 6",
                "Pickup 5", "Pickup 4", "Pickup 3", "Pickup 2", "Pickup 1");
    }

    @Test
    public void pullToRefreshClearsAndReloads() throws Exception {
        rides = new Rides();
        rides.ride("Home", true);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        awaitRows(history, "Home");

        rides.ride("Office", true);
        RideHistoryFragment fragment = fragment(history);
        // The pull gesture ends in the listener the screen gave the layout.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(RideHistoryFragment.getSwipeRefreshLayout(fragment))).onRefresh();
        assertEquals(0, list(history).getAdapter().getItemCount());
        assertTrue(RideHistoryFragment.getSwipeRefreshLayout(fragment).isRefreshing());
        awaitRows(history, "Office", "Home");
    }

    @Test
    public void aFailedLoadShowsTheErrorDialog() {
        signedIn("ann@example.com");
        // An app whose api key the server does not take: ErrorHelper shows the refusal rather than
        // signing the rider out.
        RequestHelper.initialize(RuntimeEnvironment.getApplication(), "", true);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        waitUntil(() -> simpleDialogMessage(history) != null);
        assertEquals("Missing api key", simpleDialogMessage(history));
        assertFalse(RideHistoryFragment.isLoading(fragment(history)));
        assertFalse(RideHistoryFragment.getSwipeRefreshLayout(fragment(history)).isRefreshing());
        assertTrue(SessionUtils.hasActiveAccount(history));
    }

    @Test
    public void tappingARideOpensItsReceipt() throws Exception {
        rides = new Rides();
        String id = rides.ride("12 Main St", true);
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        awaitRows(history, "12 Main St");
        list(history).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(RideReceiptActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(BundleUtils.EXTRA_RIDE_ID));

        RideReceiptActivity receipt = Robolectric.buildActivity(RideReceiptActivity.class, intent).setup().get();
        WebView page = (WebView) receipt.findViewById(R.id.wv_ride_receipt);
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        int total = RideHistoryFragment.getRides(fragment(history)).get(0).getTransaction().getAmount();
        for (String part : new String[]{"12 Main St", "Drop-off 12 Main St", "Dan Driver", "Subtotal", "Taxes and fees",
                "Total</th><td>" + TextUtils.formatPriceAsString(total)}) {
            assertTrue(part, html.contains(part));
        }
    }

    @Test
    public void resendAsksSendsAndConfirms() throws Exception {
        rides = new Rides();
        String id = rides.ride("Airport", true);
        RideReceiptActivity receipt = receipt(id);
        shadowOf(receipt).clickMenuItem(R.id.action_ride_receipt_email);
        assertEquals(receipt.getString(R.string.email_receipt_message),
                dialog(receipt, "confirmationDialog").getArguments().getString("com.lantara.android.extra.MESSAGE"));
        assertTrue(StubServer.part(RideApi.class).receiptsSent().isEmpty());

        confirm(receipt);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(receipt.getString(R.string.receipt_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(id), StubServer.part(RideApi.class).receiptsSent());
    }

    // The rules.

    @Test
    public void pagesAskForTheRidesAfterThoseHeldOneLoadAtATime() throws Exception {
        rides = new Rides();
        for (int i = 1; i <= RideApi.PAGE_SIZE; i++) {
            rides.ride("Stop " + i, true);
        }
        RideHistoryActivity history = launch(RideHistoryActivity.class);
        RideHistoryFragment fragment = fragment(history);
        waitUntil(() -> RideHistoryFragment.getRides(fragment).size() == RideApi.PAGE_SIZE);
        assertEquals("Stop 10", RideHistoryFragment.getRides(fragment).get(0).getFrom());

        // The first rows showing, scrolling loads nothing.
        list(history).scrollBy(0, 1);
        assertFalse(RideHistoryFragment.isLoading(fragment));
        // While a page loads, reaching the end asks for no other.
        RideHistoryFragment.setLoading(fragment, true);
        list(history).scrollBy(0, 100000);
        assertFalse(RideHistoryFragment.getSwipeRefreshLayout(fragment).isRefreshing());
        // Past the last ride the page is empty and nothing is added twice.
        RideHistoryFragment.setLoading(fragment, false);
        list(history).scrollBy(0, -1);
        assertTrue(RideHistoryFragment.isLoading(fragment));
        waitUntil(() -> !RideHistoryFragment.isLoading(fragment));
        assertEquals(RideApi.PAGE_SIZE, RideHistoryFragment.getRides(fragment).size());
    }

    @Test
    public void rowsShowWhenFromToAndTotalAndReportTheTappedRide() {
        RideHistoryActivity history = Robolectric.buildActivity(RideHistoryActivity.class).create().get();
        RideNoAcceptedDriver charged = StubServer.GSON.fromJson("{_id:'r1',from:'A St',to:'B Ave',"
                + "rideEndTime:'2026-03-04T17:05:00.000Z',transaction:{amount:1234}}", RideNoAcceptedDriver.class);
        RideNoAcceptedDriver free = StubServer.GSON.fromJson("{_id:'r2',from:'C St',startTime:'2026-03-05T08:00:00.000Z'}",
                RideNoAcceptedDriver.class);
        List<String> tapped = new ArrayList<>();
        RideHistoryAdapter adapter = new RideHistoryAdapter(Arrays.asList(charged, free), tapped::add);
        assertEquals(2, adapter.getItemCount());

        RideHistoryAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(history), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("A St", ((TextView) row.itemView.findViewById(R.id.tv_ride_history_from)).getText().toString());
        assertEquals("B Ave", ((TextView) row.itemView.findViewById(R.id.tv_ride_history_to)).getText().toString());
        assertEquals("$12.34", ((TextView) row.itemView.findViewById(R.id.tv_ride_history_total)).getText().toString());
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_ride_history_date)).getText().toString().contains("Mar"));
        row.itemView.performClick();

        // Without an end time the ride's start time shows; without a charge, no total.
        adapter.onBindViewHolder(row, 1);
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_ride_history_date)).getText().toString().contains("Mar 5"));
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_ride_history_total)).getText().toString());
        row.itemView.performClick();
        assertEquals(Arrays.asList("r1", "r2"), tapped);
    }

    @Test
    public void receiptErrorsShowTheServersMessage() throws Exception {
        rides = new Rides();
        String id = rides.ride("Station", false);
        RideReceiptActivity receipt = receipt(id);
        waitUntil(() -> simpleDialogMessage(receipt) != null);
        assertEquals("The receipt is ready once the ride is complete", simpleDialogMessage(receipt));
        dialog(receipt, "simpleDialog").dismiss();

        shadowOf(receipt).clickMenuItem(R.id.action_ride_receipt_email);
        confirm(receipt);
        waitUntil(() -> simpleDialogMessage(receipt) != null);
        assertEquals("The receipt is ready once the ride is complete", simpleDialogMessage(receipt));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(StubServer.part(RideApi.class).receiptsSent().isEmpty());
    }
}
