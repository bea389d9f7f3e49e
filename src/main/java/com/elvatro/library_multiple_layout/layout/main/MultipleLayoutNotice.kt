/*
 * Renders a scrolling notice bar with an optional tag image and one text view per content entry.
 * An endless linear animation slides the row in from the right edge of the screen until it has
 * fully left on the left. convert builds the row and measures each text view to total the row
 * width. It then passes that width to startScroll, which sets the duration from it. The running
 * animator is stored as a tag on the row container, so a later bind of the same recycled view
 * cancels it before starting a new one.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.NoticeBean

class MultipleLayoutNotice : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_AFFICHE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_notice
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is NoticeBean) {
            // When imageUrl is empty, ivAfficheTag is not touched and keeps whatever image it
            // showed before.
            if (TextUtils.isEmpty(item.imageUrl).not()) {
                ImageUtil.showRoundPic(
                    context,
                    item.imageUrl,
                    helper.getView(R.id.ivAfficheTag),
                    2
                )
            }
            val textArray = ArrayList<String?>()
            var contentWidth = ""
            item.contentList.forEach { contentItem ->
                contentWidth = contentWidth + contentItem.content + "      "
                textArray.add(contentItem.content)
            }
            // Consume all touches so the user cannot scroll the marquee by hand
            helper.getView<HorizontalScrollView>(R.id.hScrollview).setOnTouchListener { _, _ -> true }
            // A recycled holder still has the previous item's text views and animation, so both
            // are cleared before the row is rebuilt.
            helper.getView<LinearLayout>(R.id.llText).removeAllViews()
            helper.getView<LinearLayout>(R.id.llText).clearAnimation()
            var scrollWidth = 0f
            for (pos in 0 until item.contentList.size) {
                val textView = TextView(context)
                textView.text = item.contentList[pos].content + "      "
                textView.textSize = 12f
                // A size-0 UNSPECIFIED spec lets each text view report its natural one-line width,
                // including the trailing spaces that separate entries.
                val w = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                val h = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                textView.measure(w, h)
                val width = textView.measuredWidth
                scrollWidth += width

                // pos is captured per loop pass, so each view opens its own entry's target. The
                // click is tracked even when the target is empty.
                textView.setOnClickListener {
                    if (TextUtils.isEmpty(item.contentList[pos].target).not()) {
                        item.contentList[pos].target?.let { target ->
                            jumpHanlder(target, context)
                        }
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                helper.getView<LinearLayout>(R.id.llText).addView(textView)
            }
            startScroll(scrollWidth, helper.getView<LinearLayout>(R.id.llText))
        }
    }

    private fun startScroll(scrollWidth: Float, llText: LinearLayout) {
        // Duration is 20 ms per pixel of row width, with a floor of 5000 ms. For example, 600 px
        // gives 12000 ms, while 200 px gives 4000 ms and is raised to 5000.
        var realScrollTime = (20 * scrollWidth).toLong()
        if (realScrollTime < 5000) {
            realScrollTime = 5000
        }
        (llText.getTag(R.id.llText) as? ObjectAnimator)?.cancel()
        // The animation starts at the screen width, just off the right edge, and ends at minus the
        // row width, so the last entry has fully left the screen before each restart.
        val moveObjectX = ObjectAnimator.ofFloat(
            llText, "translationX", CalcUtil.getScreenWidth().toFloat(), -scrollWidth
        )
        llText.setTag(R.id.llText, moveObjectX)
        moveObjectX.duration = realScrollTime
        moveObjectX.interpolator = LinearInterpolator()
        moveObjectX.repeatMode = ValueAnimator.RESTART
        moveObjectX.repeatCount = Animation.INFINITE
        moveObjectX.start()
    }
}
