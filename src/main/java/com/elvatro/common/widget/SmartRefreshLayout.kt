/*
 * Subclasses the library layout of the same name. When the layout is attached, a Header and a
 * Footer are put in first, unless one was already set. The Header spins one image for the length
 * of a refresh. The Footer shows one of four fixed strings, chosen by the refresh state and by
 * whether there is more data.
 */
package com.elvatro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonLayoutRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The pull-to-refresh layout with the app's own header (a spinning loading image) and footer (a
 * line of text), put in when the layout is shown unless a header or footer was set before.
 */
class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        // These run before super so that the library finds them already set when it attaches; a
        // header or footer set earlier is kept.
        if (refreshHeader == null) setRefreshHeader(Header(context))
        if (refreshFooter == null) setRefreshFooter(Footer(context))
        super.onAttachedToWindow()
    }

    /**
     * Built in code with no attributes. Implementing RefreshHeader lets the layout use it as its
     * header.
     */
    private class Header(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
        /**
         * The binding inflates the layout straight into this component.
         */
        private val binding = CommonLayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
            // 100 turns over 100 s with a linear interpolator gives a steady one turn per second.
            // The spin stops after 100 s unless onFinish cancels it first.
            binding.gifView.animate().rotationBy(360f * 100).setDuration(100_000L)
                .setInterpolator(LinearInterpolator()).start()
        }

        /**
         * The spin is cancelled and the image reset upright for the next pull. The 300 returned is
         * the delay in ms the library waits before it closes the header.
         */
        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            binding.gifView.animate().cancel()
            binding.gifView.rotation = 0f
            return 300
        }
    }

    private class Footer(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
        private val text = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(context.getColor(R.color.common_9e9e9e))
            val pad = (14 * resources.displayMetrics.density).toInt()
            setPadding(0, pad, 0, pad)
        }
        /**
         * While this is true, onStateChanged leaves the text alone, so NO_MORE stays shown through
         * any state change.
         */
        private var noMoreData = false

        init {
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            text.text = PULL
        }

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            if (noMoreData) return
            // ReleaseToLoad shows RELEASE, Loading and LoadReleased show LOADING, and every other
            // state shows PULL.
            text.text = when (newState) {
                RefreshState.ReleaseToLoad -> RELEASE
                RefreshState.Loading, RefreshState.LoadReleased -> LOADING
                else -> PULL
            }
        }

        /**
         * Returns true to tell the library that the footer has taken the no-more-data setting.
         */
        override fun setNoMoreData(noMoreData: Boolean): Boolean {
            this.noMoreData = noMoreData
            // Clearing the flag puts PULL back at once, without waiting for the next state change.
            text.text = if (noMoreData) NO_MORE else PULL
            return true
        }
    }

    private companion object {
        const val PULL = "上拉加载更多"
        const val RELEASE = "释放立即加载"
        const val LOADING = "正在加载…"
        const val NO_MORE = "没有更多了"
    }
}
