/*
 * Shows a list it does not own: the constructor keeps the caller's list, and getItemCount and
 * onBindViewHolder read it afresh on each call. Each bind picks a date for the row and shows it
 * with the pickup, the drop-off and the charged amount. Each bind also sets a click listener built
 * from the adapter and that ride. The callback given at construction is only stored; getCallback
 * is the only way to it from outside.
 */
package com.lantara.android.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.TextUtils;

import java.util.Date;
import java.util.List;

import unnamed.RideHistoryClickListener;

/**
 * One row per completed ride: when, from, to and the amount charged. The list is the fragment's
 * own, so its changes show after notifyDataSetChanged.
 */
public class RideHistoryAdapter extends RecyclerView.Adapter<RideHistoryAdapter.ViewHolder> {

    /** Told the id of the ride the rider taps. */
    public interface Callback {
        void onRideClicked(String rideId);
    }

    /**
     * Shared with its owner, so if the owner shrinks the list without a notification, RecyclerView
     * can ask for a position that get cannot reach.
     */
    private final List<RideNoAcceptedDriver> mRides;
    private final Callback mCallback;

    public RideHistoryAdapter(List<RideNoAcceptedDriver> rides, Callback callback) {
        mRides = rides;
        mCallback = callback;
    }

    public static Callback getCallback(RideHistoryAdapter adapter) {
        return adapter.mCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are read.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ride_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RideNoAcceptedDriver ride = mRides.get(position);
        Context context = holder.itemView.getContext();
        // A completed ride has an end time; the requested start time stands in for one without.
        Date date = ride.getRideEndTime() != null ? ride.getRideEndTime() : ride.getStartTime();
        // With neither time set the date reads empty; otherwise it is the short date, a space,
        // then the time.
        holder.date.setText(date == null ? "" : DateTimeUtils.formatShortDate(context, date) + " " + DateTimeUtils.formatTime(context, date));
        holder.from.setText(ride.getFrom());
        holder.to.setText(ride.getTo());
        // A ride without a transaction shows a blank total rather than failing on getAmount.
        holder.total.setText(ride.getTransaction() == null ? "" : TextUtils.formatPriceAsString(ride.getTransaction().getAmount()));
        // Set on every bind, since a recycled row would otherwise keep the listener of the ride it
        // showed before.
        holder.itemView.setOnClickListener(new RideHistoryClickListener(this, ride));
    }

    @Override
    public int getItemCount() {
        return mRides.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView from;
        final TextView to;
        final TextView total;

        ViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.tv_ride_history_date);
            from = (TextView) view.findViewById(R.id.tv_ride_history_from);
            to = (TextView) view.findViewById(R.id.tv_ride_history_to);
            total = (TextView) view.findViewById(R.id.tv_ride_history_total);
        }
    }
}
