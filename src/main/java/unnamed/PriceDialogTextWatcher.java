package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.lantara.android.shared.dialog.PriceDialog;

/**
 * Reads the digits typed into the price field as cents and shows them back as currency, so typing
 * 1, 2, 5 shows $0.01, $0.12, $1.25.
 */
public class PriceDialogTextWatcher implements TextWatcher {

    final PriceDialog priceDialog;

    public PriceDialogTextWatcher(PriceDialog dialog) {
        priceDialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Strips the symbol, separators and point. So "$1.25" with a 6 typed after it becomes
        // "1256", which is read as 1256 cents.
        String digits = s.toString().replaceAll("[^\\d]", "");
        int cents;
        try {
            // Deleting every digit gives 0 rather than a parse error. The value setPrice returns
            // is the one shown.
            cents = PriceDialog.setPrice(priceDialog, digits.isEmpty() ? 0 : Integer.parseInt(digits));
        } catch (NumberFormatException e) {
            // Too many digits for an int: the last price is kept.
            Log.w(PriceDialog.getLogTag(), "Price too long: " + digits);
            cents = PriceDialog.getPrice(priceDialog);
        }
        EditText field = PriceDialog.getPriceField(priceDialog);
        // The watcher is taken off while the formatted text is set, or setText would call it again.
        field.removeTextChangedListener(PriceDialog.getTextWatcher(priceDialog));
        // Dividing by 100.0 keeps the fraction: 1256 becomes 12.56, where integer division would
        // give 12.
        field.setText(PriceDialog.getCurrencyFormat(priceDialog).format(cents / 100.0));
        field.setSelection(field.length());
        field.addTextChangedListener(PriceDialog.getTextWatcher(priceDialog));
    }
}
