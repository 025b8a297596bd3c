/*
 * Turns a Volley response holding a list of rides into an overdue-balance notice on the payment
 * methods screen. CardUtils.calculateBalance computes an int balance from the rides, which is
 * formatted as a price and placed between two localized text pieces.
 */
package unnamed;

import com.android.volley.Response.Listener;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.TextUtils;
import com.lantara.android.template.PaymentMethodsActivity;
import com.lantara.android.template.R;

import java.util.List;

public class PaymentMethodsOverdueListener
    implements Listener {

    public PaymentMethodsOverdueListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        showOverdueBalance((List<Ride>) object);
    }

    public void showOverdueBalance(List<Ride> rides) {
        int balance = CardUtils.calculateBalance(rides);

        // The three pieces are joined by single spaces in a fixed order, so the start and end
        // strings must read correctly around the price in the middle.
        activity.showNotice(
            String.format(
                "%s %s %s", 
                activity.getString(R.string.overdue_payments_start),
                TextUtils.formatPriceAsString(balance),
                activity.getString(R.string.overdue_payments_end)
            )
        );
    }

    final PaymentMethodsActivity activity;
}
