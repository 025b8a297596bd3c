/*
 * Volley success callback for adding a card: it toasts a fixed message, then either continues
 * setup when the payment status is an outstanding balance, or closes the screen with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.AddPaymentMethodActivity;

public class CardAddedListener implements Response.Listener<Object> {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public CardAddedListener(AddPaymentMethodActivity addPaymentMethodActivity) {
        this.addPaymentMethodActivity = addPaymentMethodActivity;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(addPaymentMethodActivity,
                "Card added.", Toast.LENGTH_SHORT).show();
        // On the outstanding-balance branch, this listener neither dismisses the loading dialog
        // nor finishes the activity; it only calls finishCardSetup.
        if (AddPaymentMethodActivity.getPaymentStatus(addPaymentMethodActivity) == CardUtils.CODE_OUTSTANDING_BALANCE)
            AddPaymentMethodActivity.finishCardSetup(addPaymentMethodActivity);
        else {
            DialogUtils.DismissLoadingDialog(addPaymentMethodActivity);
            addPaymentMethodActivity.setResult(Activity.RESULT_OK);
            addPaymentMethodActivity.finish();
        }

    }
}
