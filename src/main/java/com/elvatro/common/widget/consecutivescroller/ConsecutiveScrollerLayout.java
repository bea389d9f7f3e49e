/*
 * The page's scroll position is split in two: the layout's own scrollY, which chooses which part
 * of the stacked children shows, and each scrolling child's inner offset. dispatchScroll is the
 * one place that moves either part. In a loop it gives the distance to a scrolling child lined up
 * with the top, or else moves the layout only as far as the next such child's top. Drags, flings
 * stepped through computeScroll, and scrollTo and scrollBy all go through it. reportScroll and
 * setScrollState tell the listener the summed position and the state.
 */
package com.elvatro.common.widget.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.OverScroller;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks its children vertically and scrolls them as one page. A child that scrolls by itself (a
 * RecyclerView, a NestedScrollView, an {@link IConsecutiveScroller} ...) is made at most one
 * screen high; when its top reaches the top of this layout, the scroll goes into the child until
 * the child's end, then on with the layout.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {

    /** Told of every change of the whole page's scroll. scrollState: 0 idle, 1 dragging, 2 flinging. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    /** Told when a finger lifts off the layout. */
    public interface OnMotionEventActionUpListener {
        void onActionUp();
    }

    /**
     * Used only as a source of fling distances: each fling starts at 0, and computeScroll passes
     * every frame's change on to dispatchScroll.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocity;
    private float downX, downY, lastY;
    private boolean dragging;
    /**
     * The scroller Y already consumed, so that each frame passes on only the new distance.
     */
    private int lastFlingY;
    /**
     * 0, 1 or 2, as in OnScrollChangeListener; changed only through setScrollState.
     */
    private int scrollState;
    /**
     * The last total reported, so reportScroll stays quiet when nothing changed.
     */
    private int oldTotalScroll;
    private OnScrollChangeListener scrollListener;
    private OnMotionEventActionUpListener upListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        setVerticalScrollBarEnabled(false);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public void setOnMotionEventActionUpListener(OnMotionEventActionUpListener listener) {
        upListener = listener;
    }

    // ---- measuring and laying out ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // The visible content height inside the padding; scrolling children are never made taller
        // than this less their margins.
        int viewport = height - getPaddingTop() - getPaddingBottom();
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            // The height a child may have: the viewport minus its vertical margins, never
            // negative.
            int free = Math.max(0, viewport - lp.topMargin - lp.bottomMargin);
            if (isScrollChild(child)) {
                // A scrolling child gets a fixed height capped at the free space, exactly the free
                // space for MATCH_PARENT, and at most the free space for WRAP_CONTENT. E.g. a
                // viewport of 800 with 20 of margins gives 780, so a child asking for 1000 gets
                // 780.
                childHeightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, free), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(free, lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            } else {
                // Any other child gets its fixed height, or unlimited space so that it takes its
                // full content height and scrolls along with the page.
                childHeightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // Under an exact height spec the layout takes the height it is given, and whatever of the
        // stacked total goes past it becomes the layout's own scroll range.
        int wantedHeight = total + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked top to bottom at their measured heights and placed at the left
        // padding plus left margin; GONE children take no space.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        // Clamps the current scroll to the new content height; e.g. if content shrinks so that the
        // maximum is 200 while scrollY is 500, it goes back to 200.
        scrollSelfTo(getScrollY());
    }

    /**
     * Margins are always available, because measuring and layout cast every child's params to
     * MarginLayoutParams.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params are rejected, so addView converts them through generateLayoutParams and
        // the casts never fail.
        return p instanceof MarginLayoutParams;
    }

    // ---- scrolling ----

    private static boolean isScrollChild(View child) {
        // Only children of these types get their height capped in onMeasure and are handed scroll
        // distance by dispatchScroll.
        return child instanceof IConsecutiveScroller || child instanceof ScrollingView
                || child instanceof AbsListView || child instanceof android.widget.ScrollView
                || child instanceof android.webkit.WebView;
    }

    private static View scrollerOf(View child) {
        // For an IConsecutiveScroller, the view it returns does the scrolling; that view may be
        // null, which every caller checks.
        return child instanceof IConsecutiveScroller ? ((IConsecutiveScroller) child).getCurrentScrollerView() : child;
    }

    /**
     * The bottom of the last non-GONE child plus its bottom margin, plus the bottom padding; with
     * no visible children, just both paddings.
     */
    private int contentBottom() {
        int bottom = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            bottom = child.getBottom() + ((MarginLayoutParams) child.getLayoutParams()).bottomMargin;
        }
        return bottom + getPaddingBottom();
    }

    private int maxScrollY() {
        // E.g. a content bottom of 2400 in a view 800 high gives 1600; it is 0 when the content
        // fits.
        return Math.max(0, contentBottom() - getHeight());
    }

    /** Scrolls the whole page, the layout and its scrolling children in turn, to y from its top. */
    @Override
    public void scrollTo(int x, int y) {
        // Turns an absolute page position into a change from the current summed position; e.g. at
        // total 500, scrollTo(0, 300) dispatches -200. x is ignored.
        dispatchScroll(y - totalScrollY());
    }

    /** Moves the whole page by y, the layout and its scrolling children in turn. */
    @Override
    public void scrollBy(int x, int y) {
        dispatchScroll(y);
    }

    /** Moves the layout's own offset only, the children's scroll kept. */
    private void scrollSelfTo(int y) {
        // Clamped to 0 through maxScrollY and reported. The children's inner scroll is left
        // untouched because this does not go through dispatchScroll.
        super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
        reportScroll();
    }

    /** Scrolls a child that scrolls by itself; returns how far it went. */
    private static int scrollInside(View child, int dy) {
        View view = scrollerOf(child);
        if (view == null) return 0;
        // A RecyclerView may stop short of dy, so the distance moved is read from its offset
        // before and after.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            int before = list.computeVerticalScrollOffset();
            list.scrollBy(0, dy);
            return list.computeVerticalScrollOffset() - before;
        }
        if (view instanceof AbsListView) {
            // scrollListBy reports nothing back, so when the list can move that way at all, the
            // whole dy is taken as moved.
            if (!view.canScrollVertically(dy > 0 ? 1 : -1)) return 0;
            ((AbsListView) view).scrollListBy(dy);
            return dy;
        }
        // For any other view, the distance moved is the change in its scrollY.
        int before = view.getScrollY();
        view.scrollBy(0, dy);
        return view.getScrollY() - before;
    }

    private static boolean canScrollInside(View child, int direction) {
        View view = scrollerOf(child);
        return view != null && view.canScrollVertically(direction);
    }

    /** Moves the page by dy (positive: towards the end), the layout and its scrolling children in turn. */
    private void dispatchScroll(int dy) {
        // Each pass moves a single part, either one child or the layout. The loop ends when dy is
        // used up, when a pass moves nothing, or after 64 passes.
        int guard = 0;
        while (dy != 0 && guard++ < 64) {
            int scrollY = getScrollY();
            int moved = 0;
            if (dy > 0) {
                // Scrolling forward, a scrolling child lined up with the top that still has
                // content below takes the distance first.
                View aligned = alignedScrollChild(scrollY, 1);
                if (aligned != null) {
                    moved = scrollInside(aligned, dy);
                } else {
                    // Otherwise the layout moves, no further than its maximum and no further than
                    // the top of the next scrolling child below that can still scroll. That child
                    // then lines up and takes the rest on the next pass. E.g. scrollY 100, dy 300
                    // and a child top at 250 give a step of 150, and the child takes the other
                    // 150.
                    int step = Math.min(dy, maxScrollY() - scrollY);
                    for (int i = 0; i < getChildCount(); i++) {
                        View c = getChildAt(i);
                        if (c.getVisibility() != GONE && isScrollChild(c) && c.getTop() > scrollY && canScrollInside(c, 1)) {
                            step = Math.min(step, c.getTop() - scrollY);
                            break;
                        }
                    }
                    if (step > 0) {
                        super.scrollTo(0, scrollY + step);
                        moved = step;
                    } else {
                        // At the end of the page: a scrolling child still in view may go on.
                        View last = visibleScrollChild(1);
                        // A lone scrolling child that fills the view with the layout already at
                        // its end still gets the rest.
                        if (last != null) moved = scrollInside(last, dy);
                    }
                }
            } else {
                // Scrolling back mirrors this: a lined-up child first returns to its own start.
                View aligned = alignedScrollChild(scrollY, -1);
                if (aligned != null) {
                    moved = scrollInside(aligned, dy);
                } else {
                    // The layout moves up no further than 0, and stops at the top of the nearest
                    // scrolling child above whose content is not at its start. E.g. scrollY 900,
                    // dy -500 and such a child at 600 give a step of -300; that child then lines
                    // up and unwinds.
                    int step = Math.max(dy, -scrollY);
                    for (int i = getChildCount() - 1; i >= 0; i--) {
                        View c = getChildAt(i);
                        if (c.getVisibility() != GONE && isScrollChild(c) && c.getTop() < scrollY && canScrollInside(c, -1)) {
                            step = Math.max(step, c.getTop() - scrollY);
                            break;
                        }
                    }
                    if (step < 0) {
                        super.scrollTo(0, scrollY + step);
                        moved = step;
                    } else {
                        // At the layout's top, a scrolling child still in view may scroll back
                        // further.
                        View first = visibleScrollChild(-1);
                        if (first != null) moved = scrollInside(first, dy);
                    }
                }
            }
            // When a pass moves nothing, the distance left over is dropped.
            if (moved == 0) break;
            dy -= moved;
        }
        // Reported once per call, after every part has moved.
        reportScroll();
    }

    /** The scrolling child whose top stands at the top of the view and that can still go in direction. */
    private View alignedScrollChild(int scrollY, int direction) {
        // The tops must be exactly equal; dispatchScroll's steps stop exactly on a child's top,
        // which produces that match.
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && isScrollChild(c) && c.getTop() == scrollY && canScrollInside(c, direction)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The first scrolling child overlapping the visible range that can still scroll in the given
     * direction.
     */
    private View visibleScrollChild(int direction) {
        int top = getScrollY();
        int bottom = top + getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && isScrollChild(c) && c.getBottom() > top && c.getTop() < bottom
                    && canScrollInside(c, direction)) {
                return c;
            }
        }
        return null;
    }

    /** The layout's scroll plus how far its scrolling children are scrolled inside. */
    private int totalScrollY() {
        // Used by scrollTo, by the listener, and by computeScroll to detect the end of a fling.
        int total = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE || !isScrollChild(c)) continue;
            View view = scrollerOf(c);
            if (view instanceof ScrollingView) total += ((ScrollingView) view).computeVerticalScrollOffset();
            else if (view instanceof AbsListView) total += listOffset((AbsListView) view);
            else if (view != null) total += view.getScrollY();
        }
        return total;
    }

    /** How far a list is scrolled, taking its rows as high as the first one shown. */
    private static int listOffset(AbsListView list) {
        if (list.getChildCount() == 0) return 0;
        View first = list.getChildAt(0);
        // An estimate built from the first row's height; e.g. first position 5, rows of 100, no
        // padding and a first top of -30 give 530. Rows of other heights make it approximate.
        return list.getFirstVisiblePosition() * first.getHeight() + list.getPaddingTop() - first.getTop();
    }

    private void reportScroll() {
        int total = totalScrollY();
        if (total != oldTotalScroll) {
            int old = oldTotalScroll;
            oldTotalScroll = total;
            if (scrollListener != null) scrollListener.onScrollChange(this, total, old, scrollState);
        }
    }

    /** Scrolls so that the given view (a child, or inside one) stands at the top. */
    public void scrollToChild(View view) {
        // Walks up from the view to the direct child of this layout that holds it; a view outside
        // this layout leaves the scroll unchanged.
        View child = view;
        ViewParent parent = child.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            child = (View) parent;
            parent = child.getParent();
        }
        if (parent != this) return;
        // Stops any running fling so that it can't move the page again afterwards.
        scroller.abortAnimation();
        int index = indexOfChild(child);
        // Scrolling children from the target onward are reset to their start, so the page below
        // the target begins fresh; children above keep their offsets.
        for (int i = index; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (!isScrollChild(c)) continue;
            View inner = scrollerOf(c);
            if (inner instanceof RecyclerView) ((RecyclerView) inner).scrollToPosition(0);
            else if (inner instanceof AbsListView) ((AbsListView) inner).setSelection(0);
            else if (inner != null) inner.scrollTo(0, 0);
        }
        // The target's top less its top margin, so the margin shows too; scrollSelfTo clamps the
        // value to the scroll range.
        scrollSelfTo(child.getTop() - ((MarginLayoutParams) child.getLayoutParams()).topMargin);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // True if the layout's own scroll can still move that way; otherwise true if any scrolling
        // child can.
        if (direction > 0 ? getScrollY() < maxScrollY() : getScrollY() > 0) return true;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && isScrollChild(c) && canScrollInside(c, direction)) return true;
        }
        return false;
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A touch down stops a running fling, so the finger catches the page.
        if (action == MotionEvent.ACTION_DOWN && !scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // The up listener runs after the children have had the event, and for a cancel as well as
        // a lift.
        boolean handled = super.dispatchTouchEvent(ev);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && upListener != null) {
            upListener.onActionUp();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // The gesture is taken from children only when the vertical movement passes the
                // slop and is larger than the horizontal, so horizontal swipes stay with the
                // children.
                if (dy > touchSlop && dy > dx) {
                    dragging = true;
                    // lastY restarts at the current point, so the slop distance is not applied as
                    // a jump once scrolling starts.
                    lastY = ev.getY();
                    setScrollState(1);
                }
                break;
            default:
                // Any other action, such as up, cancel or a second pointer, clears the drag and
                // leaves events with the children.
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Created on first use and released in endDrag.
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Returning true on down makes the rest of a gesture no child took come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // For a gesture that came here directly, the drag starts once the slop is passed,
                // and the parent is asked not to take it away.
                if (!dragging && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    setScrollState(1);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving up scrolls the page forward; e.g. y going from 500 to 480
                    // gives dy 20.
                    int dy = Math.round(lastY - ev.getY());
                    lastY = ev.getY();
                    dispatchScroll(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                velocity.computeCurrentVelocity(1000, maxFling);
                int vy = (int) velocity.getYVelocity();
                if (dragging && Math.abs(vy) > minFling) {
                    lastFlingY = 0;
                    // Starts at 0 in an unbounded range, because dispatchScroll enforces the real
                    // limits. The velocity is negated because a finger moving up has a negative
                    // velocity but scrolls forward.
                    scroller.fling(0, 0, 0, -vy, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    setScrollState(2);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(0);
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(0);
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        dragging = false;
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the change since the last frame is dispatched; e.g. a current Y of 340 after
            // 300 passes 40.
            int dy = y - lastFlingY;
            lastFlingY = y;
            int before = totalScrollY();
            dispatchScroll(dy);
            // When a frame had distance but the total did not change, the page has hit an end, so
            // the fling is stopped and the state set to idle.
            if (dy != 0 && totalScrollY() == before) {
                scroller.abortAnimation();
                setScrollState(0);
            } else {
                postInvalidateOnAnimation();
            }
        } else if (scrollState == 2) {
            setScrollState(0);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        // Repeated states are ignored. The listener gets the current total, with the last reported
        // total as the old value.
        if (scrollListener != null) scrollListener.onScrollChange(this, totalScrollY(), oldTotalScroll, state);
    }
}
