/*
 * Click handler that forwards a tap on the add-card control to the activity's static
 * onAddCardClicked, passing along the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.lantara.android.template.AddPaymentMethodActivity;

public class AddPaymentMethodClickListener implements View.OnClickListener {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public AddPaymentMethodClickListener(AddPaymentMethodActivity s){
        addPaymentMethodActivity = s;
    }

    @Override
    public void onClick(View view) {
        AddPaymentMethodActivity.onAddCardClicked(addPaymentMethodActivity);
    }
}
