/*
 * The EditText itself keeps the text and takes keyboard input. Its own text, cursor and background
 * are made invisible, and onDraw paints the boxes and dots in their place. The text watcher
 * redraws on every edit and reports to the listener. onMeasure makes the view one box high so that
 * the boxes come out square.
 */
package com.elvatro.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.elvatro.common.R

/**
 * A six-digit payment password field: six boxes with a dot for each digit typed. The listener
 * hears every change, and whether all six digits are in.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextChangeListener {
        fun onTextChange(text: String?, isComplete: Boolean)
    }

    /**
     * This count is shared by the length filter, the number of boxes drawn, the box width and the
     * completeness check.
     */
    private val length = 6
    private var listener: OnTextChangeListener? = null
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = context.getColor(R.color.common_e6e6e6)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.common_212121) }
    private val rect = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Assigning the filters replaces any set in XML. Input past six characters is dropped, so
        // the dot count in onDraw never exceeds the number of boxes.
        filters = arrayOf(InputFilter.LengthFilter(length))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        // The digits remain in the text but are painted invisibly; only the dots drawn in onDraw
        // show.
        setTextColor(Color.TRANSPARENT)
        // Long-pressing is turned off, so a long press can't open selection or paste.
        isLongClickable = false
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                invalidate()
                val text = s?.toString() ?: ""
                // isComplete is true only at exactly six characters. A null Editable is reported
                // as an empty string.
                listener?.onTextChange(text, text.length == length)
            }
        })
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Box width is the content width divided by six, in integer pixels. E.g. 360px wide with
        // no padding gives 60, so the height asked for is 60 plus the vertical padding; an exact
        // height spec from the parent still wins through resolveSize.
        val box = (measuredWidth - paddingLeft - paddingRight) / length
        setMeasuredDimension(measuredWidth, resolveSize(box + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Float division here, so the six boxes fill the whole content width without leaving the
        // integer remainder.
        val box = (width - paddingLeft - paddingRight) / length.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // A stroke is drawn centred on the rect's edge. Insetting each box by half the stroke
        // keeps the full line inside the box and inside the view.
        val half = boxPaint.strokeWidth / 2
        val count = text?.length ?: 0
        for (i in 0 until length) {
            val left = paddingLeft + box * i
            rect.set(left + half, top + half, left + box - half, bottom - half)
            canvas.drawRect(rect, boxPaint)
            // One dot is drawn per typed character, with a radius of an eighth of the smaller of
            // box width and height; a 60×60 box gives a radius of 7.5.
            if (i < count) canvas.drawCircle(rect.centerX(), rect.centerY(), minOf(box, bottom - top) / 8, dotPaint)
        }
    }
}
