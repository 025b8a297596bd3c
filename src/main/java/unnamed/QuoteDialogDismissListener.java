/*
 * Dismisses the held quote dialog when a dialog button is clicked, ignoring which button was
 * pressed and the DialogInterface passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.template.QuoteDialog;

public class QuoteDialogDismissListener
    implements DialogInterface.OnClickListener {

    public QuoteDialogDismissListener(QuoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.dialog.dismiss();
    }

    final QuoteDialog dialog;
}
