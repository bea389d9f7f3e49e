/*
 * A LinearLayoutManager that turns off vertical scrolling for its RecyclerView. The constructors
 * forward their arguments unchanged, and horizontal scrolling keeps the superclass behavior.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoSlidingLayoutManager extends LinearLayoutManager {


    public NoSlidingLayoutManager(Context context) {
        super(context);
    }

    public NoSlidingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoSlidingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        //禁止竖直方向滑动
        return false;
    }
}
