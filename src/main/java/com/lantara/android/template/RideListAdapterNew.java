/*
 * Highlights the row at selectedPosition and replaces the parent's click listener with one that
 * also gets the row's position.
 */
package com.lantara.android.template;

import unnamed.RideListNewClickListener;

/**
 * The ride list that marks the ride last tapped, which is the one on screen.
 */
public class RideListAdapterNew extends RideListAdapter {

    /**
     * -1 matches no row; setting it does not notify, so the mark moves only when rows rebind.
     */
    private int selectedPosition = -1;

    public RideListAdapterNew(Callbacks callbacks) {
        super(callbacks);
    }

    public static void setSelectedPosition(RideListAdapterNew adapter, int position) {
        adapter.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(RideHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new RideListNewClickListener(this, rides.get(position), position));
        // 0 clears a highlight that a recycled row may still carry.
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.white_light : 0);
    }
}
