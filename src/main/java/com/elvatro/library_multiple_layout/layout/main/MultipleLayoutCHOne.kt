/*
 * Binds a card for a multi-type RecyclerView adapter when the item is a MuCHOneBean. A click on
 * the brand area calls jumpHanlder and sends a gsp_operation_clk event. The card then shows
 * exactly one of three things: a countdown in seconds, a status tag or a subtitle. After that it
 * sets the title, the background images and a four-column goods grid. Each timer is stored in
 * countDownMap under its adapter position and also as a tag on the item view, so a later bind of
 * that position or that reused view cancels it before starting another.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutCHOneAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.MuCHOneBean

class MultipleLayoutCHOne : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Holds only the most recently started timer and is overwritten on each bind that starts one,
     * so older timers are reached through countDownMap or the view tag.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null

    /**
     * 防止因为滑动复用 类似秒杀 动态 多布局
     */
    var countDownMap: SparseArray<FixedCountDownTimer> = SparseArray()

    /**
     * The adapter sends items reporting this type to this provider, and those items inflate the
     * layout below.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CHONE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_ch_one
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other class leave the reused view as it was, since the whole body sits
        // inside this check.
        if (item is MuCHOneBean) {
            // 品牌馆跳转
            helper.getView<ConstraintLayout>(R.id.clBrandView).setOnClickListener {
                // Navigation to item.target runs first, then the tracking parameters are built and
                // the event is sent under the goods_shelf_page page name.
                jumpHanlder(item.target, context)

                val paramsMap = HashMap<String, Any?>()
                paramsMap["pid_cnt"] =
                    PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(),
                        item.first_shelf_name, item.code, item.title, 0, 0
                    )
                paramsMap["first_shelf_name"] = item.first_shelf_name
                paramsMap["first_shelf_id"] = item.first_shelf_id

                QtTrackAgent.onEventObject(context, "gsp_operation_clk", paramsMap, PageEnum.goods_shelf_page.toString())

                ClickTracker.trackViewOnClick(it)
            }
            (helper.itemView.getTag(R.id.groupTime) as? FixedCountDownTimer)?.cancel()
            // All three optional areas start hidden, and the branches below make exactly one of
            // them visible.
            helper.getView<Group>(R.id.groupTime).visibility = View.GONE
            helper.getView<TextView>(R.id.tvBrandSub).visibility = View.GONE
            helper.getView<TextView>(R.id.tvRobTag).visibility = View.GONE
            // TextUtils.equals compares text and accepts null, so only the exact string "1" takes
            // the countdown path; null or any other value shows the subtitle.
            if (TextUtils.equals(item.showCountdown, "1")) {
                helper.getView<Group>(R.id.groupTime).visibility = View.VISIBLE
                // A timer started for this adapter position on an earlier bind is cancelled here,
                // even when it was attached to a different view.
                if (countDownMap.get(helper.position) != null) {
                    countDownMap.get(helper.position)?.cancel()
                }

                // countdown is read as whole seconds, e.g. "90" gives a 90000 ms timer ticking
                // every 1000 ms; an empty, zero or negative value takes the status-tag branch
                // instead.
                if (!TextUtils.isEmpty(item.countdown) && item.countdown.toLong() > 0) {
                    fixedCountDownTimer = FixedCountDownTimer(
                        item.countdown.toLong() * 1000,
                        1000L
                    ).start()
                    fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener {
                        override fun onTick(millisUntilFinished: Long) {
                            // The listener captures this holder, so each tick writes into whatever
                            // item the holder shows at that moment. The hour, minute and second
                            // text comes from CalcUtil.getDatePeriod on the remaining
                            // milliseconds.
                            helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                                CalcUtil.getDatePeriod(millisUntilFinished).hour
                            helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                                CalcUtil.getDatePeriod(millisUntilFinished).minute
                            helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                                CalcUtil.getDatePeriod(millisUntilFinished).second
                        }

                        // On finish the digits are zeroed and hidden with the group, and the tag
                        // shows the ended text "已结束", the same text used for an expired item
                        // below.
                        override fun onFinish() {
                            helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                                "00"
                            helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                                "00"
                            helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                                "00"
                            helper.getView<Group>(R.id.groupTime).visibility =
                                View.GONE
                            helper.getView<TextView>(R.id.tvRobTag).visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tvRobTag).text =
                                "已结束"
                        }
                    })
                    // Storing the timer both by position and on the view lets a later bind cancel
                    // it from either side.
                    countDownMap.put(helper.position, fixedCountDownTimer)
                    helper.itemView.setTag(R.id.groupTime, fixedCountDownTimer)

                } else {
                    helper.getView<Group>(R.id.groupTime).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvRobTag).visibility =
                        View.VISIBLE
                    // With no usable countdown, countdownStatus "1" shows the not-started text
                    // "未开始", and every other value, null included, shows "已结束".
                    if (TextUtils.equals(item.countdownStatus, "1")) {
                        helper.getView<TextView>(R.id.tvRobTag).text =
                            "未开始"
                    } else {
                        helper.getView<TextView>(R.id.tvRobTag).text =
                            "已结束"
                    }
                }
            } else {
                helper.getView<TextView>(R.id.tvBrandSub).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvBrandSub).text = item.subTitle
                // Color.parseColor accepts forms such as "#RRGGBB" and throws on text it cannot
                // parse. When subTitleColor is empty, the view keeps the color set by its previous
                // bind.
                if (!TextUtils.isEmpty(item.subTitleColor)) {
                    helper.getView<TextView>(R.id.tvBrandSub).setTextColor(
                        Color.parseColor(
                            item.subTitleColor
                        )
                    )
                }
            }

            // A non-empty title shows as text with no background, while an empty one clears the
            // text and shows the common_home_miaosha_iocn drawable in its place.
            if (!TextUtils.isEmpty(item.title)){
                helper.getView<TextView>(R.id.tvBrandTitle).text = item.title
                helper.getView<TextView>(R.id.tvBrandTitle).setBackgroundResource(0)
            }else{
                helper.getView<TextView>(R.id.tvBrandTitle).text =""
                helper.getView<TextView>(R.id.tvBrandTitle).setBackgroundResource(R.drawable.common_home_miaosha_iocn)
            }

            // 标题颜色 受titleColor影响
            if (!TextUtils.isEmpty(item.titleColor)) {
                helper.getView<TextView>(R.id.tvBrandTitle).setTextColor(
                    Color.parseColor(
                        item.titleColor
                    )
                )
            }

            // With tabBackgroundImg set, that image fills viewCh1Bg with radius 10 and the top
            // image turns INVISIBLE, which keeps its layout space; otherwise viewCh1Bg is cleared
            // and the top image is shown.
            if (!TextUtils.isEmpty(item.tabBackgroundImg)) {
                helper.getView<ImageView>(R.id.ivBrandTopBg).visibility = View.INVISIBLE
                ImageUtil.showRoundPic(context, item.tabBackgroundImg, helper.getView<ImageView>(R.id.viewCh1Bg), 10)
            } else {
                helper.getView<ImageView>(R.id.ivBrandTopBg).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.viewCh1Bg).setImageDrawable(null)
            }

            // bgImage is loaded into ivBrandTopBg on every bind, with only the top corners
            // rounded, even when that view is invisible.
            ImageUtil.showRoundPic(context, item.bgImage, helper.getView<ImageView>(R.id.ivBrandTopBg), radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)

            // A new four-column layout manager and a new adapter, built from goodsInfo and the
            // whole item, are created on each bind.
            helper.getView<RecyclerView>(R.id.rvBrand).layoutManager = GridLayoutManager(context, 4)
            helper.getView<RecyclerView>(R.id.rvBrand).adapter =
                MultipleLayoutCHOneAdapter(item.goodsInfo, item)
        }
    }

}
