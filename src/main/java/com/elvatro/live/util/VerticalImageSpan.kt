/*
 * getSize sets the line's height to the image's, centred on the text's middle, and draw offsets
 * the image to the centre of the line it gets.
 */
package com.elvatro.live.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line instead of sitting on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            // ascent is negative, so this is twice the text's middle. For example, ascent -20 and
            // descent 6 give -14, a middle of -7, so a 20-high image gets ascent -17 and descent
            // 3.
            val centre = font.descent + font.ascent
            fm.ascent = centre / 2 - rect.height() / 2
            fm.descent = centre / 2 + rect.height() / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val transY = (bottom - top - d.bounds.height()) / 2 + top
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
