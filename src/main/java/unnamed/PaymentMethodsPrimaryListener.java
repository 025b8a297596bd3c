/*
 * Handles a successful Volley response that carries a card list. It shows the primary-card-set
 * toast, stores the list on the activity and refreshes the adapter from the stored copy.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.template.PaymentMethodsActivity;
import com.lantara.android.template.R;

import java.util.List;

public class PaymentMethodsPrimaryListener
    implements Listener {

    public PaymentMethodsPrimaryListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        showPrimaryCardSet((List<Card>) object);
    }

    public void showPrimaryCardSet(List<Card> cards) {
        Toast.makeText(activity, activity.getString(R.string.primary_card_set), Toast.LENGTH_SHORT).show();         
        
        PaymentMethodsActivity.setCards(activity, cards);
        // The adapter is fed through getCards, so it shows what setCards stored rather than the
        // raw argument.
        PaymentMethodsActivity.getAdapter(activity).updateData(PaymentMethodsActivity.getCards(activity));
        
        // Only when the screen's payment status equals the outstanding-balance code does it go on
        // to reconcile failed rides. Any other status ends here, after the list refresh.
        if (PaymentMethodsActivity.getPaymentStatus(activity) == CardUtils.CODE_OUTSTANDING_BALANCE) {
            PaymentMethodsActivity.reconcileFailedRides(activity);
        }
    }

    final PaymentMethodsActivity activity;
}
