package com.elvatro.common.widget.autoeditText

import android.util.TypedValue
import android.widget.TextView

/**
 * Picks the largest text size, from [maxSize] down to a third of it, at which the whole text fits
 * on one line of the view's width.
 */
internal fun TextView.fitTextSize(maxSize: Float) {
    val available = width - compoundPaddingLeft - compoundPaddingRight
    if (available <= 0 || maxSize <= 0f) return
    val text = text?.toString() ?: ""
    val paint = android.text.TextPaint(paint)
    var size = maxSize
    paint.textSize = size
    while (size > maxSize / 3 && paint.measureText(text) > available) {
        size -= 1f
        paint.textSize = size
    }
    if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
