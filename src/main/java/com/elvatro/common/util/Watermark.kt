/*
 * Keeps one shared instance whose show adds a full-screen WatermarkView on top of the activity's
 * content frame. The instance itself is the view's tag, so each show first removes the earlier
 * watermark and repeated calls do not stack layers.
 */
package com.elvatro.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Lays the given text, repeated and slanted, over the whole screen of an activity (the employee
 * watermark); touches pass through it.
 */
class Watermark private constructor() {

    companion object {
        private val watermark by lazy { Watermark() }

        @JvmStatic
        fun getInstance() = watermark
    }

    /** A time-travel session is marked in red, a normal one in grey. */
    fun show(activity: Activity, text: String, isTimeTravel: Boolean) {
        // Returns without adding anything when the content frame is not found.
        val root = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        root.findViewWithTag<View>(this)?.let { root.removeView(it) }
        root.addView(WatermarkView(activity, text, if (isTimeTravel) 0x33F40F0F else 0x22000000).apply { tag = this@Watermark },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private class WatermarkView(context: Context, private val text: String, color: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            // Scaled density makes the text follow the user's font size setting.
            textSize = 14 * resources.displayMetrics.scaledDensity
        }

        init {
            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onDraw(canvas: Canvas) {
            // Copies in a row are spaced by the text width plus four text heights, and rows are
            // six text heights apart. With 42 px text that is 200 px wide, copies repeat every 368
            // px and rows every 252 px.
            val step = paint.measureText(text) + paint.textSize * 4
            canvas.save()
            // The loops cover three times the view in each direction, so the slanted pattern still
            // fills the corners after the -30° rotation about the centre.
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = -height.toFloat()
            while (y < height * 2) {
                var x = -width.toFloat()
                while (x < width * 2) {
                    canvas.drawText(text, x, y, paint)
                    x += step
                }
                y += paint.textSize * 6
            }
            canvas.restore()
        }
    }
}
