/*
 * Static helpers for a RecyclerView whose adapter is a HeaderAndFooterRecyclerViewAdapter. With no
 * adapter, or an adapter of any other type, the add and remove helpers do nothing and the position
 * helpers return the holder's raw position. Adding keeps at most one header and one footer,
 * because the call is skipped while one is already present. The position helpers subtract the
 * header count so callers get indexes into the wrapped data.
 */
package com.elvatro.shop.util.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 对 RecyclerView 添加 header 和 footer 进行方便方便的操作
 */
public class RecyclerViewUtils {

    /**
     * RecyclerView 添加 HeaderView
     * @param recyclerView
     * @param headerView
     */
    public static void setHeaderView(RecyclerView recyclerView, View headerView) {
        // The adapter must already be set, so calling this before setAdapter is a no-op.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null ){
            return;
        }

        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // A second call with a different view is ignored; remove the existing header first to
            // replace it.
            if (wrapperAdapter.getHeaderViewsCount() == 0){
                wrapperAdapter.addHeaderView(headerView);
            }
        }
    }

    /**
     * RecyclerView 添加 FooterView
     * @param recyclerView
     * @param footerView
     */
    public static void setFooterView(RecyclerView recyclerView, View footerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null ){
            return;
        }

        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // Same rule as for headers: at most one footer is added, and later calls are ignored
            // while one exists.
            if (wrapperAdapter.getFooterViewsCount() == 0) {
                wrapperAdapter.addFooterView(footerView);
            }
        }
    }

    public static void removeFooterView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null ){
            return;
        }

        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // Removes the view that getFooterView returns, and only when at least one footer is
            // present.
            if (wrapperAdapter.getFooterViewsCount() > 0) {
                wrapperAdapter.removeFooterView(wrapperAdapter.getFooterView());
            }
        }
    }

    public static void removeHeaderView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null ){
            return;
        }

        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // Does nothing when no header is present.
            if (wrapperAdapter.getHeaderViewsCount() > 0) {
                wrapperAdapter.removeFooterView(wrapperAdapter.getHeaderView());
            }
        }
    }
    /**
     * 得到真正的 position
     * @param recyclerView
     * @param holder
     * @return
     */
    public static int getLayoutPosition(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if ( adapter == null ){
            // With no adapter there are no headers to skip, so the raw position is returned.
            return holder.getLayoutPosition();
        }
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            int headerSize = wrapperAdapter.getHeaderViewsCount();
            if (headerSize > 0) {
                // With one header, a holder at layout position 3 maps to data index 2, and the
                // header itself at 0 maps to -1.
                return holder.getLayoutPosition() - headerSize;
            }
        }
        return holder.getLayoutPosition();
    }

    /**
     * 得到真正的 position
     * @param recyclerView
     * @param holder
     * @return
     */
    public static int getAdapterPosition(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if ( adapter == null ){
            return holder.getAdapterPosition();
        }
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter){
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            int headerSize = wrapperAdapter.getHeaderViewsCount();
            if (headerSize > 0) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is
                // pending, so with one header the result is -2. Callers should check for negative
                // values.
                return holder.getAdapterPosition() - headerSize;
            }
        }
        return holder.getAdapterPosition();
    }

}
