/*
 * Volley error callback for the reconcile request that only delegates to the activity's static
 * onRequestFailed; unlike the load and save listeners, it neither dismisses the loading dialog nor
 * reports the error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.template.AddPaymentMethodActivity;

public class AddPaymentMethodReconcileErrorListener implements Response.ErrorListener {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodReconcileErrorListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddPaymentMethodActivity.onRequestFailed(addPaymentMethodActivity);
    }
}
