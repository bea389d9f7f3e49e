/*
 * setData replaces the letters and clears the selection. onMeasure asks for a height per letter,
 * but onDraw and onTouchEvent both divide the actual content height evenly by the letter count, so
 * a touch maps to the same slot that was drawn even when the view is stretched. The selected index
 * is set by touches, used by drawing for the colour, and cleared when the touch ends.
 */
package com.elvatro.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elvatro.common.R

/**
 * A vertical index bar of letters. Touching or sliding over it reports the letter under the
 * finger (each letter once as it changes); lifting the finger reports the end of the touch.
 */
class SlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are required when the listener is built; no default is given for either.
     */
    class OnIndexChangedListener(
        val onTouchUp: () -> Unit,
        val onIndexChanged: (String) -> Unit
    )

    private val letters = mutableListOf<String>()
    /**
     * -1 means no letter is selected; it is never a valid index.
     */
    private var selected = -1
    private var listener: OnIndexChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private val normalColor = context.getColor(R.color.common_212121)
    private val selectedColor = context.getColor(R.color.common_f40f0f)

    fun setOnIndexChangedListener(listener: OnIndexChangedListener?) {
        this.listener = listener
    }

    fun setData(data: List<String>?) {
        letters.clear()
        data?.let { letters.addAll(it) }
        selected = -1
        // A layout is requested because the wanted height depends on the number of letters.
        requestLayout()
        invalidate()
    }

    /**
     * 1.4 × the font spacing per letter; this is used only for the wanted height, not for drawing
     * or hit testing.
     */
    private fun itemHeight() = paint.fontSpacing * 1.4f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted width is 1.8 × the text size plus horizontal padding; the parent's spec may
        // still override it through resolveSize.
        val w = paddingLeft + paddingRight + (paint.textSize * 1.8f).toInt()
        val h = paddingTop + paddingBottom + (itemHeight() * letters.size).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val item = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val fm = paint.fontMetrics
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) selectedColor else normalColor
            // Ascent is negative and descent is positive, so subtracting their mean moves the
            // baseline until the glyphs are centred in the slot.
            val cy = paddingTop + item * i + item / 2 - (fm.ascent + fm.descent) / 2
            canvas.drawText(letter, cx, cy, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters, touches are not consumed and go on to the views beneath.
        if (letters.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val item = (height - paddingTop - paddingBottom) / letters.size.toFloat()
                // E.g. 260px of content and 26 letters give 10px slots, so y = 35 with no top
                // padding selects index 3. The clamp keeps a finger above or below the bar on the
                // first or last letter.
                val index = ((event.y - paddingTop) / item).toInt().coerceIn(0, letters.size - 1)
                // The letter is reported only when the slot changes, so moving inside one slot
                // reports nothing more.
                if (index != selected) {
                    selected = index
                    invalidate()
                    listener?.onIndexChanged?.invoke(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancel ends the touch the same way a lift does, clearing the highlight and
                // calling onTouchUp.
                selected = -1
                invalidate()
                listener?.onTouchUp?.invoke()
            }
        }
        return true
    }
}
