// Stands in for the lvr RecyclerView library's HRecyclerView (com.lvr.library.recyclerview): a
// RecyclerView with header views, a load-more footer (the layout named by the XML attribute
// app:loadMoreFooterLayout) and refresh / load-more listeners. Reaching the last row asks for more.
package com.lvr.library.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HRecyclerView extends RecyclerView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final List<View> headers = new ArrayList<>();
    private View loadMoreFooterView;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public HRecyclerView(Context context) {
        this(context, null);
    }

    public HRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int footerLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "loadMoreFooterLayout", 0);
        if (footerLayout != 0) {
            loadMoreFooterView = LayoutInflater.from(context).inflate(footerLayout, new FrameLayout(context), false);
        } else {
            loadMoreFooterView = new View(context);
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && loadMoreEnabled && onLoadMoreListener != null && !refreshing && reachedEnd()) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private boolean reachedEnd() {
        LayoutManager lm = getLayoutManager();
        Adapter adapter = getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null) return false;
        return ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public void setRefreshEnabled(boolean enabled) { refreshEnabled = enabled; }
    public void setLoadMoreEnabled(boolean enabled) { loadMoreEnabled = enabled; }
    public void setOnRefreshListener(OnRefreshListener listener) { onRefreshListener = listener; }
    public void setOnLoadMoreListener(OnLoadMoreListener listener) { onLoadMoreListener = listener; }
    public View getLoadMoreFooterView() { return loadMoreFooterView; }
    public boolean isRefreshing() { return refreshing; }

    /** Turning refreshing on (when refresh is enabled) asks the refresh listener for new data. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnabled;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void addHeaderView(View header) {
        headers.add(header);
        Adapter adapter = getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public int getHeaderViewsCount() { return headers.size(); }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Adapter a = getAdapter();
                    if (a instanceof Wrapper && ((Wrapper) a).isDecor(position)) return grid.getSpanCount();
                    return inner.getSpanSize(position - headers.size());
                }
            });
        }
    }

    /** Puts the headers before and the load-more footer after the rows of the inner adapter. */
    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyDataSetChanged(); }
                @Override public void onItemRangeInserted(int start, int count) { notifyDataSetChanged(); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyDataSetChanged(); }
                @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
            });
        }

        boolean isDecor(int position) {
            return position < headers.size() || position >= headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER - 2 - position;
            if (position >= headers.size() + inner.getItemCount()) return TYPE_FOOTER;
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) return new DecorHolder(detach(loadMoreFooterView));
            if (viewType <= TYPE_HEADER - 2 && viewType > TYPE_HEADER - 2 - headers.size()) {
                return new DecorHolder(detach(headers.get(TYPE_HEADER - 2 - viewType)));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isDecor(position)) inner.onBindViewHolder(holder, position - headers.size());
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            return view;
        }
    }

    private static class DecorHolder extends ViewHolder {
        DecorHolder(View view) {
            super(view);
        }
    }
}
