package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ListDialog;

/**
 * Item click of ListDialog; passes the chosen index to the callback when one is set.
 */
public class ListDialogItemListener implements DialogInterface.OnClickListener {

    final ListDialog listDialog;

    public ListDialogItemListener(ListDialog dialog) {
        listDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is looked up without the dialog, so listDialog plays no part here. which is
        // the tapped item's position.
        if (ListDialog.getCallback() != null) {
            ListDialog.getCallback().OnSelected(which);
        }
    }
}
