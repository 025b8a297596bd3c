/*
 * Owns the growing list of rides and loads it a page at a time: doGetRideHistory raises the
 * loading flag, shows the refresh spinner and queues a request whose offset is the list's size.
 * The static methods let outside listeners read and change the private state: setRides appends a
 * page, refreshList redraws and setLoading changes the flag. The adapter is handed this same list,
 * so appending and then calling refreshList is what makes new rows show. onCreateView has to run
 * first, because the request and refreshList both use the views and the adapter it creates.
 */
package com.lantara.android.template;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.RideHistoryErrorListener;
import unnamed.RideHistoryLoadListener;
import unnamed.RideHistoryRefreshListener;
import unnamed.RideHistoryScrollListener;

/**
 * The rider's completed rides, newest first, a page at a time; the hosting activity gets the taps.
 */
public class RideHistoryFragment extends Fragment {

    /**
     * Final and made with the fragment, so each adapter built in onCreateView gets this same
     * instance.
     */
    private final List<RideNoAcceptedDriver> mRides = new ArrayList<>();
    private RideHistoryAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mLoading;

    public static List<RideNoAcceptedDriver> getRides(RideHistoryFragment fragment) {
        return fragment.mRides;
    }

    /** Adds a loaded page after the rides already listed. */
    public static void setRides(RideHistoryFragment fragment, List<RideNoAcceptedDriver> rides) {
        // Adding a page twice lists its rides twice; the adapter is not told here, so refreshList
        // must follow.
        fragment.mRides.addAll(rides);
    }

    public static RideHistoryAdapter getAdapter(RideHistoryFragment fragment) {
        return fragment.mAdapter;
    }

    public static void refreshList(RideHistoryFragment fragment) {
        // mAdapter is null until onCreateView has run, so calling this earlier throws.
        fragment.mAdapter.notifyDataSetChanged();
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(RideHistoryFragment fragment) {
        return fragment.mSwipeRefreshLayout;
    }

    public static boolean isLoading(RideHistoryFragment fragment) {
        return fragment.mLoading;
    }

    public static void setLoading(RideHistoryFragment fragment, boolean loading) {
        fragment.mLoading = loading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_history, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new RideHistoryRefreshListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(manager);
        // The hosting activity must implement RideHistoryAdapter.Callback, or this cast throws
        // ClassCastException.
        mAdapter = new RideHistoryAdapter(mRides, (RideHistoryAdapter.Callback) getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RideHistoryScrollListener(this, manager));

        // A view made again from the back stack keeps the rides already loaded.
        if (mRides.isEmpty()) {
            doGetRideHistory();
        }
        return view;
    }

    /**
     * Loads the next page: the server skips as many rides as the list holds.
     */
    public void doGetRideHistory() {
        // Example: with 20 rides listed the request passes 20, so the next page starts after them.
        // The flag goes up before the request is queued, and it can only be cleared through
        // setLoading.
        mLoading = true;
        mSwipeRefreshLayout.setRefreshing(true);
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(RequestHelper.getInstance(getActivity())
                .BuildGetRideHistoryRiderRequest(SessionUtils.getAccessToken(getActivity()), mRides.size(),
                        new RideHistoryLoadListener(this), new RideHistoryErrorListener(this)));
    }
}
