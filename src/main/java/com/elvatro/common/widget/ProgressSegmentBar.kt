/*
 * Draws a rounded horizontal bar split into equal slots, one per threshold, with a tick at each
 * slot's centre, a bubble label above each tick and a price below it, then fills the bar with a
 * gradient up to the current value. setThresholds stores sorted values and matching labels and
 * asks for a new layout, while setCurrentValue and the style setters only ask for a redraw. onDraw
 * places the ticks first and collects their x positions, then passes them to getProgressRatio,
 * which maps the value onto those positions so that the fill for each reached threshold ends on
 * its tick. onMeasure gives the view a fixed width per segment once there are more than four
 * thresholds, and takes its height from the text and bar sizes.
 */
package com.elvatro.common.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt

import com.elvatro.common.R

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.min

class ProgressSegmentBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * setThresholds keeps this sorted ascending, with unparsable entries stored as 0; it stays
     * empty until setThresholds runs, and onDraw draws nothing while it is empty.
     */
    var thresholds = listOf<Float>()
        private set
    /**
     * After setThresholds this has the same size as thresholds, and labels pair by position with
     * the sorted values, so callers pass both in ascending order.
     */
    private var labels = listOf<String>()
    var currentValue: Float = 0f
        private set

    private var barHeightPx = dp(20f)
    private var backgroundColor = "#14000000".toColorInt()
    private var progressColorStart = "#FC7F3F".toColorInt()
    private var progressColorEnd = "#F40F0F".toColorInt()


    /**
     * onDraw uses this gap above the bar for the bubble text baseline and below the bar for the
     * price baseline; spacingXml is read only by calculateDesiredHeight.
     */
    private val spacing = dp(8f)  // 文字与进度条外层绘制的间距

    private val spacingXml = dp(10f)  // 文字与进度条外层绘制的间距

    /**
     * This is the width per segment once there are more than four thresholds, shared by onMeasure
     * and getSegmentWidth.
     */
    private val segmentBaseWidth = dp(78f)

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dp(11f)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT
    }

    private val whiteLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = dp(1f) // 线条宽度
    }

    private val highlightColor = "#F40F0F".toColorInt()
    private val defaultTextColor = "#757575".toColorInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Because thresholds starts empty, this also stops any drawing before setThresholds is
        // called.
        if (thresholds.isEmpty() || labels.size != thresholds.size) return

        val fullWidth = width.toFloat()

        val lineWidth = if (thresholds.size > 1)
            fullWidth / thresholds.size
        else
            fullWidth

        val barHeight = barHeightPx
        val barTop = (height / 2f) - (barHeight / 2f)
        val barBottom = barTop + barHeight

        bgPaint.color = backgroundColor
        canvas.drawRoundRect(0f, barTop, fullWidth, barBottom, barHeight / 2f, barHeight / 2f, bgPaint)


        val marginList = mutableListOf<Float>()

        // 当前值已达到的最后一个阈值
        val highlightIndex = thresholds.indexOfLast { currentValue >= it }

        // Each tick sits at the centre of its slot: with width 300 and three thresholds the slots
        // are 100 wide and the ticks fall at 50, 150 and 250, and these x values go into
        // marginList for getProgressRatio.
        thresholds.forEachIndexed { index, threshold ->
            val cx = if (thresholds.size > 1) index * lineWidth + (lineWidth / 2f)
            else fullWidth / 2f

            marginList.add(cx)

            val label = labels[index]

            // highlightIndex is the last threshold not above currentValue, so only the highest
            // reached one is highlighted, and it is -1 when the value is below the first
            // threshold, so then none is.
            val isHighlight = index == highlightIndex

            textPaint.color = if (isHighlight) highlightColor else defaultTextColor
            // Bubble and price text share textPaint, so its size, colour and typeface are set
            // again before each use on every pass.
            textPaint.textSize = dp(12f) // 略大字体
            textPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            val labelRes = if (isHighlight)
                R.drawable.common_progress_qipao2
            else
                R.drawable.common_progress_qipao

            // 气泡背景
            val bubbleBitmap = BitmapFactory.decodeResource(resources, labelRes)

// 原始文字宽度 + padding
            val textWidth = textPaint.measureText(label)
            val fm = textPaint.fontMetrics
            val textHeight = fm.bottom - fm.top

            val bubblePaddingH = dp(6f)   // 左右padding
            val bubblePaddingV = dp(3f)   // 上下padding

            // The text may be at most 50 pixels narrower than the slot; with a 100-pixel slot and
            // side padding of 12 pixels, a 70-pixel label gives 94 > 50, so it is cut to 50 and
            // ellipsized, and the bubble becomes 74 wide.
            val maxWidthPx = lineWidth - 50

// 控制气泡文字宽度，超出时截断
            val availableTextWidth =
                if (textWidth + bubblePaddingH * 2 > maxWidthPx) maxWidthPx else textWidth
            val bubbleWidth = availableTextWidth + bubblePaddingH * 2
            val bubbleHeight = textHeight + bubblePaddingV * 2
            val bubbleLeft = cx - bubbleWidth / 2f
            // The bubble bottom lands 6dp below barTop - spacing, while the text baseline is 2.5dp
            // above that point, so the baseline sits 8.5dp above the bubble bottom.
            val bubbleTop = barTop - spacing - bubbleHeight + dp(6f)

// 文字超出省略
            val ellipsizedText = TextUtils.ellipsize(
                label, textPaint, availableTextWidth, TextUtils.TruncateAt.END
            ).toString()

            // The bitmap is stretched to the computed bubble size, so its width follows the
            // ellipsized text.
            val scaledBubble = bubbleBitmap.scale(bubbleWidth.toInt(), bubbleHeight.toInt())

            canvas.drawBitmap(scaledBubble, bubbleLeft, bubbleTop, null)
            canvas.drawText(ellipsizedText, cx, barTop - spacing - dp(2.5f), textPaint)

            textPaint.color = defaultTextColor
            textPaint.textSize = dp(13f) // 略大字体
            textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗

            // 下方价格文字
            val thresholdValue = thresholds[index]
            // Values of 10000 or more are shown in tens of thousands with one decimal, and a
            // trailing ".0" is dropped: 12000 prints as ¥1.2w and 20000 as ¥2w.
            val thresholdText = if (thresholdValue >= 10000f) {
                val value = thresholdValue / 10000f
                val formatted = String.format("%.1f", value)
                val cleanValue =
                    if (formatted.endsWith(".0")) formatted.dropLast(2) else formatted
                "¥${cleanValue}w"
            } else {
                // Whole values print without decimals, so 500f becomes ¥500; other values use
                // Float.toString, so 99.5f becomes ¥99.5.
                val intPart = if (thresholdValue % 1f == 0f) {
                    thresholdValue.toInt().toString()
                } else {
                    thresholdValue.toString()
                }
                "¥$intPart"
            }
            // The price baseline is one text size plus spacing below the bar bottom.
            canvas.drawText(thresholdText, cx, barBottom + textPaint.textSize + spacing, textPaint)

            // The progress fill drawn later covers this tick, and the loop at the end draws it
            // again.
            canvas.drawLine(cx, barTop, cx, barTop + barHeight, whiteLinePaint)
        }
        val lastPointDistanceFromLeft = marginList.lastOrNull() ?: 0f
        val lastPointDistanceFromRight = fullWidth - lastPointDistanceFromLeft

