/*
 * Answers a ConfirmationDialog for a RideWaitingFragment. Yes cancels the ride through
 * RideWaitingFragment.cancelRide, and No does nothing.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.RideWaitingFragment;

public class WaitingConfirmationCallbacks implements ConfirmationDialog.Callbacks
{
    final RideWaitingFragment fragment;
    public WaitingConfirmationCallbacks(RideWaitingFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void OnYes()
    {
        RideWaitingFragment.cancelRide(fragment);
    }

    @Override
    public void OnNo()
    {
    }
}
