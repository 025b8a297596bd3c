package com.lantara.android.template.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.PaymentMethodsActivity;

/**
 * Routes payment-related status codes to the payment screens, passing the status as an extra.
 */
public class RiderError implements ErrorHelper.Callback {

    /**
     * Request code for results returned when the context is an Activity.
     */
    public static final int REQUEST_PAYMENT = 7000;
    private Context context;

    public RiderError(Context context) {
        this.context = context;
    }

    @Override
    public void onAppSpecificError(int status) {
        switch (status) {
            case 2102:
            case 2104:
            case 2105:
                Intent paymentIntent = new Intent(context, PaymentMethodsActivity.class);
                paymentIntent.putExtra("com.lantara.android.extra.PAYMENT_STATUS", status);
                // Only an Activity can receive a result. For other contexts the screen is started
                // without one, and the PAYMENT_STATUS extra is still set.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(paymentIntent, REQUEST_PAYMENT);
                } else {
                    context.startActivity(paymentIntent);
                }
                break;
            case 2103:
                Intent addPaymentIntent = new Intent(context, AddPaymentMethodActivity.class);
                addPaymentIntent.putExtra("com.lantara.android.extra.PAYMENT_STATUS", status);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(addPaymentIntent, REQUEST_PAYMENT);
                } else {
                    context.startActivity(addPaymentIntent);
                }
                break;
            // Other statuses are ignored here.
            default:
        }
    }
}
