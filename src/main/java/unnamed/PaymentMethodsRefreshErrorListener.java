/*
 * Forwards a failed Volley request from the payment methods screen to the shared error handler,
 * supplying the activity, the error, the activity's support fragment manager, and null in the last
 * position.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.PaymentMethodsActivity;

public class PaymentMethodsRefreshErrorListener
    implements ErrorListener {

    public PaymentMethodsRefreshErrorListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);        
    }

    final PaymentMethodsActivity activity;
}
