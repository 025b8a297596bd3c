/*
 * Runs the add-card screen. onCreate wires the three fields to text watchers and the scan and save
 * areas to listeners, each built around this activity. Those helper classes reach the screen
 * through the static methods below, which take the activity as an argument and read or set its
 * private fields. The card state, the dash flags and the views therefore live here, while the code
 * that reacts to typing and to network answers sits in the helpers. Saving checks the fields,
 * requests a Stripe token with a debug- or release-specific key, and sends that token to the
 * server with the session's access token.
 */
package com.lantara.android.template;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import unnamed.AddPaymentMethodClickListener;
import unnamed.AddPaymentMethodLoadErrorListener;
import unnamed.AddPaymentMethodReconcileErrorListener;
import unnamed.AddPaymentMethodSaveErrorListener;
import unnamed.AddPaymentMethodSuccessListener;
import unnamed.CameraPermissionClickListener;
import unnamed.CardAddedListener;
import unnamed.CardNumberFormatWatcher;
import unnamed.ExpiryDateTextWatcher;
import unnamed.OverduePaymentsListener;
import unnamed.StripeTokenCallback;

/**
 * Adds a card: the number (grouped as the brand groups it), the expiry as MM/YY and the CVC are
 * checked with Stripe's card model, Stripe turns them into a token, and the server stores the card
 * from that token; the number itself never reaches our server. The scan button fills the fields
 * from card.io. Opened with status 2102 it shows the overdue balance and settles it afterwards.
 */
public class AddPaymentMethodActivity extends BaseActivity {

    /**
     * Matched in onActivityResult; results for any other request are ignored.
     */
    private static final int REQUEST_SCAN = 1;

