/*
 * On a yes answer, it tells the ride-complete fragment's callback that the ride is complete. A no
 * answer does nothing.
 */
package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteDoneConfirmationListener
    implements ConfirmationDialog.Callbacks {

    public RideCompleteDoneConfirmationListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnYes() {
        fragment.mCallback.onRideComplete();
    }
    
    @Override
    public void OnNo() {}

    final RideCompleteFragment fragment;
}
