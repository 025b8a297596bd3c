/*
 * Positive-button handler for password reset: it copies the email field's text into the dialog,
 * then passes that stored email to the static callback's onResetPassword.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ResetPasswordDialog;

public class ResetPasswordConfirmListener implements DialogInterface.OnClickListener {

    final ResetPasswordDialog resetPasswordDialog;

    public ResetPasswordConfirmListener(ResetPasswordDialog dialog){
        resetPasswordDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored first so that getEmail returns the text just read; the text is kept as typed,
        // with no trimming or check.
        ResetPasswordDialog.setEmail(resetPasswordDialog, ResetPasswordDialog.getEmailField(resetPasswordDialog).getText().toString());
        ResetPasswordDialog.getCallback().onResetPassword(ResetPasswordDialog.getEmail(resetPasswordDialog));
    }
}
