/*
 * Volley success callback that ends the add-payment screen: the response body is ignored, the
 * loading dialog is closed, and RESULT_OK is set before finish, so whoever started the activity
 * for a result receives it.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.AddPaymentMethodActivity;

public class AddPaymentMethodSuccessListener implements Response.Listener<Object> {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodSuccessListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onResponse(Object user) {
        DialogUtils.DismissLoadingDialog(addPaymentMethodActivity);
        addPaymentMethodActivity.setResult(Activity.RESULT_OK);
        addPaymentMethodActivity.finish();
    }
}
