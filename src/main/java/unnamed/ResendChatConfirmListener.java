/*
 * Positive-button handler for the resend-chat dialog: it calls the static callback's onChatResent,
 * then dismisses the dialog, so a null callback throws before the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ResendChatDialog;

public class ResendChatConfirmListener implements DialogInterface.OnClickListener {

    final ResendChatDialog resendChatDialog;

    public ResendChatConfirmListener(ResendChatDialog dialog){
        resendChatDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ResendChatDialog.getCallback().onChatResent();
        dialogInterface.dismiss();

    }
}
