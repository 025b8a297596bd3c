/*
 * On a successful Volley response, it shows a short toast saying the card was deleted and then
 * reloads the card list through the activity. The response body is ignored.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.lantara.android.template.PaymentMethodsActivity;
import com.lantara.android.template.R;

public class PaymentMethodsDeleteListener
    implements Listener {

    public PaymentMethodsDeleteListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(activity, activity.getString(R.string.card_deleted), Toast.LENGTH_SHORT).show();
        
        PaymentMethodsActivity.reloadCards(activity);
    }

    final PaymentMethodsActivity activity;
}
