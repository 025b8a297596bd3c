/*
 * Shows the rider's past rides in a single pane with a back button in the toolbar, and opens a
 * receipt screen for any ride the list reports as clicked.
 */
package com.lantara.android.template;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lantara.android.shared.util.BundleUtils;

public class RideHistoryActivity extends BaseSingleFragmentActivity
        implements RideHistoryAdapter.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBack();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_root;
    }

    @Override
    protected Fragment onCreatePane() {
        return new RideHistoryFragment();
    }

    /**
     * Passes only the ride id to the receipt screen, under the shared extra key.
     */
    @Override
    public void onRideClicked(String rideId) {
        // create intent
        Intent intent = new Intent(this, RideReceiptActivity.class);
        // add ride id as extra
        intent.putExtra(BundleUtils.EXTRA_RIDE_ID, rideId);
        // start activity
        startActivity(intent);
    }
}
