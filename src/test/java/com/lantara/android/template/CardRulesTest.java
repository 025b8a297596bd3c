package com.lantara.android.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.template.utils.RiderError;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import stubserver.StubServer;

/** Card number grouping and brand, expiry reading, the owed balance, and where payment errors lead. */
public class CardRulesTest extends AppTest {

    /** Types one key at a time, as the watchers see a rider type. */
    static void keys(Activity activity, int id, String keys) {
        EditText field = (EditText) activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_add_payment_method)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void numberIsGroupedAsItsBrandGroupsItAndShowsItsIcon() {
        AddPaymentMethodActivity add = launch(AddPaymentMethodActivity.class);
        keys(add, R.id.et_card_setup_number_value, "4");
        assertEquals(R.drawable.ic_creditcard_unknown, icon(add));
        keys(add, R.id.et_card_setup_number_value, "242424242424242");
        assertEquals("4242 4242 4242 4242", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_visa, icon(add));
        // A valid full number moves on to the expiry.
        assertTrue(add.findViewById(R.id.et_card_setup_expiry_value).hasFocus());

        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, "378282246310005");
        assertEquals("3782 822463 10005", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_amex, icon(add));

        // Deleting back over a space does not put it back.
        type(add, R.id.et_card_setup_number_value, "");
        keys(add, R.id.et_card_setup_number_value, "55555");
        EditText number = (EditText) add.findViewById(R.id.et_card_setup_number_value);
        number.getText().delete(5, 6);
        number.getText().delete(4, 5);
        assertEquals("5555", text(add, R.id.et_card_setup_number_value));
        assertEquals(R.drawable.ic_creditcard_mastercard, icon(add));
    }

    @Test
    public void expiryIsReadAsMonthAndYear() {
        assertArrayEquals(new int[]{12, 2030}, AddPaymentMethodActivity.parseExpiry("12/30"));
        assertArrayEquals(new int[]{12, 2030}, AddPaymentMethodActivity.parseExpiry("1230"));
        assertArrayEquals(new int[]{0, 0}, AddPaymentMethodActivity.parseExpiry("1/30"));

        AddPaymentMethodActivity add = launch(AddPaymentMethodActivity.class);
        EditText expiry = (EditText) add.findViewById(R.id.et_card_setup_expiry_value);
        keys(add, R.id.et_card_setup_expiry_value, "12/40");
        assertNull(expiry.getError());
        assertTrue(add.cvcField.hasFocus());
        for (String bad : new String[]{"01/20", "13/40"}) {
            type(add, R.id.et_card_setup_expiry_value, "");
            keys(add, R.id.et_card_setup_expiry_value, bad);
            assertEquals(add.getString(R.string.invalid_month_year), String.valueOf(expiry.getError()));
            expiry.setError(null);
        }
    }

    @Test
    public void balanceCountsOnlyWhatIsOwed() {
        assertEquals(0, CardUtils.calculateBalance(null));
        assertEquals(750, CardUtils.calculateBalance(Arrays.asList(ride(500), ride(250), ride(-100), new Ride())));
    }

    private static Ride ride(int amount) {
        Transaction transaction = new Transaction();
        StubServer.set(transaction, "amount", amount);
        Ride ride = new Ride();
        ride.setTransaction(transaction);
        return ride;
    }

    @Test
    public void paymentErrorsOpenThePaymentScreenForTheirStatus() {
        Activity host = launch(LoginActivity.class);
        for (int status : new int[]{2102, 2103, 2104, 2105, 2003}) {
            new RiderError(host).onAppSpecificError(status);
            ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
            if (status == 2003) {
                assertNull(next);
                continue;
            }
            Class<?> screen = status == 2103 ? AddPaymentMethodActivity.class : PaymentMethodsActivity.class;
            assertEquals(screen.getName(), next.intent.getComponent().getClassName());
            assertEquals(status, next.intent.getIntExtra("com.lantara.android.extra.PAYMENT_STATUS", 0));
            assertEquals(RiderError.REQUEST_PAYMENT, next.requestCode);
        }
    }
}
