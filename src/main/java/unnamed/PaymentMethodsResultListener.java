/*
 * On a successful Volley response, it sets the payment methods activity's result to RESULT_OK and
 * finishes it, so the screen that started it for a result receives that code.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response.Listener;
import com.lantara.android.template.PaymentMethodsActivity;

public class PaymentMethodsResultListener
    implements Listener {

    public PaymentMethodsResultListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The result must be set before finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    final PaymentMethodsActivity activity;
}
