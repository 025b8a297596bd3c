/*
 * Negative-button handler that closes the reset-password dialog; it reads no email and does not
 * call the callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantara.android.shared.dialog.ResetPasswordDialog;

public class ResetPasswordDismissListener implements DialogInterface.OnClickListener {
    final ResetPasswordDialog resetPasswordDialog;

    public ResetPasswordDismissListener(ResetPasswordDialog dialog){
        resetPasswordDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
