/*
 * Handles the answer to a card-delete confirmation. On yes, it deletes the card with the stored id
 * unless that would remove the activity's last card, in which case it shows a dialog saying the
 * card cannot be deleted. No does nothing.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.template.PaymentMethodsActivity;
import com.lantara.android.template.R;

public class CardDeleteConfirmationListener 
    implements ConfirmationDialog.Callbacks {
    
    public CardDeleteConfirmationListener(PaymentMethodsActivity activity, String cardId) {
        this.activity = activity;
        this.cardId = cardId;
    }

    @Override
    public void OnYes() {
        // More than one card is required, so a list of size 1 (or 0) gets the explanatory dialog
        // instead of a delete.
        if (PaymentMethodsActivity.getCards(activity).size() > 1) {
            PaymentMethodsActivity.deleteCard(activity, cardId);
        }
        else {
            DialogUtils.ShowSimpleDialog(
                activity.getString(R.string.cannot_delete_card_title),
                activity.getString(R.string.cannot_delete_card_message),
                null,
                activity.getSupportFragmentManager()
            );
        }
    }
    
    @Override
    public void OnNo() {}

    final PaymentMethodsActivity activity;
    final String cardId;
}
