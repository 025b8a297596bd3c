/*
 * Volley error callback for saving a card: it closes the loading dialog, then hands the error and
 * the activity's fragment manager to the shared error handler.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.AddPaymentMethodActivity;

public class AddPaymentMethodSaveErrorListener implements Response.ErrorListener {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodSaveErrorListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.DismissLoadingDialog(addPaymentMethodActivity);
        // Three-argument overload, where the load listener passes an extra null; unlike the
        // success path, the activity is not finished here.
        ErrorHelper.handleError(addPaymentMethodActivity, error, addPaymentMethodActivity.getSupportFragmentManager());
    }
}
