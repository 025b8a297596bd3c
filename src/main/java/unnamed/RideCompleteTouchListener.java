/*
 * Drives a view's pressed state by hand from raw touch events, and runs the fragment's release
 * handler when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lantara.android.template.RideCompleteFragment;

public class RideCompleteTouchListener
    implements View.OnTouchListener {

    public RideCompleteTouchListener(RideCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The release handler runs only on ACTION_UP; a cancelled gesture clears the pressed state
        // without calling it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            RideCompleteFragment.handleTouchRelease(fragment);
            view.setPressed(false);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
        }

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
        }

        // Returning true consumes every touch event, so the view's own click handling never runs,
        // which is why the pressed state is set by hand.
        return true;
    }

    final RideCompleteFragment fragment;
}
