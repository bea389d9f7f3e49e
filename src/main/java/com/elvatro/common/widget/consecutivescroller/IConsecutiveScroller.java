package com.elvatro.common.widget.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * 可连续滚动的 View 需要实现的接口.
 */
public interface IConsecutiveScroller {

    /**
     * 返回当前的可滚动的 View.
     */
    View getCurrentScrollerView();

    /**
     * 返回附加到可滚动的 View 上的其他 View, 它们将跟着可滚动 View 一起滚动.
     */
    List<View> getScrolledViews();

}
