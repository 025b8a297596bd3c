package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.PriceDialog;

/**
 * Cancel button of PriceDialog; closes it without telling the callback.
 */
public class PriceDialogCancelListener implements DialogInterface.OnClickListener {

    final PriceDialog priceDialog;

    public PriceDialogCancelListener(PriceDialog dialog) {
        priceDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel runs no callback, so a caller only hears of a price through OK.
        priceDialog.dismiss();
    }
}
