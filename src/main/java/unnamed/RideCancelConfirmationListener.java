/*
 * Cancels the active ride through the fragment when the confirmation dialog is answered yes. A no
 * answer leaves the ride untouched.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.RideActiveFragment;

public class RideCancelConfirmationListener
    implements ConfirmationDialog.Callbacks {

    public RideCancelConfirmationListener(RideActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnYes() {
        RideActiveFragment.cancelRide(fragment);
    }
    
    @Override
    public void OnNo() {}

    final RideActiveFragment fragment;
}
