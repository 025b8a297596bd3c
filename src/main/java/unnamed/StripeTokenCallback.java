/*
 * Stripe tokenization callback for a new card: on success, the token id goes to the activity's
 * saveCardToken; on error, the loading dialog is closed and the exception's message is shown in a
 * long toast.
 */
package unnamed;

import android.widget.Toast;

import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.AddPaymentMethodActivity;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;

public class StripeTokenCallback implements TokenCallback {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    // Stripe callback to add payment source

    public StripeTokenCallback(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onSuccess(Token token) {
        // The loading dialog stays open on this path, and only the token id is passed on, not the
        // Token object.
        AddPaymentMethodActivity.saveCardToken(addPaymentMethodActivity, token.getId());
    }

    @Override
    public void onError(Exception error) {
        DialogUtils.DismissLoadingDialog(addPaymentMethodActivity);
        Toast.makeText(addPaymentMethodActivity, error.getLocalizedMessage(),
                Toast.LENGTH_LONG).show();
    }
}
