/*
 * Takes a Volley response holding a list of cards and stores it on the payment methods activity.
 * It then pushes the stored list into the activity's adapter and refreshes the empty-state
 * display.
 */
package unnamed;

import com.android.volley.Response.Listener;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.template.PaymentMethodsActivity;

import java.util.List;

public class PaymentMethodsLoadListener
    implements Listener {

    public PaymentMethodsLoadListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        // The cast checks only that the response is a List, so elements of another type would fail
        // later, where they are used as cards.
        applyCards((List<Card>) object);
    }

    public void applyCards(List<Card> cards) {
        PaymentMethodsActivity.setCards(activity, cards);
        // The adapter gets the list read back through getCards rather than the argument, so it
        // shows exactly what setCards stored.
        PaymentMethodsActivity.getAdapter(activity).updateData(PaymentMethodsActivity.getCards(activity));
        PaymentMethodsActivity.updateEmptyState(activity);
    }

    final PaymentMethodsActivity activity;
}
