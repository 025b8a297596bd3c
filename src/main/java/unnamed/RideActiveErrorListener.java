/*
 * Passes a failed Volley request from the active-ride fragment to the shared error handler, using
 * the fragment's activity and that activity's fragment manager.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideActiveFragment;

public class RideActiveErrorListener
    implements ErrorListener {

    public RideActiveErrorListener(RideActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both the context and the fragment manager come from getActivity() when the error
        // arrives, so the fragment must still be attached to its activity then.
        ErrorHelper.handleError(
            fragment.getActivity(), 
            error, 
            fragment.getActivity().getSupportFragmentManager(), 
            null
        );        
    }

    final RideActiveFragment fragment;
}
