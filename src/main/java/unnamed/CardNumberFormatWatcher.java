/*
 * Formats a card number as it is typed: it picks the card type and icon from the first digits,
 * inserts grouping spaces and reports a complete, valid number. beforeTextChanged stores in the
 * activity whether each edit is a deletion, and afterTextChanged reads that flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lantara.android.template.AddPaymentMethodActivity;
import com.lantara.android.template.R;

public class CardNumberFormatWatcher implements TextWatcher {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public CardNumberFormatWatcher(AddPaymentMethodActivity addPaymentMethodActivity) {
        this.addPaymentMethodActivity = addPaymentMethodActivity;

    }

    @Override
    public void afterTextChanged(Editable editable) {

        int end = editable.length();

        // Below two characters the generic card icon is shown.
        if (end < 2) {
            AddPaymentMethodActivity.getCardIcon(addPaymentMethodActivity).setImageDrawable(addPaymentMethodActivity.getResources().getDrawable(R.drawable.ic_creditcard_unknown));
        } else if (!AddPaymentMethodActivity.isDeleting(addPaymentMethodActivity) && end == 2 || AddPaymentMethodActivity.getCard(addPaymentMethodActivity).getType() == null) {
            AddPaymentMethodActivity.updateCardType(addPaymentMethodActivity);
            AddPaymentMethodActivity.getCardIcon(addPaymentMethodActivity).setImageDrawable(addPaymentMethodActivity.getResources()
                    .getDrawable(AddPaymentMethodActivity.getCardTypeDrawable(addPaymentMethodActivity)));

        }

        // While deleting, or at three characters or fewer, no space is added and the field error
        // is cleared.
        if (AddPaymentMethodActivity.isDeleting(addPaymentMethodActivity) || end <= 3) {
            AddPaymentMethodActivity.getCardNumberField(addPaymentMethodActivity).setError(null);
        } else {
            if (AddPaymentMethodActivity.getCard(addPaymentMethodActivity).getType().contentEquals("American Express")) {
                // American Express is grouped 4-6-5: spaces go in at lengths 4 and 11, so 15
                // digits end at length 17. Each appended space runs this watcher again at a length
                // that matches no trigger.
                if (end == 4 || end == 11) {
                    AddPaymentMethodActivity.getCardNumberField(addPaymentMethodActivity).append(" ");
                }

                if (end >= 17 && AddPaymentMethodActivity.isCardNumberValid(addPaymentMethodActivity))
                    AddPaymentMethodActivity.onCardNumberComplete(addPaymentMethodActivity);

            } else {
                // Other types use four groups of four: spaces go in at lengths 4, 9 and 14, ending
                // at 19.
                if (end == 4 || end == 9 || end == 14) {
                    AddPaymentMethodActivity.getCardNumberField(addPaymentMethodActivity).append(" ");
                }

                if (end >= 19 && AddPaymentMethodActivity.isCardNumberValid(addPaymentMethodActivity))
                    AddPaymentMethodActivity.onCardNumberComplete(addPaymentMethodActivity);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An edit that inserts no characters counts as deleting.
        AddPaymentMethodActivity.setDeleting(addPaymentMethodActivity, after == 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
