/*
 * A Volley success handler that ignores the response body. Once the request succeeds, it shows a
 * short toast with the receipt_sent string from the activity's resources.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.lantara.android.template.R;
import com.lantara.android.template.RideReceiptActivity;

public class ReceiptSentListener implements Response.Listener 
{
    final RideReceiptActivity activity;
    public ReceiptSentListener(RideReceiptActivity _activity)
    {
        activity = _activity;
    }

    @Override
    public void onResponse(Object response)
    {
        // show success message
        Toast.makeText(activity, activity.getString(R.string.receipt_sent), Toast.LENGTH_SHORT).show();
    }
}
