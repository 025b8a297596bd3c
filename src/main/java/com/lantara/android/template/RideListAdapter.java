/*
 * Holds no list until updateData hands one in, and reports no rows until then. Each bind converts
 * the ride's scheduled time and writes the pickup and the formatted time into the two text views.
 * It also sets a click listener built from the adapter and that ride. The list is protected so
 * RideListAdapterNew can read it in its own bind.
 */
package com.lantara.android.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

import unnamed.RideListClickListener;

/**
 * The rider's rides, a row each with the pickup and its time; a tap goes to the Callbacks.
 */
public class RideListAdapter extends RecyclerView.Adapter<RideListAdapter.RideHolder> {

    public interface Callbacks {
        void onRideClicked(RiderRide ride);
    }

    static class RideHolder extends RecyclerView.ViewHolder {
        final TextView fromView;
        final TextView timeView;

        RideHolder(View view) {
            super(view);
            // The row layout reuses the platform's text1 and text2 ids, so list_item_ride must
            // contain both.
            fromView = (TextView) view.findViewById(android.R.id.text1);
            timeView = (TextView) view.findViewById(android.R.id.text2);
        }
    }

    private final Callbacks callbacks;
    protected List<RiderRide> rides;

    public RideListAdapter(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static Callbacks getCallbacks(RideListAdapter adapter) {
        return adapter.callbacks;
    }

    public void updateData(List<RiderRide> rides) {
        // Kept by reference, not copied; null empties the list, and every row is redrawn, not just
        // the changed ones.
        this.rides = rides;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rides == null ? 0 : rides.size();
    }

    @Override
    public RideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ride, parent, false));
    }

    @Override
    public void onBindViewHolder(RideHolder holder, int position) {
        // position is always below getItemCount, so rides is non-null here.
        RiderRide ride = rides.get(position);
        Context context = holder.itemView.getContext();
        // The server's times are UTC, read as local ones (see RideActiveFragment).
        Date time = DateTimeUtils.convertDate(ride.getScheduledTime());
        holder.fromView.setText(ride.getFrom());
        holder.timeView.setText(DateTimeUtils.formatShortDate(context, time) + " " + DateTimeUtils.formatTime(context, time));
        holder.itemView.setOnClickListener(new RideListClickListener(this, ride));
    }
}
