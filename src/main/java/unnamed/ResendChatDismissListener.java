/*
 * Negative-button handler that only dismisses the dialog; it does not touch the callback, so
 * cancelling reports no resend.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ResendChatDialog;

public class ResendChatDismissListener implements DialogInterface.OnClickListener {

    final ResendChatDialog resendChatDialog;

    public ResendChatDismissListener(ResendChatDialog dialog){
        resendChatDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();

    }
}
