/*
 * Volley error callback for a load request: it hides the loading dialog, then passes the error to
 * the shared error handler with the activity's fragment manager.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.AddPaymentMethodActivity;

public class AddPaymentMethodLoadErrorListener implements Response.ErrorListener {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodLoadErrorListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Dismissed before reporting, so the loading dialog is closed whichever way the error is
        // then handled.
        DialogUtils.DismissLoadingDialog(addPaymentMethodActivity);
        // The trailing null fills the four-argument overload; the save listener uses the
        // three-argument one.
        ErrorHelper.handleError(addPaymentMethodActivity, error, addPaymentMethodActivity.getSupportFragmentManager(), null);
    }
}
