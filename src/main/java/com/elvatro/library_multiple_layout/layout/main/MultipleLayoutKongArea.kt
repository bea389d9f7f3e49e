/*
 * Binds a KongAreaBean, a set of shortcut entries, into a nested RecyclerView inside one row of
 * the multi-type list. An isRecommend value of "1" selects a styled variant: a colored rounded
 * background, horizontal scrolling with a moving indicator thumb once there are more than five
 * entries, and an analytics event each time scrolling stops. Any other value gives a plain
 * five-column grid. The whole bind is wrapped in a try/catch that reports exceptions to the crash
 * handler instead of letting them escape.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutKongAdapter
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutKongRecommendAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean

/**
 * 金刚位
 */
class MultipleLayoutKongArea : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Items carrying this view type constant are bound by this provider.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_AREA
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_kong_area
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        try {
            if (item is KongAreaBean) {
                // TextUtils.equals handles null, so only the exact string "1" selects the
                // recommend style.
                if (TextUtils.equals(item.isRecommend, "1")) {
                    // The indicator track appears only when there are more than five entries,
                    // which is the same threshold that switches the list to horizontal scrolling
                    // below.
                    if (item.kongAreaBeanList.size > 5) {
                        helper.getView<RelativeLayout>(R.id.scrollLayout).visibility = View.VISIBLE
                    } else {
                        helper.getView<RelativeLayout>(R.id.scrollLayout).visibility = View.GONE
                    }
                    val drawable = GradientDrawable()

                    // Color.parseColor accepts both #RRGGBB and nine-character #AARRGGBB values.
                    // Any other format throws IllegalArgumentException, which ends up in the catch
                    // block at the bottom.
                    if (!TextUtils.isEmpty(item.vajradayaColor)) {
                        if (item.vajradayaColor.length == 9) {
                            drawable.setColor(Color.parseColor(item.vajradayaColor))
                        } else {
                            drawable.setColor(Color.parseColor(item.vajradayaColor))
                        }
                    } else {
                        drawable.setColor(Color.parseColor("#FFFFFF"))
                    }
                    // The value is in pixels, not dp.
                    drawable.cornerRadius = 20f
                    helper.getView<ConstraintLayout>(R.id.clKong).background = drawable
                    if (item.kongAreaBeanList.size > 5) {
                        helper.getView<RecyclerView>(R.id.rvKongArea).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    } else {
                        // With five or fewer entries, each entry gets its own column, so 4 entries
                        // make a single row of 4. coerceAtLeast(1) keeps the span count valid when
                        // the list is empty, because GridLayoutManager rejects a span count below
                        // 1.
                        helper.getView<RecyclerView>(R.id.rvKongArea).layoutManager =
                            GridLayoutManager(context, item.kongAreaBeanList.size.coerceAtLeast(1))
                    }

                    helper.getView<RecyclerView>(R.id.rvKongArea).adapter = MultipleLayoutKongRecommendAdapter(item.kongAreaBeanList)
                    // Old listeners are removed first, because the recycled RecyclerView would
                    // otherwise collect one more listener on every bind.
                    helper.getView<RecyclerView>(R.id.rvKongArea).clearOnScrollListeners()
                    helper.getView<RecyclerView>(R.id.rvKongArea).addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val scrollRange = recyclerView.computeHorizontalScrollRange() //内容宽
                            val scrollExtent = recyclerView.computeHorizontalScrollExtent() //控件宽
                            // The thumb's offset is the scrolled fraction times the free track
                            // width. For example, with range 1000, extent 400 and offset 300, the
                            // fraction is 0.5; with a 60px track and a 20px thumb, the thumb moves
                            // 20px.
                            val translationX =
                                recyclerView.computeHorizontalScrollOffset() * 1.0 / (scrollRange - scrollExtent) * (helper.getView<RelativeLayout>(
                                    R.id.scrollLayout
                                ).width - helper.getView<View>(R.id.scrollTip).width)
                            helper.getView<View>(R.id.scrollTip).translationX =
                                translationX.toFloat()
                        }

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // The event fires whenever a drag or fling comes to rest, with an
                            // empty property map, and is attributed to the goods shelf page.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val map: MutableMap<String, Any> = HashMap()
                                QtTrackAgent.onEventObject(
                                    context, "gsp_king_kong_slide", map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                            }
                        }
                    })
                } else {
                    // The non-recommend style always uses five columns, so extra entries wrap onto
                    // new rows; the scroll indicator stays hidden.
                    helper.getView<ConstraintLayout>(R.id.clKong)
                        .setBackgroundResource(R.drawable.common_bg_corners_8dp_solid_ffffff)
                    helper.getView<RelativeLayout>(R.id.scrollLayout).visibility = View.GONE
                    helper.getView<RecyclerView>(R.id.rvKongArea).layoutManager =
                        GridLayoutManager(context, 5)
                    helper.getView<RecyclerView>(R.id.rvKongArea).adapter =
                        MultipleLayoutKongAdapter(item.kongAreaBeanList)
                }
            }
        } catch (e: Exception) {
            // The exception is converted by ExceptionHandle and then passed to the crash handler
            // with a fixed label. The inner catch swallows anything that fails during reporting,
            // so convert never throws.
            try {
                val handle = ExceptionHandle.handleException(e)
                BaseCrashHandler.getInstance().nethandleException(
                    "金刚位有问题", "金刚位有问题", e, handle
                )
            } catch (error: Exception) {
                error.toString()
            }
        }

    }
}
