package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.lantara.android.shared.dialog.PriceDialog;

/**
 * OK button of PriceDialog; hands the name and the price in cents to the callback.
 */
public class PriceDialogOkListener implements DialogInterface.OnClickListener {

    final PriceDialog priceDialog;
    final EditText nameField;

    public PriceDialogOkListener(PriceDialog dialog, EditText nameField) {
        priceDialog = dialog;
        this.nameField = nameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (PriceDialog.getCallback(priceDialog) != null) {
            // The price comes from the dialog, not from the field text, so it is the value the
            // watcher last stored. With no callback, OK does nothing.
            PriceDialog.getCallback(priceDialog).onPriceSet(nameField.getText().toString(), PriceDialog.getPrice(priceDialog));
        }
    }
}
