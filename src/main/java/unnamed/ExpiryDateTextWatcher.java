/*
 * Keeps a dash at index 5 of the expiry field and moves focus as the date fills. beforeTextChanged
 * raises activity flags when a character is typed at position 5 or removed at position 6, and
 * afterTextChanged rewrites the field to add or drop the dash. That rewrite fires the watcher
 * again, so the self-edit flag is set just before the re-append, and beforeTextChanged clears it
 * instead of raising new flags.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lantara.android.template.AddPaymentMethodActivity;

public class ExpiryDateTextWatcher implements TextWatcher {

    final AddPaymentMethodActivity addPaymentMethodActivity;

    public ExpiryDateTextWatcher(AddPaymentMethodActivity addPaymentMethodActivity) {
        this.addPaymentMethodActivity = addPaymentMethodActivity;

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int position, int count, int after) {

        if (AddPaymentMethodActivity.isSelfEdit(addPaymentMethodActivity))
            AddPaymentMethodActivity.setSelfEdit(addPaymentMethodActivity, false);
        else if (position == 5 && after == 1) {
            if (!sequence.toString().contentEquals("-"))
                AddPaymentMethodActivity.setShouldInsertDash(addPaymentMethodActivity, true);
        } else if (position == 6 && after == 0) {
            AddPaymentMethodActivity.setShouldRemoveDash(addPaymentMethodActivity, true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {


        // At ten characters with a valid expiry, focus moves to the CVC field; at exactly five
        // characters, onExpiryMonthEntered runs instead.
        if (editable.length() == 10 && AddPaymentMethodActivity.isExpiryValid(addPaymentMethodActivity)) {
            addPaymentMethodActivity.cvcField.requestFocus();
        } else if (editable.length() == 5) {
            AddPaymentMethodActivity.onExpiryMonthEntered(addPaymentMethodActivity);
        }

        // The flag is cleared before rewriting so the nested watcher calls do not repeat the
        // rewrite; the text is re-appended with a dash at index 5.
        if (AddPaymentMethodActivity.shouldInsertDash(addPaymentMethodActivity)) {
            AddPaymentMethodActivity.setShouldInsertDash(addPaymentMethodActivity, false);
            AddPaymentMethodActivity.getExpiryField(addPaymentMethodActivity).setText("");
            AddPaymentMethodActivity.setSelfEdit(addPaymentMethodActivity, true);
            AddPaymentMethodActivity.getExpiryField(addPaymentMethodActivity).append(editable.insert(5, "-"));
        } else if (AddPaymentMethodActivity.shouldRemoveDash(addPaymentMethodActivity)) {
            AddPaymentMethodActivity.setShouldRemoveDash(addPaymentMethodActivity, false);
            AddPaymentMethodActivity.getExpiryField(addPaymentMethodActivity).setText("");
            AddPaymentMethodActivity.setSelfEdit(addPaymentMethodActivity, true);
            // Every dash is stripped here, not only the one at index 5.
            AddPaymentMethodActivity.getExpiryField(addPaymentMethodActivity).append(editable.toString().replace("-", ""));
        }
    }
}
