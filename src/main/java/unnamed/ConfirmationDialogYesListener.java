package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ConfirmationDialog;

/**
 * Yes button of ConfirmationDialog; passes the answer to the callbacks when there are any.
 */
public class ConfirmationDialogYesListener implements DialogInterface.OnClickListener {

    final ConfirmationDialog confirmationDialog;

    public ConfirmationDialogYesListener(ConfirmationDialog dialog) {
        confirmationDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Callbacks may be unset, and then the Yes answer goes nowhere. getCallbacks is read
        // twice, so the callbacks must not change between the two reads.
        if (ConfirmationDialog.getCallbacks(confirmationDialog) != null) {
            ConfirmationDialog.getCallbacks(confirmationDialog).OnYes();
        }
    }
}
