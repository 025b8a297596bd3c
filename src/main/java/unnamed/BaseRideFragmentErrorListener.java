/*
 * Handles a failed request for a ride fragment. It reports the error, redraws the fragment's views
 * and stops its pull-to-refresh spinner.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.BaseRideFragment;

public class BaseRideFragmentErrorListener implements Response.ErrorListener {
    final BaseRideFragment fragment;

    public BaseRideFragmentErrorListener(BaseRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(fragment.getActivity(), error, fragment
                .getActivity().getSupportFragmentManager(), null);

        fragment.updateViews();
        // Without this line the swipe layout keeps showing its refresh indicator after the
        // failure.
        BaseRideFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);

    }

}
