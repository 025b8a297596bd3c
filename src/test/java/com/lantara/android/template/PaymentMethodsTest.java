package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.stripe.android.Stripe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import stubserver.CardApi;
import stubserver.StripeApi;
import stubserver.StubServer;
import unnamed.PaymentMethodsRefreshListener;

/** The card list: primary mark, set primary, delete, the overdue notice and its settling, refresh. */
public class PaymentMethodsTest extends AppTest {

    static final String VISA = "4242424242424242";
    static final String MASTERCARD = "5555555555554444";
    static final String DECLINING = "4000000000000002";
    static final String STATUS = "com.lantara.android.extra.PAYMENT_STATUS";

    /** Stores a card as the app does: a token from Stripe, then the create-card call. */
    static Card addCard(String number) {
        try {
            String token = new Stripe().createTokenSynchronous(
                    new com.stripe.android.model.Card(number, 12, 2040, "123"), "pk_test_lantara_sandbox").getId();
            return send(f -> api().BuildCreateCardRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), token, f, f));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The cards the server holds for the signed-in user, through the app's own call. */
    static List<Card> serverCards() {
        return send(f -> api().BuildGetCardsRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), f, f));
    }

    /**
     * The rider's declining card is stored and a ride is taken and charged to it, through the SDK's
     * rider and driver calls as the two apps make them; the charge fails, so the ride is owed.
     * Answers what it owes.
     */
    static int owe(Session rider) {
        addCard(DECLINING);
        String driver = StubServer.users().signup("dan" + rider.getUser().getId() + "@example.com", PASSWORD, "Dan", "Driver").getToken();
        Vehicle car = send(f -> api().BuildCreateVehicleRequest(driver,
                StubServer.GSON.fromJson("{make:'Toyota',model:'Prius',licensePlate:'LAN 42'}", Vehicle.class), f, f));
        send(f -> api().BuildGoOnlineRequest(driver, car.getId(), "Dan", "555-0100", f, f));
        TempRide request = TempRide.CreateNewRide(new Date(), Arrays.asList(40.70f, -74.00f), Arrays.asList(40.75f, -73.98f),
                "Pickup", "Drop-off", 1, StubServer.GSON.fromJson("{_id:'standard'}", ServiceLevel.class), null);
        String id = PaymentMethodsTest.<RiderRide>send(f -> api().BuildCreateRideRequest(rider.getToken(), request, f, f)).getId();
        send(f -> api().BuildFulfillRideRequest(driver, id, f, f));
        send(f -> api().BuildStartRideRequest(driver, id, f, f));
        send(f -> api().BuildEndRideRequest(driver, id, 6000, 900, new double[]{40.75, -73.98}, f, f));
        send(f -> api().BuildChargeRideRequest(driver, id, 0, false, f, f));
        List<Ride> owed = send(f -> api().BuildGetFailedRidesRequest(rider.getToken(), f, f));
        assertTrue(owed.get(0).getTransaction().getAmount() > 0);
        return owed.get(0).getTransaction().getAmount();
    }

    static RequestHelper api() {
        return RequestHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Sends a built request and waits for its answer; Volley delivers on the main looper. */
    static <T> T send(Function<RequestFuture<T>, Request<?>> build) {
        RequestFuture<T> future = RequestFuture.newFuture();
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(build.apply(future));
        waitUntil(future::isDone);
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static PaymentMethodsActivity open(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class);
        intent.putExtra(STATUS, status);
        PaymentMethodsActivity screen = Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
        // Loaded: either rows or the empty state show.
        waitUntil(() -> screen.findViewById(R.id.tv_payment_methods_empty).getVisibility() == View.VISIBLE
                || PaymentMethodsActivity.getAdapter(screen).getItemCount() > 0);
        return screen;
    }

    private static boolean refreshing(PaymentMethodsActivity screen) {
        return ((android.support.v4.widget.SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh_layout)).isRefreshing();
    }

    static View row(Activity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_payment_methods);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(Activity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.tv_payment_method_name)).getText().toString();
    }

    static boolean primary(Activity screen, int position) {
        return row(screen, position).findViewById(R.id.tv_payment_method_primary).getVisibility() == View.VISIBLE;
    }

    private static void confirm(PaymentMethodsActivity screen) {
        ((AlertDialog) dialog(screen, "confirmationDialog").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void cardsListWithThePrimaryMarkedAndATapMakesAnotherPrimary() {
        signedIn("ann@example.com");
        addCard(VISA);
        addCard(MASTERCARD);
        PaymentMethodsActivity screen = open(0);
        assertEquals("Visa ending in 4242", name(screen, 0));
        assertEquals("MasterCard ending in 4444", name(screen, 1));
        assertTrue(primary(screen, 0));
        assertFalse(primary(screen, 1));

        row(screen, 1).performClick();
        waitUntil(() -> primary(screen, 1));
        assertFalse(primary(screen, 0));
        assertEquals(screen.getString(R.string.primary_card_set), ShadowToast.getTextOfLatestToast());
        assertTrue(serverCards().get(1).isPrimary());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void longPressDeletesAfterConfirmingButNeverTheOnlyCard() {
        signedIn("ann@example.com");
        addCard(VISA);
        addCard(MASTERCARD);
        PaymentMethodsActivity screen = open(0);
        row(screen, 0).performLongClick();
        confirm(screen);
        waitUntil(() -> PaymentMethodsActivity.getAdapter(screen).getItemCount() == 1);
        assertEquals(screen.getString(R.string.card_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals("MasterCard ending in 4444", name(screen, 0));
        assertEquals(1, serverCards().size());

        row(screen, 0).performLongClick();
        confirm(screen);
        assertEquals(screen.getString(R.string.cannot_delete_card_message), simpleDialogMessage(screen));
        assertEquals(1, serverCards().size());
    }

    @Test
    public void anOverdueBalanceShowsItsNoticeAndANewPrimaryCardSettlesIt() {
        Session session = signedIn("ann@example.com");
        int owed = owe(session);
        Card visa = addCard(VISA);
        PaymentMethodsActivity screen = open(2102);
        waitUntil(() -> screen.findViewById(R.id.tv_payment_methods_notice).getVisibility() == View.VISIBLE);
        assertEquals("You owe " + TextUtils.formatPriceAsString(owed) + " in overdue payments. Add a card to settle them.",
                ((TextView) screen.findViewById(R.id.tv_payment_methods_notice)).getText().toString());

        row(screen, 1).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(owed, StubServer.part(StripeApi.class).charged(visa.getId()));
        assertEquals(0, StubServer.part(CardApi.class).paymentProblem(session.getUser().getId()));
    }

    @Test
    public void emptyUntilRefreshedAndAddOpensTheAddScreenForResult() {
        signedIn("ann@example.com");
        PaymentMethodsActivity screen = open(2104);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_payment_methods_empty).getVisibility());
        assertEquals(screen.getString(R.string.card_expired_message),
                ((TextView) screen.findViewById(R.id.tv_payment_methods_notice)).getText().toString());

        addCard(VISA);
        new PaymentMethodsRefreshListener(screen).onRefresh();
        waitUntil(() -> PaymentMethodsActivity.getAdapter(screen).getItemCount() == 1 && !refreshing(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_payment_methods_empty).getVisibility());

        click(screen, R.id.fab_payment_methods);
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddPaymentMethodActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(600, add.requestCode);
        assertEquals(2104, add.intent.getIntExtra(STATUS, 0));
    }
}
