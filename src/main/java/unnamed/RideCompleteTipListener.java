/*
 * Receives the tip amount chosen in the tip dialog and applies it to the ride-complete fragment as
 * the same int, unchanged.
 */
package unnamed;

import com.lantara.android.template.RideCompleteFragment;
import com.lantara.android.template.TipDialog.TipDialogListener;

public class RideCompleteTipListener
    implements TipDialogListener {

    public RideCompleteTipListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void UseTip(int amount) {
        RideCompleteFragment.applyTip(fragment, amount);        
    }

    final RideCompleteFragment fragment;
}
