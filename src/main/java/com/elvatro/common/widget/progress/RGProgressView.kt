/*
 * Draws a horizontal pill-shaped progress bar on a Canvas: a full-width rounded background, a
 * rounded fill whose width is currentProgress/maxProgress of the view, and a bitmap tiled across
 * the fill's straight middle. The constructor reads the colors, the tile image and both progress
 * values from the common_progress attributes, then copies the colors into two paints. setProgress
 * and updateCurrentProgress clamp the value and invalidate. Each onDraw then reports the drawn
 * widths to an optional listener.
 */
package com.elvatro.common.widget.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvatro.common.R

class RGProgressView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The one- and two-argument constructors delegate here. Kotlin runs the property initializers
     * below before this body, so attribute values override the 100f and 0f defaults, and the
     * paints already exist.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.common_progress)
        backGroundColor = typedArray.getColor(
            R.styleable.common_progress_common_backgroundColor,
            resources.getColor(R.color.common_e6e6e6, null)
        )
        progressColor = typedArray.getColor(
            R.styleable.common_progress_common_progressColor, resources.getColor(
                R.color.common_f40f0f, null
            )
        )
        progressBgBitmap = BitmapFactory.decodeResource(
            resources,
            typedArray.getResourceId(
                R.styleable.common_progress_common_progressBg,
                R.drawable.users_progress_vip
            )
        )
        maxProgress = typedArray.getFloat(
            R.styleable.common_progress_common_maxProgress,
            100f
        )
        currentProgress = typedArray.getFloat(
            R.styleable.common_progress_common_currentProgress,
            0f
        )
        typedArray.recycle()
        backgroundPaint.run {
            style = Paint.Style.FILL
            color = backGroundColor
        }
        progressPaint.run {
            style = Paint.Style.FILL
            color = progressColor
        }
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These are copied into the paints only in the constructor, so assigning them later does not
     * recolor the bar.
     */
    var backGroundColor = 0f.toInt()
    var progressColor = 0f.toInt()

    //进度条背景
    private lateinit var progressBgBitmap: Bitmap

    //最大进度
    var maxProgress: Float = 100f

    //当前进度
    var currentProgress: Float = 0f
    private var onDrawCompleteListener: OnDrawCompleteListener? = null

    fun setOnDrawCompleteListener(listener: OnDrawCompleteListener?) {
        this.onDrawCompleteListener = listener
    }

    /**
     * Called at the end of every onDraw with the canvas width and the fill width.
     */
    interface OnDrawCompleteListener {
        fun onDrawComplete(width: Float, progressWidth: Float)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()

        // Using half the height as the corner radius turns both ends into semicircles.
        val radius = canvasHeight / 2

        // 绘制背景矩形
        canvas.drawRoundRect(
            RectF(0f, 0f, canvasWidth, canvasHeight),
            radius, radius,
            backgroundPaint
        )

        // 计算进度条矩形的坐标
        val progressWidth = (currentProgress / maxProgress) * canvasWidth
        // 绘制进度条矩形
        val progressRectF = RectF(0f, 0f, progressWidth, canvasHeight)
        // For example, a 300px canvas with currentProgress 30 of 100 gives a fill 90px wide.
        canvas.drawRoundRect(progressRectF, radius, radius, progressPaint)
        // 绘制进度条背景矩形
        drawProgressBackground(canvas, progressRectF, progressBgBitmap, canvasHeight)

        // 通知监听器绘制完成
        onDrawCompleteListener?.onDrawComplete(canvasWidth, progressWidth)
    }

    private fun drawProgressBackground(
        canvas: Canvas,
        progressRectF: RectF,
        progressBg: Bitmap,
        height: Float
    ) {

        // Tiles stay off the rounded caps by one radius on each side. Each tile is scaled to the
        // bar height with its aspect ratio kept, and only whole tiles are drawn. For example,
        // height 20 and a 40x10 bitmap give 80px tiles. A 200px fill leaves 180px, so two tiles
        // land at 10–90 and 90–170, and the last 10px stay plain. A fill narrower than one tile
        // plus both caps draws no tiles.
        val offset = height / 2
        // 在去掉两端圆角的宽度内平铺背景图片
        val progressBackgroundCenterRectWidth = progressRectF.width() - offset * 2
        val bitmapWidth = progressBg.width.toFloat()
        val scaledRectWidth = (height / progressBg.height) * bitmapWidth
        val numRepetitions = (progressBackgroundCenterRectWidth / scaledRectWidth).toInt()

        for (i in 0 until numRepetitions) {
            val startX = if (i != 0) i * scaledRectWidth + offset else offset
            val endX = startX + scaledRectWidth
            canvas.drawBitmap(
                progressBg,
                Rect(
                    0,
                    0,
                    bitmapWidth.toInt(),
                    progressBg.height
                ),
                RectF(
                    startX,
                    0f,
                    endX,
                    height
                ),
                progressPaint
            )
        }

    }

    fun setProgress(newProgress: Float = 0f, newMaxProgress: Float = 100f) {
        // 确保进度在范围内
        maxProgress = newMaxProgress
        // maxProgress is assigned first so the clamp uses the new maximum. coerceIn throws if
        // newMaxProgress is negative, because the range would then be empty.
        currentProgress = newProgress.coerceIn(0f, maxProgress)
        invalidate() // 重新绘制进度条
    }

    /**
     * This clamps against the existing maxProgress, so call setProgress when the range itself must
     * change.
     */
    fun updateCurrentProgress(newProgress: Float = 0f) {
        // 确保进度在范围内
        currentProgress = newProgress.coerceIn(0f, maxProgress)
        invalidate() // 重新绘制进度条
    }
}
