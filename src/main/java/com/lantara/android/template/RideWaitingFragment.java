/*
 * Shows a sentence built from the inherited ride and offers a menu item to cancel it. The item
 * opens a confirmation dialog, and cancelRide queues the cancel request for mRide's id with
 * listeners that hold this fragment. initViews writes the text once, from onViewCreated.
 * updateViews is empty, so later changes to the ride leave the text as it was written.
 */
package com.lantara.android.template;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.SessionUtils;

import java.util.Date;

import unnamed.RideWaitingCompleteListener;
import unnamed.RideWaitingErrorListener;
import unnamed.WaitingConfirmationCallbacks;

/**
 * A requested ride that no driver has accepted yet. A refresh (pull or push) that finds a driver
 * lets the host show the active ride; a cancel ends it and the host returns to ride setup.
 */
public class RideWaitingFragment extends BaseRideFragment {

    private TextView waitingView;

    /**
     * Unlike initViews this checks nothing: it needs the fragment attached and mRide set, and with
     * mRide null, getId throws.
     */
    public static void cancelRide(RideWaitingFragment fragment) {
        VolleyHelper.getInstance(fragment.getActivity())
                .addToRequestQueue(RequestHelper.getInstance(fragment.getActivity()).BuildCancelRideRequest(
                        SessionUtils.getAccessToken(fragment.getActivity()), fragment.mRide.getId(),
                        new RideWaitingCompleteListener(fragment), new RideWaitingErrorListener(fragment)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, and the cancel item never
        // shows.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ride_waiting, container, false);
        // Must be set here, before onViewCreated calls initViews, which writes into it.
        waitingView = (TextView) v.findViewById(R.id.tv_ride_waiting);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ride_waiting, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ride_waiting_cancel) {
            // Shown under a tag in the activity's fragment manager; no cancel request is sent
            // here.
            ConfirmationDialog.newInstance(getString(R.string.question_cancel_ride),
                    getString(R.string.cancel_inactive_ride_message), new WaitingConfirmationCallbacks(this))
                    .show(getActivity().getSupportFragmentManager(), "confirmationDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        // With no ride or no activity the text keeps the layout's default; getString and the date
        // formatting both need the activity.
        if (mRide != null && getActivity() != null) {
            // The server's times are UTC, read as local ones (see RideActiveFragment).
            Date time = DateTimeUtils.convertDate(mRide.getScheduledTime());
            // Five parts joined by single spaces: opening text, pickup, closing text, short date,
            // time.
            waitingView.setText(String.format("%s %s %s %s %s", getString(R.string.ride_waiting_text_start),
                    mRide.getFrom(), getString(R.string.ride_waiting_text_end),
                    DateTimeUtils.formatShortDate(getActivity(), time), DateTimeUtils.formatTime(getActivity(), time)));
        }
    }

    @Override
    public void updateViews() {
    }
}
