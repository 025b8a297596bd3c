/*
 * Volley success callback that turns the pending-payment list into a notice: the balance from
 * CardUtils is formatted as a price and placed between two string resources, separated by single
 * spaces.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.shared.util.CardUtils;
import com.lantara.android.shared.util.TextUtils;
import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.R;

import java.util.List;

public class OverduePaymentsListener implements Response.Listener<Object> {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public OverduePaymentsListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onResponse(Object response) {
        // An unchecked cast: the request must deliver a List, or ClassCastException is thrown
        // before any notice is shown.
        List pendingPayments = (List) response;
        int nOverdueBalance = CardUtils.calculateBalance(pendingPayments);
        addPaymentMethodActivity.showNotice(String.format("%s %s %s",
                addPaymentMethodActivity.getString(R.string.overdue_payments_start),
                TextUtils.formatPriceAsString(nOverdueBalance),
                addPaymentMethodActivity.getString(R.string.overdue_payments_end)));
    }
}
