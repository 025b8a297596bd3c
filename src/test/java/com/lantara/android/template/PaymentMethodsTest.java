/*
 * Tests the card list screen and the add-card screen against the stub server, from listing and
 * deleting cards to typing and scanning new ones, plus the static helpers those screens rely on.
 * Helpers sign a user in, make a ride whose charge fails so money is owed, open a screen with a
 * payment status extra, feed keys one at a time so the screens' text watchers react, and read
 * rows, errors and the server's own card list. Tests that need a user call signedIn first, because
 * serverCards and the screens read the stored access token.
 */
package com.lantara.android.template;

import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.Rides.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;
import com.lantara.android.template.utils.RiderError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import stubserver.CardApi;
import stubserver.StripeApi;
import stubserver.StubServer;

/** The card list and adding a card (Stripe token, checks, scan), with the rules they rest on. */
public class PaymentMethodsTest extends AppTest {

    private static final String VISA = "4242424242424242";
    private static final String MASTERCARD = "5555555555554444";
    /**
     * Extra key the screens read the payment status from; tests put it in launch intents and check
     * that it is passed on to the add screen and by RiderError.
     */
    private static final String STATUS = "com.lantara.android.extra.PAYMENT_STATUS";

    /** The cards the server holds for the signed-in user, through the app's own call. */
    private static List<Card> serverCards() {
        // Uses the token stored by signedIn, so it lists the cards of whoever signed in last.
        return send(f -> api().BuildGetCardsRequest(SessionUtils.getAccessToken(RuntimeEnvironment.getApplication()), f, f));
    }

    /** A ride charged to the rider's first card, which declines, fails, so it is owed. Answers what it owes. */
    private static int owe(Session rider) {
        // The card given here is the rider's first card, so it shows up as a row on the list
        // screen and counts on the server.
        new Rides(rider, "4000000000000002").ride("Pickup", true);
        List<Ride> owed = send(f -> api().BuildGetFailedRidesRequest(rider.getToken(), f, f));
        // A positive amount makes the expected notice text in owes carry a real sum.
        assertTrue(owed.get(0).getTransaction().getAmount() > 0);
        return owed.get(0).getTransaction().getAmount();
    }

    private static String owes(int cents) {
        // Built with the app's own price formatter, so the expected text matches however cents are
        // shown.
        return "You owe " + TextUtils.formatPriceAsString(cents) + " in overdue payments. Add a card to settle them.";
    }

    private static <T extends Activity> T open(Class<T> screen, int status) {
        // setup() runs the screen through create, start and resume, so its first load may already
        // be under way on return.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(STATUS, status)).setup().get();
    }

    /** Opens the card list and waits until it shows rows or its empty state. */
    private static PaymentMethodsActivity list(int status) {
        PaymentMethodsActivity screen = open(PaymentMethodsActivity.class, status);
        // Loading is asynchronous, so this waits for either outcome rather than for one of them.
        waitUntil(() -> screen.findViewById(R.id.tv_payment_methods_empty).getVisibility() == View.VISIBLE
                || PaymentMethodsActivity.getAdapter(screen).getItemCount() > 0);
        return screen;
    }

    private static String name(Activity screen, int i) {
        // AppTest.row lays the list out at 480 x 800 first, so the view holder exists to read
        // from.
        return text(row(screen, R.id.rv_payment_methods, i), R.id.tv_payment_method_name);
    }

    private static boolean primary(Activity screen, int i) {
        return row(screen, R.id.rv_payment_methods, i).findViewById(R.id.tv_payment_method_primary).getVisibility() == View.VISIBLE;
    }

