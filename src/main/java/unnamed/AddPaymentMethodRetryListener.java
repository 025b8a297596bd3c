package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.template.AddPaymentMethodActivity;

/**
 * Error callback that passes any failure to the activity's onRequestFailed.
 */
public class AddPaymentMethodRetryListener implements Response.ErrorListener {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodRetryListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddPaymentMethodActivity.onRequestFailed(addPaymentMethodActivity);
    }
}
