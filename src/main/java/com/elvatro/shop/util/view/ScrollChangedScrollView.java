/*
 * A NestedScrollView that passes every scroll-position change to a single listener. When a scroll
 * is clamped at a vertical edge, it also calls onScrollStop. Setting a new listener replaces the
 * old one, and with none set both reports are dropped.
 */
package com.elvatro.shop.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that reports each scroll to one listener. */
public class ScrollChangedScrollView extends NestedScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /** The scroll ran into its top or bottom edge (clampedY) and stopped there. */
        void onScrollStop(boolean clampedY);
    }

    private ScrollViewListener scrollViewListener;

    public ScrollChangedScrollView(Context context) {
        super(context);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener gets the same new and old positions the framework passed in, with this view
        // as the source.
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only vertical clamping is reported, so onScrollStop always receives true here;
        // horizontal clamping is ignored.
        if (clampedY && scrollViewListener != null) scrollViewListener.onScrollStop(true);
    }
}
