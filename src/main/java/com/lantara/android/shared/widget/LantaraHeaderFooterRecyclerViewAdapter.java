/*
 * Lays out a RecyclerView as header views, then data items, then footer views, in one flat
 * position space. Positions below headers.size() are headers, those at or past headers.size() +
 * items.size() are footers, and the rest are items offset by the header count; getItemViewType and
 * onBindViewHolder apply the same split. Item rows are inflated from itemLayoutRes and handed to
 * the subclass through getItemViewHolder and prepareItem. Headers and footers share one
 * FrameLayout holder type, and the stored View is moved into it at bind time.
 */
package com.lantara.android.shared.widget;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Made this adapter to support headers and footer on the RecyclerView
 */
public abstract class LantaraHeaderFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The constructor and updateData keep the caller's list itself, and showItems adds to and clears
   * it, so the list given must be mutable.
   */
  public List items = new ArrayList();
  /**
   * Keeps the items taken out by showItems(false) until showItems(true) appends them back to
   * items.
   */
  private List hiddenItems = new ArrayList();

  private List<View> headers = new ArrayList<>();
  private List<View> footers = new ArrayList<>();
  private final int itemLayoutRes;

  /**
   * Only TYPE_ITEM is tested in onCreateViewHolder, so headers and footers get the same container
   * holder.
   */
  public static final int TYPE_HEADER = 111;
  public static final int TYPE_FOOTER = 222;
  public static final int TYPE_ITEM = 333;

  public LantaraHeaderFooterRecyclerViewAdapter(List items, @LayoutRes int itemLayoutRes) {
    this.items = items;
    this.itemLayoutRes = itemLayoutRes;
  }

  public void updateData(List items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    if (viewType == TYPE_ITEM) {
      viewHolder = getItemViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutRes, parent, false));
    } else {
      FrameLayout container = new FrameLayout(parent.getContext());
      // As tall as the header or footer it holds, not the whole list.
      container.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
      viewHolder = new HeaderFooterViewHolder(container);
    }
    return viewHolder;
  }

  /**
   * Called on every bind, so a recycled holder first drops whatever header or footer it showed
   * before.
   */
  private void attachView(@NonNull HeaderFooterViewHolder headerFooterViewHolder, View view) {
    // A header or footer View can sit in only one parent at a time. If it is still attached
    // to another holder it is taken from there, so this holder shows it.
    headerFooterViewHolder.container.removeAllViews();
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    headerFooterViewHolder.container.addView(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (position < headers.size()) {
      // is header position
      View view = headers.get(position);
      attachView((HeaderFooterViewHolder) holder, view);
    } else if (position >= headers.size() + items.size()) {
      // is footer position
      View view = footers.get(position - items.size() - headers.size());
      attachView((HeaderFooterViewHolder) holder, view);
    } else {
      // is actual recycler view item
      prepareItem(holder, position - headers.size());
    }
  }

  @Override public int getItemCount() {
    return headers.size() + items.size() + footers.size();
  }

  @Override public int getItemViewType(int position) {
    if (position < headers.size()) {
      return TYPE_HEADER;
    } else if (position >= headers.size() + items.size()) {
      return TYPE_FOOTER;
    } else {
      return TYPE_ITEM;
    }
  }

  public void addHeader(View view) {
    if (!headers.contains(view)) {
      headers.add(view);
      // The new header takes the last header position, so every item and footer after it shifts
      // down by one.
      notifyItemInserted(headers.size() - 1);
    }
  }

  public void removeHeader(View view) {
    if (headers.contains(view)) {
      // The index is read before the view is removed from the list.
      int index = headers.indexOf(view);
      notifyItemRemoved(index);
      headers.remove(view);
    }
  }

  public void addFooter(View view) {
    if (!footers.contains(view)) {
      footers.add(view);
      // Example: with 1 header and 4 items, adding a second footer makes the count 1 + 4 + 2, so
      // the new row is at position 6.
      notifyItemInserted(headers.size() + items.size() + footers.size() - 1);
    }
  }

  public void removeFooter(View view) {
    if (footers.contains(view)) {
      int index = footers.indexOf(view);
      // Footer positions start right after the headers and items; with 1 header and 4 items,
      // footer 0 is at position 5.
      notifyItemRemoved((headers.size() + items.size()) + index);
      footers.remove(view);
    }
  }

  public abstract void prepareItem(@NonNull RecyclerView.ViewHolder holder, int position);

  public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

  public void showItems(boolean shouldShow) {
    if (shouldShow) {
      items.addAll(hiddenItems);
      hiddenItems.clear();
    } else {
      hiddenItems.addAll(items);
      items.clear();
    }
    // The whole item range appears or disappears at once, so the full data set is reported as
    // changed.
    notifyDataSetChanged();
  }

  /**
   * Holds the container that header and footer views are attached to
   */
  public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
    FrameLayout container;
    public HeaderFooterViewHolder(View itemView) {
      super(itemView);
      this.container = (FrameLayout) itemView;
    }
  }

}
