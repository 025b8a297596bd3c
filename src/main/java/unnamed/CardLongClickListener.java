/*
 * Forwards a long press on a card's view to the adapter's listener, passing this instance's card.
 */
package unnamed;

import android.view.View;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.template.PaymentMethodsAdapter;

public class CardLongClickListener
    implements View.OnLongClickListener {
    
    public CardLongClickListener(PaymentMethodsAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public boolean onLongClick(View view) {
        PaymentMethodsAdapter.getListener(adapter).onCardLongClicked(card);
        // Returning true marks the long press as consumed, so Android does not also fire the
        // view's regular click.
        return true;
    }

    final PaymentMethodsAdapter adapter;
    final Card card;
}
