// Stands in for MaterialRefreshLayout (com.cjj), not served: a layout around one scrolling child;
// pulling down at the top asks the listener to refresh.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    private MaterialRefreshListener listener;
    private boolean refreshing;
    /**
     * Never set true: unlike the library, no pull-up ever calls onRefreshLoadMore.
     */
    private boolean loadingMore;
    private float downY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) { this.listener = listener; }
    public boolean isRefreshing() { return refreshing; }

    public void autoRefresh() {
        if (refreshing) return;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
    }

    public void finishRefresh() {
        refreshing = false;
        if (listener != null) listener.onfinish();
    }

    public void finishRefreshLoadMore() { loadingMore = false; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            return ev.getY() - downY > 0 && child != null && !child.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Refreshes on release past a sixth of the height; unlike the library, no header or
        // progress is drawn.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > getHeight() / 6f) {
            autoRefresh();
        }
        return true;
    }
}
