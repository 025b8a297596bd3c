/*
 * Routes a failed Volley request from the payment methods activity to the shared error handler,
 * together with that activity, the error, the activity's support fragment manager, and a null
 * final argument.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.PaymentMethodsActivity;

public class PaymentMethodsPrimaryErrorListener
    implements ErrorListener {
    
    public PaymentMethodsPrimaryErrorListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);
    }

    final PaymentMethodsActivity activity;
}
