/*
 * A Volley success handler that takes the receipt text returned by the server and passes it to
 * RideReceiptActivity.displayReceipt for the held activity.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.template.RideReceiptActivity;

public class ReceiptResponseListener implements Response.Listener<String> 
{
	final RideReceiptActivity activity;
	public ReceiptResponseListener(RideReceiptActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	public void onResponse(String response) 
	{
		showReceipt(response);
	}

	public void showReceipt(String response)
	{
		RideReceiptActivity.displayReceipt(activity, response);
	}
}
