/*
 * isChecked is the logical state, and fraction is the drawn thumb position that follows it from 0
 * to 1, either at once or animated. A tap goes through the click listener, which sets the state
 * with animation and then notifies. The public setCheck sets the state at once without notifying.
 * onDraw reads only fraction, so the track colour and the thumb move together through the
 * animation.
 */
package com.elvatro.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvatro.common.R

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap flips it and tells the
 * listener; [setCheck] sets it without telling anyone.
 */
class SwitchButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    /**
     * This can only be changed through setCheck, and it changes immediately, before any animation
     * ends.
     */
    var isChecked = false
        private set
    private var listener: OnCheckedChangeListener? = null
    /** 0 is the thumb at the left (off), 1 at the right (on). */
    private var fraction = 0f
    /**
     * The running animator is kept so that a new change can cancel it.
     */
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val onColor = context.getColor(R.color.common_f40f0f)
    private val offColor = context.getColor(R.color.common_e6e6e6)

    init {
        isClickable = true
        setOnClickListener {
            setCheck(!isChecked, true)
            // The listener runs right after the state changes and reads the new value, while the
            // animation is still running.
            listener?.onCheckedChanged(isChecked)
        }
    }

    fun setCheck(checked: Boolean) = setCheck(checked, false)

    private fun setCheck(checked: Boolean, animate: Boolean) {
        isChecked = checked
        // Cancelling first keeps two animators from fighting. The new one starts from the current
        // fraction, so reversing midway carries on smoothly; e.g. fraction 0.4 with target 0
        // animates from 0.4 to 0 over 150 ms.
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target).setDuration(150).apply {
                addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            fraction = target
            invalidate()
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * The wanted size is 44 × 24 dp; exact or smaller specs from the parent win through
     * resolveSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Content width and height inside the padding, as floats. The track's corner radius is
        // half the height, so its ends are round.
        val w = width - paddingLeft - paddingRight.toFloat()
        val h = height - paddingTop - paddingBottom.toFloat()
        val radius = h / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        paint.color = blend(offColor, onColor, fraction)
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The thumb radius is h/2 − h/12 = 5h/12, e.g. h 72 gives radius 30 with a 6px gap to the
        // track edge.
        val inset = h / 12
        // The thumb centre moves from radius to w − radius; e.g. w 132 and h 72 put it at 36
        // (off), 66 (fraction 0.5) and 96 (on) from the track's left.
        val cx = rect.left + radius + (w - h) * fraction
        paint.color = Color.WHITE
        canvas.drawCircle(cx, rect.centerY(), radius - inset, paint)
    }

    private fun blend(from: Int, to: Int, f: Float): Int {
        // Each byte of the ARGB colours is blended linearly and shifted back into place; e.g. a
        // channel going from 0x00 to 0xff at f = 0.5 gives 127 (127.5 truncated).
        fun ch(shift: Int) = (((from shr shift) and 0xff) * (1 - f) + ((to shr shift) and 0xff) * f).toInt() shl shift
        return ch(24) or ch(16) or ch(8) or ch(0)
    }
}
