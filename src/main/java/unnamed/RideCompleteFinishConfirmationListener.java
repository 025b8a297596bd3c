/*
 * On a yes answer, it marks the ride-complete fragment's ride as finished and then runs the
 * fragment's finish step. No does nothing.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteFinishConfirmationListener
    implements ConfirmationDialog.Callbacks {

    public RideCompleteFinishConfirmationListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnYes() {
        // The flag is set first, so finishRide already sees the ride as finished.
        RideCompleteFragment.setRideFinished(fragment, true);
        RideCompleteFragment.finishRide(fragment);
    }
    
    @Override
    public void OnNo() {}

    final RideCompleteFragment fragment;
}
