/*
 * Presents header views, then the wrapped adapter's rows, then footer views as one list. Positions
 * are offset by the header count in both directions: getItemViewType and onBindViewHolder subtract
 * it before asking the wrapped adapter. The observer on the wrapped adapter adds it before
 * forwarding change notifications. Headers and footers get view types reserved at the bottom of
 * the int range, so onCreateViewHolder can tell them from wrapped rows and wrap the stored view
 * directly. They are never bound.
 */
package com.elvatro.shop.util.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows header views above its rows and footer views below them.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types run upward from MIN_VALUE, one per header. The wrapped adapter must not use
     * types in either reserved range, and more than 1000 headers would run into the footer types.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    /**
     * Footer types start 1000 above the header types, one per footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> inner) {
        this.inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) inner;
        // Without this observer, changes in the wrapped adapter would not reach the RecyclerView.
        // For example, with 2 headers, an insert at wrapped position 0 is forwarded as an insert
        // at position 2.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    /**
     * Removes the view from whichever list holds it, headers included, then refreshes the whole
     * list.
     */
    public void removeFooterView(View view) {
        footers.remove(view);
        headers.remove(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    public int getFooterViewsCount() {
        return footers.size();
    }

    public View getHeaderView() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    public View getFooterView() {
        return footers.isEmpty() ? null : footers.get(0);
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 5 rows: position 1 gives TYPE_HEADER + 1, position 4 gives the
        // wrapped type of row 2, and position 8 gives TYPE_FOOTER + 1.
        if (position < headers.size()) return TYPE_HEADER + position;
        int p = position - headers.size();
        if (p < inner.getItemCount()) return inner.getItemViewType(p);
        return TYPE_FOOTER + p - inner.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The range checks use the current list sizes, so a type counts as a header or footer only
        // while that many exist. Any other type goes to the wrapped adapter.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            // The stored header view becomes the holder's item view; the anonymous subclass is
            // needed because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(headers.get(viewType - TYPE_HEADER)) { };
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(viewType - TYPE_FOOTER)) { };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int p = position - headers.size();
        // Header and footer positions fall outside 0 to the wrapped count and are skipped, since
        // their views are shown as given.
        if (p >= 0 && p < inner.getItemCount()) inner.onBindViewHolder(holder, p);
    }
}
