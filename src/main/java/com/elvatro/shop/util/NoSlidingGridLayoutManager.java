/*
 * A GridLayoutManager whose canScrollVertically always returns false, so the RecyclerView it lays
 * out never scrolls vertically by itself. The constructors only pass their arguments to the
 * superclass.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoSlidingGridLayoutManager extends GridLayoutManager {
    public NoSlidingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoSlidingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NoSlidingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Horizontal scrolling is still left to GridLayoutManager.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