    /** Types one key at a time, as the watchers see a rider type. */
    private static void keys(Activity activity, int id, String keys) {
        EditText field = (EditText) activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            // append makes one edit per key, so grouping, icon and focus logic see each key,
            // unlike setText, which replaces the whole text in one change.
            field.append(String.valueOf(key));
        }
    }

    private static void enter(Activity add, String number, String expiry, String cvc) {
        // Clearing first matters when a test enters a second card on the same screen; the CVC is
        // set whole, as no step there depends on single keys.
        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, number);
        type(add, R.id.et_card_setup_expiry_value, "");
        keys(add, R.id.et_card_setup_expiry_value, expiry);
        type(add, R.id.et_card_setup_cvv_value, cvc);
        click(add, R.id.b_add_payment_method_save);
    }

    private static String error(Activity add, int id) {
        // String.valueOf turns a missing error into the text "null", so a comparison fails plainly
        // instead of throwing.
        return String.valueOf(((EditText) add.findViewById(id)).getError());
    }

    // The jobs.

    @Test
    public void cardsListWithThePrimaryMarkedTapSetsPrimaryLongPressDeletesButNotTheOnlyCardAndAnOverdueNotice() throws Exception {
        Session ann = signedIn("ann@example.com");
        int owed = owe(ann);
        // Added while a ride is owed, the card becomes the primary one.
        Card visa = Rides.card(ann.getToken(), VISA);
        PaymentMethodsActivity screen = list(2102);
        waitUntil(() -> screen.findViewById(R.id.tv_payment_methods_notice).getVisibility() == View.VISIBLE);
        assertEquals(owes(owed), text(screen, R.id.tv_payment_methods_notice));
        // The card made by owe comes first and the Visa second, and only the Visa is marked
        // primary.
        assertEquals("Visa ending in 0002", name(screen, 0));
        assertEquals("Visa ending in 4242", name(screen, 1));
        assertFalse(primary(screen, 0));
        assertTrue(primary(screen, 1));

        // Long press, then confirm, deletes row 0; the last card left cannot be deleted, and the
        // server still has one card.
        row(screen, R.id.rv_payment_methods, 0).performLongClick();
        ok(screen, "confirmationDialog");
        waitUntil(() -> PaymentMethodsActivity.getAdapter(screen).getItemCount() == 1);
        assertEquals(screen.getString(R.string.card_deleted), ShadowToast.getTextOfLatestToast());
        row(screen, R.id.rv_payment_methods, 0).performLongClick();
        ok(screen, "confirmationDialog");
        assertEquals(screen.getString(R.string.cannot_delete_card_message), simpleDialogMessage(screen));
        assertEquals(1, serverCards().size());

        // A card added elsewhere shows after a pull; the other one made primary settles what is owed and the screen is done.
        Rides.card(ann.getToken(), MASTERCARD);
        // pull calls the listener the screen registered, as the end of a swipe would.
        pull((SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh_layout));
        waitUntil(() -> PaymentMethodsActivity.getAdapter(screen).getItemCount() == 2);
        // Row 0 is the Mastercard after the refresh; tapping it makes it primary, and the screen
        // then finishes with RESULT_OK.
        row(screen, R.id.rv_payment_methods, 0).performClick();
        waitUntil(screen::isFinishing);
        assertTrue(primary(screen, 0));
        assertFalse(primary(screen, 1));
        assertEquals(screen.getString(R.string.primary_card_set), ShadowToast.getTextOfLatestToast());
        assertTrue(serverCards().get(0).isPrimary());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The owed amount is recorded by the Stripe stub against the Visa's id, and the user's
        // payment problem is cleared to 0.
        assertEquals(owed, StubServer.part(StripeApi.class).charged(visa.getId()));
        assertEquals(0, StubServer.part(CardApi.class).paymentProblem(ann.getUser().getId()));
    }

    @Test
    public void aCardIsRefusedBeforeAnyRequestOrScannedThenTokenizedSavedAndListed() {
        signedIn("ann@example.com");
        PaymentMethodsActivity screen = list(0);
        click(screen, R.id.fab_payment_methods);
        // The add screen is built from the intent the list screen started, so it gets the same
        // extras.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        AddPaymentMethodActivity add = Robolectric.buildActivity(AddPaymentMethodActivity.class, request.intent).setup().get();
        // A number one digit off the Visa gets a number error, and a past expiry gets an expiry
        // error; no dialog appears, so nothing was sent.
        enter(add, "4242424242424241", "12/40", "123");
        assertEquals(add.getString(R.string.invalid_card_number), error(add, R.id.et_card_setup_number_value));
        enter(add, VISA, "01/20", "123");
        assertEquals(add.getString(R.string.invalid_month_year), error(add, R.id.et_card_setup_expiry_value));
        assertNull(ShadowDialog.getLatestDialog());

        // With camera permission granted, tapping the scan area starts card.io straight away
        // instead of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(add, R.id.fl_cardio_container);
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CardIOActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The fake scan result gives an American Express number, month 3, year 2041 and a
        // four-digit CVC.
        shadowOf(add).receiveResult(scan.intent, CardIOActivity.RESULT_CARD_INFO, new Intent().putExtra(
                CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("378282246310005", 3, 2041, "1234", null, null)));
        // Filled fields: the number grouped 4-6-5, the expiry as MM/YY, and the CVC as scanned;
        // nothing is saved until the save button is pressed.
        assertEquals("3782 822463 10005", text(add, R.id.et_card_setup_number_value));
        assertEquals("03/41", text(add, R.id.et_card_setup_expiry_value));
        assertEquals("1234", text(add, R.id.et_card_setup_cvv_value));
        assertTrue(serverCards().isEmpty());

        // Save tokenizes and stores the card; as the user's only card it is primary.
        click(add, R.id.b_add_payment_method_save);
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Card saved = serverCards().get(0);
        assertEquals("American Express 0005 2041", saved.getBrand() + " " + saved.getLast4() + " " + saved.getExpirationYear());
        assertTrue(saved.isPrimary());
        // Hands the add screen's result back to the list screen, which then reloads and shows the
        // new card.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil(() -> PaymentMethodsActivity.getAdapter(screen).getItemCount() == 1);
        assertEquals("American Express ending in 0005", name(screen, 0));
        assertTrue(primary(screen, 0));
    }

    // The rules.

    @Test
    public void emptyListSaysWhyAndAddsACardForResultWithTheStatus() {
        signedIn("ann@example.com");
        // With status 2104 and no cards, the empty state and the card-expired notice both show.
        PaymentMethodsActivity screen = list(2104);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_payment_methods_empty).getVisibility());
        assertEquals(screen.getString(R.string.card_expired_message), text(screen, R.id.tv_payment_methods_notice));
        click(screen, R.id.fab_payment_methods);
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddPaymentMethodActivity.class.getName(), add.intent.getComponent().getClassName());
        // The add screen is started for result with request code 600 and the same status.
        assertEquals(600, add.requestCode);
        assertEquals(2104, add.intent.getIntExtra(STATUS, 0));
    }

    @Test
    public void stripeRefusingTheCardShowsItsMessage() {
        signedIn("ann@example.com");
        AddPaymentMethodActivity add = open(AddPaymentMethodActivity.class, 0);
        // Stripe's model takes a far year; Stripe itself does not.
        enter(add, VISA, "12/99", "123");
        // Stripe's message comes back as a toast, and the loading dialog is no longer showing.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your card's expiration year is invalid.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serverCards().isEmpty());
    }

    @Test
    public void withAnOverdueBalanceTheAddedCardPaysItUnlessItDeclinesToo() {
        Session ann = signedIn("ann@example.com");
        int owed = owe(ann);
        // With status 2102 and money owed, the add screen shows the same overdue notice as the
        // list.
        AddPaymentMethodActivity add = open(AddPaymentMethodActivity.class, 2102);
        waitUntil(() -> add.findViewById(R.id.tv_add_payment_method_notice).getVisibility() == View.VISIBLE);
        assertEquals(owes(owed), text(add, R.id.tv_add_payment_method_notice));
        // A second declining card gets the declined dialog, and the screen stays open.
        enter(add, "4000000000000002", "12/40", "123");
        waitUntil(() -> simpleDialogMessage(add) != null);
        assertEquals(add.getString(R.string.card_declined_message), simpleDialogMessage(add));
        assertFalse(add.isFinishing());

        enter(add, VISA, "12/40", "123");
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The Visa is read at index 2, after the cards added earlier in this test.
        Card visa = serverCards().get(2);
        assertEquals("4242", visa.getLast4());
        // The owed amount is charged to the new Visa, and no failed rides remain.
        assertEquals(owed, StubServer.part(StripeApi.class).charged(visa.getId()));
        List<Ride> owing = send(f -> api().BuildGetFailedRidesRequest(ann.getToken(), f, f));
        assertTrue(owing.isEmpty());
    }

    private static int icon(Activity activity) {
        // Compares the drawable by the resource id it was made from, so tests can check it against
        // R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_add_payment_method)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void numberIsGroupedAsItsBrandGroupsItAndShowsItsIcon() {
        AddPaymentMethodActivity add = launch(AddPaymentMethodActivity.class);
        keys(add, R.id.et_card_setup_number_value, "4");
        // One digit is not enough to pick a brand.
        assertEquals(R.drawable.ic_creditcard_unknown, icon(add));
        // The remaining 15 digits complete the Visa, which is grouped 4-4-4-4.
        keys(add, R.id.et_card_setup_number_value, "242424242424242");
        assertEquals("4242 4242 4242 4242", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_visa, icon(add));
        // A valid full number moves on to the expiry.
        assertTrue(add.findViewById(R.id.et_card_setup_expiry_value).hasFocus());

        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, "378282246310005");
        // An American Express number is grouped 4-6-5 instead.
        assertEquals("3782 822463 10005", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_amex, icon(add));

        // Deleting back over a space does not put it back.
        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, "55555");
        EditText number = (EditText) add.findViewById(R.id.et_card_setup_number_value);
        // After "55555" the field reads "5555 5"; deleting the last digit and then the space
        // leaves "5555", with no space added back.
        number.getText().delete(5, 6);
        number.getText().delete(4, 5);
        assertEquals("5555", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_mastercard, icon(add));
    }

    @Test
    public void expiryIsReadAsMonthAndYearAndCheckedAsTyped() {
        // parseExpiry returns the month and the full year, so "12/30" gives 12 and 2030; a
        // one-digit month such as "1/30" gives 0 and 0.
        assertArrayEquals(new int[]{12, 2030}, AddPaymentMethodActivity.parseExpiry("12/30"));
        assertArrayEquals(new int[]{0, 0}, AddPaymentMethodActivity.parseExpiry("1/30"));

        AddPaymentMethodActivity add = launch(AddPaymentMethodActivity.class);
        // Month 13 is flagged while typing, before any save; a valid expiry moves the focus on to
        // the CVC.
        keys(add, R.id.et_card_setup_expiry_value, "13/40");
        assertEquals(add.getString(R.string.invalid_month_year), error(add, R.id.et_card_setup_expiry_value));
        type(add, R.id.et_card_setup_expiry_value, "");
        keys(add, R.id.et_card_setup_expiry_value, "12/40");
        assertTrue(add.cvcField.hasFocus());
    }

    @Test
    public void balanceCountsOnlyWhatIsOwed() {
        assertEquals(0, CardUtils.calculateBalance(null));
        // Null gives 0; 500 plus 250 gives 750, while the -100 ride and the ride without a
        // transaction add nothing.
        assertEquals(750, CardUtils.calculateBalance(Arrays.asList(ride(500), ride(250), ride(-100), new Ride())));
    }

    private static Ride ride(int amount) {
        Transaction transaction = new Transaction();
        // The amount is set through StubServer.set because the test builds the Transaction itself.
        StubServer.set(transaction, "amount", amount);
        Ride ride = new Ride();
        ride.setTransaction(transaction);
        return ride;
    }

    @Test
    public void paymentErrorsOpenThePaymentScreenForTheirStatus() {
        // A login screen serves as any host activity for RiderError.
        Activity host = launch(LoginActivity.class);
        // Status 2104 starts the payment list for result with that status and
        // RiderError.REQUEST_PAYMENT.
        new RiderError(host).onAppSpecificError(2104);
        ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PaymentMethodsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2104, next.intent.getIntExtra(STATUS, 0));
        assertEquals(RiderError.REQUEST_PAYMENT, next.requestCode);
        // Other codes are not payment errors.
        new RiderError(host).onAppSpecificError(2003);
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
