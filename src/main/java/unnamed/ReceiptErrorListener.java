/*
 * A Volley error handler bound to a RideReceiptActivity. It reports the error through ErrorHelper,
 * using the activity itself as context, its support fragment manager and no extra handler.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.RideReceiptActivity;

public class ReceiptErrorListener implements Response.ErrorListener
{
    final RideReceiptActivity activity;
    public ReceiptErrorListener(RideReceiptActivity _activity)
    {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // handle the error
        ErrorHelper.handleError(activity, error, activity.getSupportFragmentManager(), null);
    }
}