    public EditText cvcField;
    private EditText numberField;
    private EditText expiryField;
    private ImageView cardIcon;
    private TextView noticeView;
    /**
     * Read from the intent extra. It is 0 when the extra is absent, and then no notice is shown.
     */
    private int paymentStatus;
    /** Stripe's card for the number typed so far; its type picks the icon and the grouping. */
    private Card card = new Card(null, null, null, null);
    /**
     * These four flags are only stored here; the text watchers read and set them through the
     * static accessors at the end of the class.
     */
    private boolean deleting;
    private boolean selfEdit;
    private boolean insertDash;
    private boolean removeDash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment_method);
        setToolbarBack();
        setToolbarTitle(getString(R.string.add_card_title));

        paymentStatus = getIntent().getIntExtra(BundleUtils.EXTRA_PAYMENT_STATUS, 0);
        cardIcon = (ImageView) findViewById(R.id.iv_add_payment_method);
        noticeView = (TextView) findViewById(R.id.tv_add_payment_method_notice);
        numberField = (EditText) findViewById(R.id.et_card_setup_number_value);
        // The watchers get the activity itself, so they can call back into the static helpers
        // below.
        numberField.addTextChangedListener(new CardNumberFormatWatcher(this));
        expiryField = (EditText) findViewById(R.id.et_card_setup_expiry_value);
        expiryField.addTextChangedListener(new ExpiryDateTextWatcher(this));
        cvcField = (EditText) findViewById(R.id.et_card_setup_cvv_value);
        // The scan area does not open the scanner directly. Its listener gets the activity, and
        // launchCamera is also reached from the permission result.
        findViewById(R.id.fl_cardio_container).setOnClickListener(new CameraPermissionClickListener(this));
        findViewById(R.id.b_add_payment_method_save).setOnClickListener(new AddPaymentMethodClickListener(this));

        // An outstanding balance first loads the failed rides, and the answer goes to the
        // overdue-payments listener. Any other non-zero status shows its fixed notice text at
        // once.
        if (paymentStatus == CardUtils.CODE_OUTSTANDING_BALANCE) {
            VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                    .BuildGetFailedRidesRequest(SessionUtils.getAccessToken(this),
                            new OverduePaymentsListener(this), new AddPaymentMethodLoadErrorListener(this)));
        } else if (paymentStatus != 0) {
            showNotice(CardUtils.getNoticeText(this, paymentStatus));
        }
    }

    /**
     * Public so the listeners can show text here as well; it both sets the text and makes the view
     * visible.
     */
    public void showNotice(String text) {
        noticeView.setText(text);
        noticeView.setVisibility(TextView.VISIBLE);
    }

    /** The payment status this screen was opened with (0 when none). */
    public static int getPaymentStatus(AddPaymentMethodActivity activity) {
        return activity.paymentStatus;
    }

    /** Checks every field first, so a bad card never reaches Stripe. */
    public static void onAddCardClicked(AddPaymentMethodActivity activity) {
        // An unreadable expiry becomes month 0, year 0, so the expiry check below fails instead of
        // parsing throwing.
        int[] expiry = parseExpiry(activity.expiryField.getText().toString());
        Card card = new Card(activity.numberField.getText().toString(), expiry[0], expiry[1],
                activity.cvcField.getText().toString());
        // Checks run in order and stop at the first failure, so only one field gets an error. For
        // example, a valid number with 13/25 passes the number check and then fails on the month.
        if (!card.validateNumber()) {
            activity.numberField.setError(activity.getString(R.string.invalid_card_number));
        } else if (!card.validateExpiryDate()) {
            activity.expiryField.setError(activity.getString(R.string.invalid_month_year));
        } else if (!card.validateCVC()) {
            activity.cvcField.setError(activity.getString(R.string.invalid_cvv_code));
        } else {
            // The loading dialog stays up while Stripe works; onRequestFailed is the one method
            // here that dismisses it.
            DialogUtils.ShowLoadingDialog(activity, activity.getString(R.string.adding_credit_card));
            // A debuggable build talks to the sandbox, so it uses the test key (as the API client does).
            boolean debug = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            new Stripe().createToken(card, activity.getString(debug ? R.string.stripe_dev : R.string.stripe_prod),
                    new StripeTokenCallback(activity));
        }
    }

    /**
     * Sends Stripe's token, not the card data, together with the session's access token; the two
     * listeners take the server's answer.
     */
    public static void saveCardToken(AddPaymentMethodActivity activity, String token) {
        VolleyHelper.getInstance(activity).addToRequestQueue(RequestHelper.getInstance(activity)
                .BuildCreateCardRequest(SessionUtils.getAccessToken(activity), token,
                        new CardAddedListener(activity), new AddPaymentMethodSaveErrorListener(activity)));
    }

    /** With an overdue balance the new card pays the failed rides before the screen closes. */
    public static void finishCardSetup(AddPaymentMethodActivity activity) {
        // Queued with its own success and error listeners, separate from the card-saving ones.
        VolleyHelper.getInstance(activity).addToRequestQueue(RequestHelper.getInstance(activity)
                .BuildReconcileFailedRidesRequest(SessionUtils.getAccessToken(activity),
                        new AddPaymentMethodSuccessListener(activity), new AddPaymentMethodReconcileErrorListener(activity)));
    }

    /** The card is stored but the failed rides were not paid: the rider may try another card. */
    public static void onRequestFailed(AddPaymentMethodActivity activity) {
        // The loading dialog goes first so the error dialog is not left behind it.
        DialogUtils.DismissLoadingDialog(activity);
        DialogUtils.ShowSimpleDialog(activity.getString(R.string.error),
                CardUtils.getNoticeText(activity, CardUtils.CODE_CARD_FAILED), activity.getSupportFragmentManager());
    }

    public static void launchCamera(AddPaymentMethodActivity activity) {
        Intent scan = new Intent(activity, CardIOActivity.class);
        // card.io is told to ask for expiry and CVV as well, so one scan can fill all three
        // fields.
        scan.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scan.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        activity.startActivityForResult(scan, REQUEST_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled. Only a grant of the first permission
        // opens the scanner, and a denial leaves the screen as it is.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera(this);
        }
    }

    /** Types the scanned number in a digit at a time, so the watcher groups it as it would a rider's. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN || data == null || !data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            return;
        }
        CreditCard scanned = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
        // Cleared first so the appended digits do not join the old number.
        numberField.setText("");
        for (char digit : scanned.cardNumber.toCharArray()) {
            numberField.append(String.valueOf(digit));
        }
        // A month of 0 means card.io returned no expiry. Otherwise, for example, month 3 and year
        // 2027 become 03/27, the form parseExpiry reads back.
        if (scanned.expiryMonth > 0) {
            expiryField.setText(String.format("%02d/%02d", scanned.expiryMonth, scanned.expiryYear % 100));
        }
        // The CVC field is left unchanged when the scan returned no CVV.
        if (scanned.cvv != null) {
            cvcField.setText(scanned.cvv);
        }
    }

    /** "MM/YY" (the slash optional) as {month, four-digit year}; {0, 0}, which Stripe refuses, if unreadable. */
    static int[] parseExpiry(String text) {
        // All non-digits are dropped, so 08/27 and 0827 both give {8, 2027}, while 8/27 (three
        // digits) or 08/2027 (six) give {0, 0}. The month is not range-checked here;
        // validateExpiryDate does that.
        String digits = text.replaceAll("\\D", "");
        if (digits.length() != 4) {
            return new int[]{0, 0};
        }
        return new int[]{Integer.parseInt(digits.substring(0, 2)), 2000 + Integer.parseInt(digits.substring(2))};
    }

    public static boolean isExpiryValid(AddPaymentMethodActivity activity) {
        int[] expiry = parseExpiry(activity.expiryField.getText().toString());
        // Number and CVC are null, so only the expiry date is judged.
        return new Card(null, expiry[0], expiry[1], null).validateExpiryDate();
    }

    /** Called at five characters, a full MM/YY: on to the CVC, or say what is wrong. */
    public static void onExpiryMonthEntered(AddPaymentMethodActivity activity) {
        if (isExpiryValid(activity)) {
            activity.cvcField.requestFocus();
        } else {
            activity.expiryField.setError(activity.getString(R.string.invalid_month_year));
        }
    }

    public static boolean isCardNumberValid(AddPaymentMethodActivity activity) {
        // Only the number is judged; expiry and CVC are left null.
        return new Card(activity.numberField.getText().toString(), null, null, null).validateNumber();
    }

    public static void onCardNumberComplete(AddPaymentMethodActivity activity) {
        // Moves the cursor on to the expiry; nothing is checked here.
        activity.expiryField.requestFocus();
    }

    public static void updateCardType(AddPaymentMethodActivity activity) {
        // Rebuilt from the whole field each time, so the type follows edits and deletions.
        // getCardTypeDrawable reads this card, so call this method first.
        activity.card = new Card(activity.numberField.getText().toString(), null, null, null);
    }

    public static int getCardTypeDrawable(AddPaymentMethodActivity activity) {
        // Any type other than the four below gets the unknown icon.
        String type = activity.card.getType();
        if (Card.AMERICAN_EXPRESS.equals(type)) {
            return R.drawable.ic_creditcard_amex;
        } else if (Card.DISCOVER.equals(type)) {
            return R.drawable.ic_creditcard_discover;
        } else if (Card.MASTERCARD.equals(type)) {
            return R.drawable.ic_creditcard_mastercard;
        } else if (Card.VISA.equals(type)) {
            return R.drawable.ic_creditcard_visa;
        }
        return R.drawable.ic_creditcard_unknown;
    }

    /**
     * These accessors give the helper classes the private views and state without making those
     * fields public.
     */
    public static Card getCard(AddPaymentMethodActivity activity) {
        return activity.card;
    }

    public static ImageView getCardIcon(AddPaymentMethodActivity activity) {
        return activity.cardIcon;
    }

    public static EditText getCardNumberField(AddPaymentMethodActivity activity) {
        return activity.numberField;
    }

    public static EditText getExpiryField(AddPaymentMethodActivity activity) {
        return activity.expiryField;
    }

    public static boolean isDeleting(AddPaymentMethodActivity activity) {
        return activity.deleting;
    }

    public static void setDeleting(AddPaymentMethodActivity activity, boolean deleting) {
        activity.deleting = deleting;
    }

    public static boolean isSelfEdit(AddPaymentMethodActivity activity) {
        return activity.selfEdit;
    }

    public static void setSelfEdit(AddPaymentMethodActivity activity, boolean selfEdit) {
        activity.selfEdit = selfEdit;
    }

    public static boolean shouldInsertDash(AddPaymentMethodActivity activity) {
        return activity.insertDash;
    }

    public static void setShouldInsertDash(AddPaymentMethodActivity activity, boolean insertDash) {
        activity.insertDash = insertDash;
    }

    public static boolean shouldRemoveDash(AddPaymentMethodActivity activity) {
        return activity.removeDash;
    }

    public static void setShouldRemoveDash(AddPaymentMethodActivity activity, boolean removeDash) {
        activity.removeDash = removeDash;
    }
}
