/*
 * Opens the add-payment-method screen when the add-card control is clicked, and passes along the
 * payment methods screen's current payment status.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.PaymentMethodsActivity;

public class PaymentMethodsAddCardClickListener
    implements View.OnClickListener {

    public PaymentMethodsAddCardClickListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent addPaymentMethodIntent = new Intent(activity, AddPaymentMethodActivity.class);
        // The status travels as an intent extra under this key, so the receiving activity must
        // read the same key.
        addPaymentMethodIntent.putExtra(
            "com.lantara.android.extra.PAYMENT_STATUS",
            PaymentMethodsActivity.getPaymentStatus(activity)
        );
        // Request code 600 marks this launch when its result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(addPaymentMethodIntent, 600);
    }

    final PaymentMethodsActivity activity;
}
