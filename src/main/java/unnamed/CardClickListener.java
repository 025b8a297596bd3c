/*
 * Forwards a tap on a card's view to the listener that the adapter returns, passing the card this
 * instance was built with.
 */
package unnamed;

import android.view.View;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.template.PaymentMethodsAdapter;

public class CardClickListener
    implements View.OnClickListener {
    
    public CardClickListener(PaymentMethodsAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched from the adapter on every click, so the click goes to whatever
        // listener the adapter returns at that moment.
        PaymentMethodsAdapter.getListener(adapter).onCardClicked(card);
    }

    final PaymentMethodsAdapter adapter;
    final Card card;
}