// 打印每个点的输出结果
        marginList.forEachIndexed { index, distanceFromLeft ->
            println("第 $index 个点距离左侧: $distanceFromLeft px")
        }

// 打印最后一个点距离右侧的输出结果
        println("最后一个点距离右侧: $lastPointDistanceFromRight px")

        // 进度区域
        val progressRatio = getProgressRatio(currentValue, marginList, width.toFloat());
        // With width 300 and ticks at 50/150/250, a value equal to the second threshold gives
        // 150/300 = 0.5, so the fill is 150 pixels and ends on the middle tick.
        val progressWidth = fullWidth * progressRatio

        // The gradient runs from 0 to progressWidth, so the whole colour range spans only the
        // filled part, however long it is.
        val gradient = LinearGradient(
            0f, 0f, progressWidth, 0f,
            intArrayOf(progressColorStart, progressColorEnd),
            null, Shader.TileMode.CLAMP
        )
        progressPaint.shader = gradient
        canvas.drawRoundRect(
            0f, barTop, progressWidth, barBottom, barHeight / 2f, barHeight / 2f, progressPaint
        )


        // The ticks are drawn again on top so that the fill does not hide them.
        marginList.forEach { cx ->
            canvas.drawLine(cx, barTop, cx, barTop + barHeight, whiteLinePaint)
        }

    }

    /**
     * 获取进度比例（相对于使用 segment 段落区间比例计算）
     */
    private fun getProgressRatio(
        value: Float, marginList: List<Float>, totalWidth: Float
    ): Float {
        if (thresholds.isEmpty()) return 0f

        // At or past the last threshold the fill runs to the right edge, past the last tick; below
        // that threshold it never goes beyond the last tick.
        if (value >= thresholds.last()) return 1f

        // Below the first threshold, progress runs linearly from 0 to the first tick. With first
        // threshold 100, first tick 50, width 300 and value 50, the ratio is 0.5 × 50/300 ≈ 0.083.
        // A value at the first threshold, which may be 0, is handled below and ends at its tick.
        if (value < thresholds.first()) {
            val firstMargin = marginList[0]
            return BigDecimal(value.toDouble()).divide(
                BigDecimal(thresholds.first().toDouble()), 8, RoundingMode.HALF_UP
            ).multiply(
                BigDecimal(firstMargin.toDouble()).divide(
                    BigDecimal(totalWidth.toDouble()), 8, RoundingMode.HALF_UP
                )
            ).toFloat()
        }

        // The value lies at or past the first threshold and below the last, so index is in
        // 1..size-1 and finalIndex is never negative. Since thresholds[finalIndex] ≤ value <
        // thresholds[index], diff1 + diff2 is always positive.
        val index = getNextThresholdIndex(thresholds, value)
        val finalIndex = index - 1

        val startOffset = marginList[finalIndex]

        val marginFullProgress = BigDecimal(startOffset.toDouble()).divide(
            BigDecimal(totalWidth.toDouble()), 8, RoundingMode.HALF_UP
        )

        val segmentWidth = marginList[index] - startOffset

        val diff1 = thresholds[index] - value
        val diff2 = value - thresholds[finalIndex]

        // segmentOffset is in pixels. With thresholds 100/200/300, ticks 50/150/250 and
        // value 150, it is 100 × 0.5 = 50, giving 50/300 + 50/300 ≈ 0.333.
        val segmentOffset = segmentWidth * BigDecimal(diff2.toDouble()).divide(
            BigDecimal((diff1 + diff2).toDouble()), 8, RoundingMode.HALF_UP
        ).toFloat()
        return marginFullProgress.toFloat() +
            BigDecimal(segmentOffset.toDouble()).divide(
                BigDecimal(totalWidth.toDouble()), 8, RoundingMode.HALF_UP
            ).toFloat()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val desiredHeight = calculateDesiredHeight()
        // AT_MOST caps the desired height at the parent's limit, EXACTLY takes the given size, and
        // UNSPECIFIED takes the desired height.
        val finalHeight = when (heightMode) {
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }

        // 阈值超过 4 个时，宽度扩展为实际需要的总宽度
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // With more than four thresholds the view asks for count × segmentBaseWidth: six
        // thresholds at density 2 ask for 6 × 156 = 936 pixels, which AT_MOST then clips to the
        // parent's size and UNSPECIFIED keeps.
        val desiredWidth = if (thresholds.size > 4) thresholds.size * segmentBaseWidth else widthSize.toFloat()

        val finalWidth = when (widthMode) {
            MeasureSpec.AT_MOST -> min(desiredWidth.toInt(), widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth.toInt()
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * This builds paints with the same sizes and styles that onDraw uses for bubble and price
     * text, so the font heights match what is drawn, then adds the bubble padding (2 × 6dp),
     * spacingXml and the bar height.
     */
    private fun calculateDesiredHeight(): Int {
        // 气泡文字高度
        val bubbleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = dp(12f)
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        val bubbleMetrics =( bubbleTextPaint.fontMetrics)
        val bubbleHeight = bubbleMetrics.bottom - bubbleMetrics.top

        val thresholdValueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = dp(13f)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗
        }
        val metrics = thresholdValueTextPaint.fontMetrics


        val textHeightLabel = metrics.bottom - metrics.top

        // 总高度 = 标签偏移 + 标签高度 + 进度条高度 + 底部文字距离
        return (bubbleHeight + 2 * dp(6f) + spacingXml + barHeightPx + textHeightLabel).toInt()

    }

    /** 设置阈值及标签 */
    fun setThresholds(
        thresholds: List<String>, labels: List<String>? = null, startPercent: Int = 2, step: Int = 1
    ) {
        require(thresholds.isNotEmpty()) { "Thresholds cannot be empty" }

        // Each string is parsed to a float and any unparsable one becomes 0, so "abc" sorts ahead
        // of every positive value.
        this.thresholds = thresholds.map { it.toFloatOrNull() ?: 0f }.sorted()

        this.labels = if (labels != null && labels.size == thresholds.size) {
            labels
        } else {
            // When labels are missing or the wrong size, they are generated as startPercent +
            // index × step; the defaults give "2", "3", "4" for three thresholds.
            List(thresholds.size) { index -> "${startPercent + index * step}" }
        }

        // The measured width follows the threshold count, so the view is measured again as well
        // as redrawn.
        requestLayout()
        invalidate()
    }

    fun setCurrentValue(value: String) {
        // Unlike setThresholds, a string that cannot be parsed here throws NumberFormatException.
        this.currentValue = value.toFloat()
        invalidate()
    }

    fun setBarHeightDp(heightDp: Float) {
        barHeightPx = dp(heightDp)
        invalidate()
    }

    fun setColors(backgroundColor: Int, progressGradientStart: Int, progressGradientEnd: Int) {
        this.backgroundColor = backgroundColor
        this.progressColorStart = progressGradientStart
        this.progressColorEnd = progressGradientEnd
        invalidate()
    }

    /** 获取每段的宽度 */
    fun getSegmentWidth(): Float {
        // This follows onMeasure's width rule; with four or fewer thresholds it equals the slot
        // width that onDraw uses.
        return if (thresholds.size > 4) {
            segmentBaseWidth
        } else {
            width.toFloat() / thresholds.size
        }
    }

    private fun dp(value: Float): Float =
        value * resources.displayMetrics.density


    /**
     * A linear scan returns the first entry greater than value, which on a sorted list is the
     * upper end of the segment holding value; it returns -1 when none is greater, for example
     * value 300 with list 100/200/300.
     */
    fun getNextThresholdIndex(list: List<Float>, value: Float): Int {
        list.forEachIndexed { index, limit ->
            if (limit > value) return index // 找到第一个比特定值大的数值的索引
        }
        return -1 // 如果没有找到符合条件的数值
    }
}
