/*
 * A Volley error handler for the quote request. It passes the error to ErrorHelper with the
 * fragment's activity, its support fragment manager and no extra handler, so the fragment must
 * still be attached.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideSetupFragment;

public class QuoteErrorListener implements Response.ErrorListener
{
    final RideSetupFragment fragment;
    public QuoteErrorListener(RideSetupFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // handle the error
        ErrorHelper.handleError(fragment.getActivity(), error, fragment.getActivity().getSupportFragmentManager(), null);
    }
}
