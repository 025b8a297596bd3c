package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.Rides.send;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;
import com.stripe.android.Stripe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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

    /** Stores a card for the signed-in user as the app does: a token from Stripe, then the create-card call. */
    static Card addCard(String number) {
        String token = Rides.token(number);
        return send(f -> api().BuildCreateCardRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), token, f, f));
    }

    /** The cards the server holds for the signed-in user, through the app's own call. */
    static List<Card> serverCards() {
        return send(f -> api().BuildGetCardsRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), f, f));
    }

    /** A ride charged to the rider's declining card fails, so it is owed. Answers what it owes. */
    static int owe(Session rider) {
        new Rides(rider, DECLINING).ride("Pickup", true);
        List<Ride> owed = send(f -> api().BuildGetFailedRidesRequest(rider.getToken(), f, f));
        assertTrue(owed.get(0).getTransaction().getAmount() > 0);
        return owed.get(0).getTransaction().getAmount();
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
