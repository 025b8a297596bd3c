/*
 * onCreate reads the ride id from the intent and queues a request for the receipt; displayReceipt
 * puts the returned HTML into the WebView. The email menu item only opens a confirmation dialog,
 * and resendReceipt queues the resend for the same ride id. Both static methods use fields that
 * onCreate sets, so they must not run before it.
 */
package com.lantara.android.template;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;

import unnamed.ReceiptConfirmationCallbacks;
import unnamed.ReceiptErrorListener;
import unnamed.ReceiptResponseListener;
import unnamed.ReceiptSendErrorListener;
import unnamed.ReceiptSentListener;

/**
 * The receipt of one ride, as the server renders it, with a menu item emailing it again.
 */
public class RideReceiptActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * May be null when the intent lacks the extra; it is passed to both requests as it is.
     */
    private String mRideId;

    public static void displayReceipt(RideReceiptActivity activity, String html) {
        // No base URL or history URL is given, so the HTML is shown as it stands.
        activity.mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void resendReceipt(RideReceiptActivity activity) {
        VolleyHelper.getInstance(activity).addToRequestQueue(RequestHelper.getInstance(activity)
                .BuildResendRideReceiptRequest(SessionUtils.getAccessToken(activity), activity.mRideId,
                        new ReceiptSentListener(activity), new ReceiptSendErrorListener(activity)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_receipt);
        setToolbarBack();
        mWebView = (WebView) findViewById(R.id.wv_ride_receipt);
        mRideId = getIntent().getStringExtra(BundleUtils.EXTRA_RIDE_ID);
        // Runs on every onCreate, so a recreated activity fetches the receipt again.
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildGetRideReceiptRequest(SessionUtils.getAccessToken(this), mRideId,
                        new ReceiptResponseListener(this), new ReceiptErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ride_receipt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ride_receipt_email) {
            // No request is queued here; the dialog only asks.
            DialogUtils.ShowConfirmationDialog(getString(R.string.email_receipt_title), getString(R.string.email_receipt_message),
                    new ReceiptConfirmationCallbacks(this), getSupportFragmentManager());
            return true;
        }
        // Any other item goes to BaseActivity's handling.
        return super.onOptionsItemSelected(item);
    }
}
