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
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.SessionUtils;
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

    /** Stores a card as the app does: a token from Stripe, then the create-card call. */
    static void addCard(String number) {
        try {
            String token = new Stripe().createTokenSynchronous(
                    new com.stripe.android.model.Card(number, 12, 2040, "123"), "pk_test_lantara_sandbox").getId();
            Object[] answer = new Object[1];
            VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(
                    RequestHelper.getInstance(RuntimeEnvironment.getApplication()).BuildCreateCardRequest(
                            SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), token,
                            response -> answer[0] = response, error -> answer[0] = error));
            waitUntil(() -> answer[0] != null);
            assertTrue(String.valueOf(answer[0]), answer[0] instanceof Card);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The cards the server holds for the signed-in user, through the app's own call. */
    @SuppressWarnings("unchecked")
    static List<Card> serverCards() {
        Object[] answer = new Object[1];
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(
                RequestHelper.getInstance(RuntimeEnvironment.getApplication()).BuildGetCardsRequest(
                        SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()),
                        response -> answer[0] = response, error -> answer[0] = error));
        waitUntil(() -> answer[0] != null);
        return (List<Card>) answer[0];
    }

    /** A ride whose charge failed, owing the amount (the ride side of the server is another issue's). */
    static void owe(Session session, int cents) {
        Transaction transaction = new Transaction();
        StubServer.set(transaction, "amount", cents);
        Ride ride = new Ride();
        ride.setTransaction(transaction);
        StubServer.part(CardApi.class).fail(session.getUser().getId(), ride);
    }

    static PaymentMethodsActivity open(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class);
        intent.putExtra(STATUS, status);
        PaymentMethodsActivity screen = Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
        waitUntil(() -> !refreshing(screen) && PaymentMethodsActivity.getAdapter(screen).getItemCount()
                == PaymentMethodsActivity.getCards(screen).size() && shown(screen));
        return screen;
    }

    private static boolean shown(PaymentMethodsActivity screen) {
        return screen.findViewById(R.id.tv_payment_methods_empty).getVisibility() == View.VISIBLE
                || PaymentMethodsActivity.getAdapter(screen).getItemCount() > 0;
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
        addCard(DECLINING);
        addCard(VISA);
        owe(session, 1250);
        owe(session, 300);
        PaymentMethodsActivity screen = open(2102);
        waitUntil(() -> screen.findViewById(R.id.tv_payment_methods_notice).getVisibility() == View.VISIBLE);
        assertEquals("You owe $15.50 in overdue payments. Add a card to settle them.",
                ((TextView) screen.findViewById(R.id.tv_payment_methods_notice)).getText().toString());

        row(screen, 1).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Card visa = serverCards().get(1);
        assertEquals(1550, StubServer.part(StripeApi.class).charged(visa.getId()));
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
