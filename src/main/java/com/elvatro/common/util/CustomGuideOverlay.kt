/*
 * Dims the whole window and leaves a rounded hole over one target view, with a caller-supplied tip
 * view placed beside it. show() finds the target in the activity's decor view and adds this
 * full-screen overlay on top. After layout, a posted block reads the target's screen position,
 * redraws the mask and adds the tip. A tap anywhere removes the overlay, runs onDismiss and then
 * reports the click to ClickTracker.
 */
package com.elvatro.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.quick.qt.analytics.autotrack.ClickTracker

class CustomGuideOverlay(
    context: Context,
    private val targetView: View,
    private val customTipView: View,
    private val tipOffsetX: Int = 20, // 提示框相对于目标视图的X偏移
    private val tipOffsetY: Int = 0, // 提示框相对于目标视图的Y偏移
    private val onDismiss: (() -> Unit)? = null
) : FrameLayout(context) {

    /**
     * Holds screen coordinates that onDraw and addCustomTipView use as this overlay's own
     * coordinates, so the hole lines up only while the overlay's origin sits at the screen origin.
     * It stays empty until the posted block runs, so the first frame is fully dimmed.
     */
    private val targetRect = Rect()

    init {
        // 需要执行 onDraw 来绘制蒙层
        setWillNotDraw(false)
        // A clickable overlay consumes the touches itself, so views underneath get none while it
        // is shown.
        isClickable = true
        isFocusable = true
        setBackgroundColor(Color.TRANSPARENT)

        // 启用硬件加速以支持高级效果
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 获取目标视图在屏幕中的位置
        post {
            // Runs after the pending layout pass, when the target's width and height are measured.
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            targetRect.set(
                location[0],
                location[1],
                location[0] + targetView.width,
                location[1] + targetView.height
            )
            invalidate()
            // The tip is added only after targetRect is set, because its margins are computed from
            // it.
            addCustomTipView()
        }

        // 点击任意位置关闭
        setOnClickListener { view ->
            dismiss()
            // The view is already detached when the click is reported.
            ClickTracker.trackViewOnClick(view)
        }
    }

    private fun addCustomTipView() {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // For example, a target whose right edge is at 300 with the default X offset of 20 gives a
        // left margin of 320.
        params.leftMargin = targetRect.right + tipOffsetX // 目标视图右侧 + X偏移
        params.topMargin = targetRect.top + tipOffsetY // 与目标视图顶部对齐 + Y偏移

        addView(customTipView, params)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 保存当前画布状态
        val saveCount = canvas.saveLayer(null, null)

        // 绘制半透明背景
        val backgroundPaint = Paint().apply {
            color = Color.BLACK
            // 180 out of 255 gives roughly 70% opacity.
            alpha = 180
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        // 在目标视图位置"挖洞"
        val clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        // The 16-pixel corner radius rounds the hole.
        canvas.drawRoundRect(RectF(targetRect), 16f, 16f, clearPaint)

        // 恢复画布状态
        canvas.restoreToCount(saveCount)
    }

    /**
     * Each call runs onDismiss, even if the overlay is already detached.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        onDismiss?.invoke()
    }

    companion object {
        /**
         * 显示自定义引导蒙层
         * @param activity 当前Activity
         * @param targetViewId 目标视图的ID
         * @param customTipView 自定义提示视图
         * @param tipOffsetX 提示框相对于目标视图的X偏移（正值向右，负值向左）
         * @param tipOffsetY 提示框相对于目标视图的Y偏移（正值向下，负值向上）
         * @param onDismiss 关闭回调
         */
        fun show(
            activity: android.app.Activity,
            targetViewId: Int,
            customTipView: View,
            tipOffsetX: Int = 20,
            tipOffsetY: Int = 0,
            onDismiss: (() -> Unit)? = null
        ): CustomGuideOverlay? {

            val rootView = activity.window.decorView as ViewGroup
            // If the id is not in this window's hierarchy, no overlay is created.
            val targetView = rootView.findViewById<View>(targetViewId)
                ?: return null

            val overlay = CustomGuideOverlay(
                activity,
                targetView,
                customTipView,
                tipOffsetX,
                tipOffsetY,
                onDismiss
            )

            // It is added as the decor view's last child, so it draws over everything already
            // there.
            rootView.addView(
                overlay,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            return overlay
        }
    }
}
