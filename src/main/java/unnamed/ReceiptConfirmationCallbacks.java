/*
 * Answers a ConfirmationDialog for a ride receipt. Yes asks RideReceiptActivity to resend the
 * receipt, and No does nothing.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.RideReceiptActivity;

public class ReceiptConfirmationCallbacks implements ConfirmationDialog.Callbacks
{
    final RideReceiptActivity activity;
    public ReceiptConfirmationCallbacks(RideReceiptActivity _activity)
    {
        activity = _activity;
    }

    @Override
    public void OnYes()
    {
        RideReceiptActivity.resendReceipt(activity);
    }

    @Override
    public void OnNo()
    {
    }
}
