package com.lantara.android.template;

import static com.lantara.android.template.CardRulesTest.keys;
import static com.lantara.android.template.CardRulesTest.text;
import static com.lantara.android.template.PaymentMethodsTest.MASTERCARD;
import static com.lantara.android.template.PaymentMethodsTest.STATUS;
import static com.lantara.android.template.PaymentMethodsTest.VISA;
import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.PaymentMethodsTest.owe;
import static com.lantara.android.template.Rides.send;
import static com.lantara.android.template.PaymentMethodsTest.serverCards;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.TextUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import stubserver.StripeApi;
import stubserver.StubServer;

/** Adding a card: Stripe token, saved on the server, listed; checks before any request; the scan. */
public class AddCardTest extends AppTest {

    private static AddPaymentMethodActivity open(Intent intent) {
        return Robolectric.buildActivity(AddPaymentMethodActivity.class, intent).setup().get();
    }

    private static AddPaymentMethodActivity open(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPaymentMethodActivity.class);
        return open(intent.putExtra(STATUS, status));
    }

    private static void enter(Activity add, String number, String expiry, String cvc) {
        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, number);
        type(add, R.id.et_card_setup_expiry_value, "");
        keys(add, R.id.et_card_setup_expiry_value, expiry);
        type(add, R.id.et_card_setup_cvv_value, cvc);
        click(add, R.id.b_add_payment_method_save);
    }

    private static CharSequence error(Activity add, int id) {
        return ((EditText) add.findViewById(id)).getError();
    }

    @Test
    public void aValidCardIsTokenizedSavedAndListed() {
        signedIn("ann@example.com");
        PaymentMethodsActivity list = PaymentMethodsTest.open(0);
        click(list, R.id.fab_payment_methods);
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        AddPaymentMethodActivity add = open(request.intent);
        enter(add, VISA, "12/40", "123");
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Card saved = serverCards().get(0);
        assertEquals("Visa", saved.getBrand());
        assertEquals("4242", saved.getLast4());
        assertEquals(2040, saved.getExpirationYear());
        assertTrue(saved.isPrimary());

        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil(() -> PaymentMethodsActivity.getAdapter(list).getItemCount() == 1);
        assertEquals("Visa ending in 4242", PaymentMethodsTest.name(list, 0));
        assertTrue(PaymentMethodsTest.primary(list, 0));
    }

    @Test
    public void aBadNumberExpiryOrCodeIsRefusedBeforeAnyRequest() {
        signedIn("ann@example.com");
        AddPaymentMethodActivity add = open(0);
        enter(add, "4242424242424241", "12/40", "123");
        assertEquals(add.getString(R.string.invalid_card_number), String.valueOf(error(add, R.id.et_card_setup_number_value)));
        enter(add, VISA, "01/20", "123");
        assertEquals(add.getString(R.string.invalid_month_year), String.valueOf(error(add, R.id.et_card_setup_expiry_value)));
        ((EditText) add.findViewById(R.id.et_card_setup_expiry_value)).setError(null);
        enter(add, VISA, "12/40", "1");
        assertEquals(add.getString(R.string.invalid_cvv_code), String.valueOf(error(add, R.id.et_card_setup_cvv_value)));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(add.isFinishing());
        assertTrue(serverCards().isEmpty());
    }

    @Test
    public void stripeRefusingTheCardShowsItsMessage() {
        signedIn("ann@example.com");
        AddPaymentMethodActivity add = open(0);
        // Stripe's model takes a far year; Stripe itself does not.
        enter(add, VISA, "12/99", "123");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your card's expiration year is invalid.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serverCards().isEmpty());
    }

    @Test
    public void aScanResultFillsTheCardFields() {
        signedIn("ann@example.com");
        AddPaymentMethodActivity add = open(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(add, R.id.fl_cardio_container);
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CardIOActivity.class.getName(), scan.intent.getComponent().getClassName());

        Intent result = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("378282246310005", 3, 2041, "1234", null, null));
        shadowOf(add).receiveResult(scan.intent, CardIOActivity.RESULT_CARD_INFO, result);
        assertEquals("3782 822463 10005", text(add, R.id.et_card_setup_number_value));
        assertEquals("03/41", text(add, R.id.et_card_setup_expiry_value));
        assertEquals("1234", text(add, R.id.et_card_setup_cvv_value));
    }

    @Test
    public void withAnOverdueBalanceTheAddedCardIsKeptAndThePrimaryCardPays() {
        Session ann = signedIn("ann@example.com");
        int owed = owe(ann);
        AddPaymentMethodActivity add = open(2102);
        TextView notice = (TextView) add.findViewById(R.id.tv_add_payment_method_notice);
        waitUntil(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("You owe " + TextUtils.formatPriceAsString(owed) + " in overdue payments. Add a card to settle them.",
                notice.getText().toString());
        // The declining card is still the primary one, so the balance stays owed.
        enter(add, VISA, "12/40", "123");
        waitUntil(() -> simpleDialogMessage(add) != null);
        assertEquals(add.getString(R.string.card_declined_message), simpleDialogMessage(add));
        assertFalse(add.isFinishing());
        Card visa = serverCards().get(1);
        assertEquals("4242", visa.getLast4());

        // With a card that pays made primary (from the list, opened without a status), the next card settles it.
        send(f -> api().BuildSetPrimaryCardRequest(ann.getToken(), visa.getId(), f, f));
        AddPaymentMethodActivity again = open(2102);
        enter(again, MASTERCARD, "12/40", "123");
        waitUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(owed, StubServer.part(StripeApi.class).charged(visa.getId()));
    }
}
