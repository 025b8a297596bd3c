package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.ViewTreeObserver;

import com.lantara.android.template.MainActivity;
import com.lantara.android.template.RideActiveFragment;

/**
 * Sizes the bottom padding so the padding bar fills the space above the anchor view after layout.
 */
public class RideActiveLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {

    public RideActiveLayoutListener(RideActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Skipped while the fragment is detached or has no window.
        if ((fragment.getActivity() != null) && (fragment.getActivity().getWindow() != null)) {
            //
            // Get the height of the window's content view
            //
            int windowContentHeight = fragment.getActivity().getWindow().findViewById(android.R.id.content).getHeight();
            
            //
            // Subtract the toolbar height, if any, to get the available height.
            //
            Toolbar toolbar = ((MainActivity) fragment.getActivity()).getActionBarToolbar();
            // The cast assumes the host is a MainActivity. A missing toolbar counts as height 0.
            int actionBarHeight = (toolbar != null) ? toolbar.getHeight() : 0;
            // Example: a content height of 1800 with a toolbar of 150 leaves 1650.
            int availableHeight = windowContentHeight - actionBarHeight;
            
            //
            // Measure the position of the anchor bar 
            //
            int anchorTop = RideActiveFragment.getAnchorView(fragment).getTop();
            
            //
            // The padding bar should fill the space above the anchor bar. Calculate its height.
            //
            int paddingBarHeight = availableHeight - anchorTop;

            //
            // Adjust the padding bar height to fill the available space.
            //
            RideActiveFragment.getPaddedView(fragment).setPadding(0, 0, 0, paddingBarHeight);
        }
    }

    final RideActiveFragment fragment;
}
