/*
 * Reacts to app-specific payment error codes by opening the payment screen that fits, carrying the
 * status code along as an intent extra. Outstanding balance, expired card and failed card open the
 * payment methods list, while no card opens the add payment method screen. Any other status does
 * nothing.
 */
package com.lantara.android.template.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.PaymentMethodsActivity;

public class RiderError implements ErrorHelper.Callback {

    /**
     * One request code serves both payment screens, so the calling activity's onActivityResult can
     * recognise either result.
     */
    public static final int REQUEST_PAYMENT = 7000;
    private Context context;

    public RiderError(Context context) {
        this.context = context;
    }

    @Override
    public void onAppSpecificError(int status) {
        switch (status) {
            case CardUtils.CODE_OUTSTANDING_BALANCE:
            case CardUtils.CODE_CARD_EXPIRED:
            case CardUtils.CODE_CARD_FAILED:
                Intent paymentIntent = new Intent(context, PaymentMethodsActivity.class);
                paymentIntent.putExtra(BundleUtils.EXTRA_PAYMENT_STATUS, status);
                // Only an Activity context can receive a result, so other contexts start the
                // screen plainly and get no callback.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(paymentIntent, REQUEST_PAYMENT);
                } else {
                    context.startActivity(paymentIntent);
                }
                break;
            case CardUtils.CODE_NO_CARD:
                Intent addPaymentIntent = new Intent(context, AddPaymentMethodActivity.class);
                addPaymentIntent.putExtra(BundleUtils.EXTRA_PAYMENT_STATUS, status);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(addPaymentIntent, REQUEST_PAYMENT);
                } else {
                    context.startActivity(addPaymentIntent);
                }
                break;
            default:
        }
    }
}
