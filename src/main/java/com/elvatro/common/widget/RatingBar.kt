/*
 * Draws a row of num icons, using the selected image for the first selectNum and the normal image
 * for the rest, and sets selectNum from touches. init reads the images, count and gap from XML
 * attributes and decodes each image once. Measuring, drawing and touch handling all take each
 * icon's size from the normal image, so the two images are expected to have the same size.
 */
package com.elvatro.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import com.elvatro.common.R

class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * init sets both bitmaps, and every other method dereferences them with !!.
     */
    private var normalBitmap: Bitmap? = null

    private var selectBitmap: Bitmap? = null

    private var paint = Paint()

    /**
     * The common_num attribute overrides the default of 5.
     */
    private var num = 5 //初始化五个星星

    /**
     * This stays within 0..num and changes only through touch handling.
     */
    var selectNum = 0 //默认选中个数
        private set

    /**
     * This is the gap between icons in pixels, 10dp unless common_space is set.
     */
    private var space = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.common_RatingBar)
        val normalId = array.getResourceId(
            R.styleable.common_RatingBar_common_normalDrawable, R.drawable.order_appraise_noclick_icon
        )
        val selectId = array.getResourceId(
            R.styleable.common_RatingBar_common_selectDrawable, R.drawable.order_appraise_okclick_icon
        )
        num = array.getInt(R.styleable.common_RatingBar_common_num, num)
        val defaultSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
        )
        space = array.getDimension(R.styleable.common_RatingBar_common_space, defaultSpace).toInt()
        array.recycle()
        normalBitmap = BitmapFactory.decodeResource(resources, normalId)
        selectBitmap = BitmapFactory.decodeResource(resources, selectId)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This size replaces whatever super.onMeasure set: five 40-pixel icons with a 20-pixel gap
        // and no padding measure 40 × 5 + 4 × 20 = 280 wide.
        val height = paddingTop + paddingBottom + normalBitmap!!.height //通过高度设置控件
        val width = paddingLeft + paddingRight + normalBitmap!!.width * num + (num - 1) * space
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Icon i starts at paddingLeft + i × (icon width + space), which is the same step that
        // onTouchEvent divides by.
        for (i in 0..<num) {
            if (i < selectNum) {
                canvas.drawBitmap(
                    selectBitmap!!, (paddingLeft + normalBitmap!!.width * i + space * i).toFloat(),
                    paddingTop.toFloat(), paint
                )
            } else {
                canvas.drawBitmap(
                    normalBitmap!!, (paddingLeft + normalBitmap!!.width * i + space * i).toFloat(),
                    paddingTop.toFloat(), paint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val dtX = (x - paddingLeft).toInt()
                // This counts whole icon-plus-gap steps left of the touch, plus one: with 40-pixel
                // icons and a 20-pixel gap, x = 70 gives 70 / 60 + 1 = 2.
                var index = dtX / (normalBitmap!!.width + space) + 1
                // Integer division truncates toward zero, so a touch just left of paddingLeft
                // would still give 1; the x check turns that into 0 and clears the selection.
                if (index < 0 || x <= paddingLeft) {
                    //触点在左侧 padding 内时不选中
                    index = 0
                }
                // A touch past the last icon selects all of them.
                if (index > num) {
                    index = num
                }
                // When the count is unchanged the redraw is skipped, but the event is still
                // consumed.
                if (index == selectNum) {
                    return true
                }
                selectNum = index
                invalidate() //根据数量重绘图形
            }
        }
        // Returning true for every event keeps the MOVE events after ACTION_DOWN coming to this
        // view.
        return true
    }

}
