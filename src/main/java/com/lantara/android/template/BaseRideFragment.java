package com.lantara.android.template;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.RideUtils;
import com.lantara.android.shared.util.SessionUtils;

import unnamed.BaseRideFragmentErrorListener;
import unnamed.RideLoadedListener;
import unnamed.RideRefreshListener;

/**
 * A screen of the current ride (waiting, active or complete). It reloads the ride on a pull or
 * when asked and tells the host each new state, so the host can switch screens.
 */
public abstract class BaseRideFragment extends Fragment {

    public interface Callbacks {
        void onRideRefreshed(RiderRide ride);

        void onRideComplete();
    }

    // Public: the listener classes read and set them.
    public RiderRide mRide;
    public Callbacks mCallback;
    private SwipeRefreshLayout swipeRefreshLayout;

    public static SwipeRefreshLayout getSwipeRefreshLayout(BaseRideFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (Callbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current ride, which RideUtils keeps across restarts.
        mRide = RideUtils.getRide(getActivity());
    }

    // Each screen's layout has the refresh layout as swipe_refresh_layout.
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new RideRefreshListener(this));
    }

    /** Reloads the ride; showSpinner keeps the refresh spinner up until the answer. */
    public void doRefreshRide(boolean showSpinner) {
        swipeRefreshLayout.setRefreshing(showSpinner);
        VolleyHelper.getInstance(getActivity())
                .addToRequestQueue(RequestHelper.getInstance(getActivity()).BuildGetRiderRideRequest(
                        SessionUtils.getAccessToken(getActivity()), mRide.getId(),
                        new RideLoadedListener(this), new BaseRideFragmentErrorListener(this)));
    }

    /** Shows the ride just loaded. */
    public abstract void initViews();

    /** Brings the views back after a failed load. */
    public abstract void updateViews();
}
