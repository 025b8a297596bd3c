/*
 * Reloads the card list on the payment methods screen when the user makes a swipe-to-refresh
 * gesture.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import com.lantara.android.template.PaymentMethodsActivity;

public class PaymentMethodsRefreshListener
    implements OnRefreshListener {

    public PaymentMethodsRefreshListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        PaymentMethodsActivity.reloadCards(activity);
    }

    final PaymentMethodsActivity activity;
}
