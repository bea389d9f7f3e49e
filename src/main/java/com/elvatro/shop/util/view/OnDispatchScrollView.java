/*
 * A NestedScrollView that never intercepts touches from its children. It records the latest
 * vertical scroll offsets in onScrollChanged and reports them to a registered listener when a
 * finger lifts. Flings run at a quarter of the requested velocity. After inflation it keeps a
 * reference to its second child.
 */
package com.elvatro.shop.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.widget.NestedScrollView;

public class OnDispatchScrollView extends NestedScrollView {
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	public void setIntercept(boolean intercept) {
		this.intercept = intercept;
	}

	private ScrollViewListener scrollViewListener = null;
	private boolean intercept;
	private ScrollChangedScrollView changedNestedScrollView;
	/**
	 * Latest and previous vertical offsets from onScrollChanged. Both start at 0 and hold their
	 * last values until the next scroll.
	 */
	private int y;
	private int oldy;

	private NestedScrollingParentHelper mParentHelper;


	public OnDispatchScrollView(Context context) {
		super(context);
	}

	public OnDispatchScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnDispatchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Expects the second child to be a ScrollChangedScrollView. Another type throws
		// ClassCastException at inflate, and with fewer than two children this is null.
		changedNestedScrollView = (ScrollChangedScrollView) getChildAt(1);
	}

	/**
	 * Creates the helper on the first call and returns the same instance after that.
	 */
	private NestedScrollingParentHelper getNestedScrollingHelper() {
		if (mParentHelper == null) {
			mParentHelper = new NestedScrollingParentHelper(this);
		}
		return mParentHelper;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//非惯性滑动时
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Reports the offsets before the event is passed on, so the listener sees the position
			// at finger lift. If the finger lifts without scrolling, these are the values from the
			// previous scroll, or 0 and 0 if the view has never scrolled.
			if (scrollViewListener != null) {
				Log.e("test", "onTouchEvent " + "y=" + y + " oldy=" + oldy);
				scrollViewListener.onScrollChanged(this, y, oldy);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void fling(int velocityY) {
		// Integer division truncates toward zero, so 2000 px/s becomes 500, and any velocity
		// between -3 and 3 becomes 0.
		super.fling(velocityY / 4);
	}

	/**
	 * Callback that dispatchTouchEvent invokes on ACTION_UP with the recorded offsets.
	 */
	public interface ScrollViewListener {
		void onScrollChanged(OnDispatchScrollView scrollView, int y, int oldy);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		//记录滑动前后的值
		this.y = t;
		this.oldy = oldt;
		super.onScrollChanged(l, t, oldl, oldt);
	}


}
