/*
 * Button handler for the simple dialog that calls the static acknowledge callback when one is set;
 * when none is set, the click does nothing here.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.SimpleDialog;

public class SimpleDialogAcknowledgeListener implements DialogInterface.OnClickListener {

    final SimpleDialog simpleDialog;

    public SimpleDialogAcknowledgeListener(SimpleDialog dialog){
        simpleDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(SimpleDialog.getCallback() != null) {
            SimpleDialog.getCallback().OnAcknowledged();
        }

    }
}
