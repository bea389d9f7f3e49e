/*
 * The clear icon is chosen and sized once. updateIcon is the one place that puts it into the end
 * compound slot or takes it out, and it runs at creation, on each text change and on each focus
 * change. onTouchEvent reads that same slot, so a tap clears the text only while the icon is
 * showing.
 */
package com.elvatro.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.elvatro.common.R

/**
 * An edit text with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * An end drawable set in XML is used if there is one; otherwise the library drawable is used.
     * It is sized to a square of 1.2 × the text size, e.g. 14px text gives 16px (16.8 truncated).
     */
    private val clearIcon: Drawable = (compoundDrawablesRelative[2]
        ?: ContextCompat.getDrawable(context, R.drawable.common_cancel_9e9e9e)!!).apply {
        val size = (textSize * 1.2f).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        doAfterTextChanged { updateIcon() }
        setOnFocusChangeListener { _, _ -> updateIcon() }
        updateIcon()
    }

    private fun updateIcon() {
        val d = compoundDrawablesRelative
        // The start, top and bottom slots are passed back unchanged; only the end slot is
        // switched.
        setCompoundDrawablesRelative(d[0], d[1], if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shown = compoundDrawablesRelative[2]
        // Only ACTION_UP is checked, so down and move events still reach the normal handler. The
        // hit area runs from the right padding inward by the icon's width; e.g. width 300, right
        // padding 20 and icon 17 accept x ≥ 263.
        if (shown != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - shown.bounds.width()
        ) {
            // Emptying the text fires doAfterTextChanged, which takes the icon away again.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
