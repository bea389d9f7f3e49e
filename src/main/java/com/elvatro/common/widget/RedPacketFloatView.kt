/*
 * Dragging moves the view only through its translation, so its layout position (left, top, right,
 * bottom) stays fixed and every limit is worked out from those values. Down records the finger's
 * screen position and the starting translation. Moves beyond the touch slop turn into a drag. Up
 * then either slides the view to a side or counts as a click.
 */
package com.elvatro.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating image the user can drag anywhere inside its parent; let go, it slides to the nearer
 * side. A tap without a drag runs the click listener.
 */
class RedPacketFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun interface OnDragViewClickListener {
        fun onClick()
    }

    private var listener: OnDragViewClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTx = 0f
    private var startTy = 0f
    private var dragging = false

    fun setOnDragViewClickListener(listener: OnDragViewClickListener?): RedPacketFloatView {
        this.listener = listener
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used, so the view moving under the finger does not
                // change the measured offset.
                downX = event.rawX
                downY = event.rawY
                startTx = translationX
                startTy = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Squared distances are compared, which avoids a square root; with a slop of 8px,
                // the drag starts once the finger has moved more than 8px in any direction. After
                // that, dragging stays true until the next down.
                if (!dragging && (dx * dx + dy * dy) > touchSlop * touchSlop) dragging = true
                if (dragging) {
                    val parent = parent as? View
                    // The translation is kept between -left (flush with the parent's left edge)
                    // and parent width minus right (flush with its right edge). E.g. left 600,
                    // right 700 and parent width 720 allow -600 to 20. Without a View parent, the
                    // maximum falls back to 0.
                    translationX = clamp(startTx + dx, -left.toFloat(), (parent?.width ?: right) - right.toFloat())
                    translationY = clamp(startTy + dy, -top.toFloat(), (parent?.height ?: bottom) - bottom.toFloat())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) snapToSide() else {
                    listener?.onClick()
                    // The drag listener runs first. performClick then also runs any ordinary click
                    // listener and the accessibility click event.
                    performClick()
                }
            }
            // A cancelled gesture still snaps back to a side after a drag, but it never counts as
            // a click.
            MotionEvent.ACTION_CANCEL -> if (dragging) snapToSide()
        }
        // Every event is consumed, so the whole gesture keeps coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun snapToSide() {
        val parentWidth = (parent as? View)?.width ?: return
        // This is the view's centre in parent coordinates. With a parent 720 wide, a centre at 300
        // lands on the left side (target -left), and one at 400 lands on the right side (target
        // parent width - right).
        val centerX = left + translationX + width / 2f
        val target = if (centerX < parentWidth / 2f) -left.toFloat() else (parentWidth - right).toFloat()
        // Only X is animated, over 200 ms; the vertical position stays where the view was dropped.
        animate().translationX(target).setDuration(200).start()
    }

    /**
     * The bounds are put in order first, because coerceIn throws when min > max. That happens when
     * the view is wider or taller than its parent.
     */
    private fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(minOf(min, max), maxOf(min, max))
}
