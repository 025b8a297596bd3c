/*
 * Binds each Card to a row of list_item_payment_methods, using the views that CardHolder looks up
 * once per inflated row. Each bind sets the brand icon, a name line, an expiry line and the
 * primary mark, then attaches fresh tap and long-press listeners built with the adapter and that
 * card. The Listener passed to the constructor is final and can be read through getListener.
 * updateData replaces the whole list and redraws every row.
 */
package com.lantara.android.template;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.shared.util.CardUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardClickListener;
import unnamed.CardLongClickListener;

/**
 * One row per stored card: brand icon, brand and last four, expiry, and the primary mark.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.CardHolder> {

    /** A tap sets the card primary, a long press offers to delete it. */
    public interface Listener {
        void onCardClicked(Card card);

        void onCardLongClicked(Card card);
    }

    private final Listener listener;
    /**
     * Starts empty and is never null, so getItemCount is zero before the first updateData.
     */
    private List<Card> cards = new ArrayList<>();

    public PaymentMethodsAdapter(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(PaymentMethodsAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Holds the caller's list, not a copy; notifyDataSetChanged rebinds every visible row.
     */
    public void updateData(List<Card> cards) {
        this.cards = cards == null ? new ArrayList<Card>() : cards;
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_payment_methods, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        Card card = cards.get(position);
        View row = holder.itemView;
        holder.brand.setImageResource(CardUtils.getCreditCardBackground(row.getContext(), card));
        // For a card with brand Visa and last four 4242, and ending_in reading "ending in", the
        // row shows "Visa ending in 4242".
        holder.name.setText(String.format("%s %s %s", card.getBrand(),
                row.getContext().getString(R.string.ending_in), card.getLast4()));
        // %02d zero-pads the month, so month 3 prints as 03; the year prints exactly as stored,
        // with no padding or trimming.
        holder.expiry.setText(String.format("%s %02d/%d", row.getContext().getString(R.string.expires),
                card.getExpirationMonth(), card.getExpirationYear()));
        // GONE rather than INVISIBLE, so the mark takes no space on non-primary rows.
        holder.primary.setVisibility(card.isPrimary() ? View.VISIBLE : View.GONE);
        // The listeners are rebuilt on every bind because holders are recycled and must point at
        // the card now in that row.
        row.setOnClickListener(new CardClickListener(this, card));
        row.setOnLongClickListener(new CardLongClickListener(this, card));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView brand;
        final TextView name;
        final TextView expiry;
        final TextView primary;

        CardHolder(View row) {
            super(row);
            brand = (ImageView) row.findViewById(R.id.iv_payment_method_brand);
            name = (TextView) row.findViewById(R.id.tv_payment_method_name);
            expiry = (TextView) row.findViewById(R.id.tv_payment_method_expiry);
            primary = (TextView) row.findViewById(R.id.tv_payment_method_primary);
        }
    }
}
