/*
 * Binds one card type in a multi-type RecyclerView adapter: a countdown header, six fixed image
 * slots and a carousel banner. Each bind first hides the header and cancels any timer tagged on
 * the reused item view. It then picks a "start" or "end" countdown from second counts held as
 * strings, and starts a FixedCountDownTimer whose listener writes hours, minutes and seconds into
 * the row. That timer is kept both in countDownMap under the adapter position and as a tag on the
 * item view. Slots and their click listeners are cleared before being refilled from imageList, and
 * the banner gets a fresh adapter and click listener; clicks open the entry's target via
 * jumpHanlder and send the "gsp_operation_clk" event.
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
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.LiveBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutCardLiveBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.HashMap

/**
 * One provider instance serves every row of its view type, so the fields below are shared by all
 * rows rather than held per row.
 */
class MultipleLayoutLive : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Holds only the timer most recently started by convert for any row, and each bind overwrites
     * it; to reach the timer of a given row, use countDownMap or the item view's tag instead.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null

    // Running countdown per adapter position, cancelled when the position is rebound
    var countDownMap = SparseArray<FixedCountDownTimer>()

    /**
     * Rows whose item type equals this constant are routed to this provider.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_LIVE
    }

    /**
     * The inflated layout must contain every id looked up in convert, including the four include
     * blocks that each hold their own ivMarkeingImg.
     */
    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_live
    }

    /**
     * Items that are not LiveBean skip the whole body, so the recycled view keeps whatever the
     * previous bind left on it.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is LiveBean) {
            // The generated binding is used only for the banner; every other view is reached
            // through helper.getView.
            val binding = MultiplelayoutCardLiveBinding.bind(helper.itemView)
            // The header is hidden before the branches run so that a recycled row does not keep
            // showing the previous item's countdown when the new item has none.
            helper.getView<TextView>(R.id.tvRobTags).visibility = View.GONE
            helper.getView<Group>(R.id.groupDownTime).visibility = View.GONE
            (helper.itemView.getTag(R.id.groupDownTime) as? FixedCountDownTimer)?.cancel()
            // Both counts are whole seconds held as strings, and toLong throws on any other text;
            // startCountdown wins when both are positive. For example, startCountdown "0" with
            // endCountdown "3600" skips this branch and shows the end label with a 3600-second
            // timer.
            if (!TextUtils.isEmpty(item.startCountdown) && item.startCountdown.toLong() > 0) {
                helper.getView<TextView>(R.id.tvRobTags).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupDownTime).visibility = View.VISIBLE
                // The label marks the time until the start.
                helper.getView<TextView>(R.id.tvRobTags).text = "距开始"

                // The timer stored under this adapter position is also cancelled before a new one
                // starts. Without this, two timers for the same position would both tick and write
                // to the countdown views.
                if (countDownMap.get(helper.getPosition()) != null) {
                    countDownMap.get(helper.getPosition()).cancel()
                }

                // Seconds become milliseconds with a one-second tick interval; for example "90"
                // gives a 90000 ms timer. The listener is attached after start() has already
                // returned.
                fixedCountDownTimer =
                    FixedCountDownTimer(item.startCountdown.toLong() * 1000, 1000).start()
                fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener {
                    override fun onTick(fixedMillisUntilFinished: Long) {
                        // The same remaining time is passed to getDatePeriod three times, once for
                        // each of the hour, minute and second fields.
                        helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                        helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                        helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                    }

                    override fun onFinish() {
                        // On finish the three fields are set to "00" and the header is hidden, so
                        // an expired countdown does not stay on the card.
                        helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvRobTags).visibility = View.GONE
                        helper.getView<Group>(R.id.groupDownTime).visibility = View.GONE
                    }
                })
                // Keyed by adapter position, so the next bind of that position cancels this timer
                // even when it lands on a different view holder.
                countDownMap.put(helper.getPosition(), fixedCountDownTimer)
                // The tag lets the next bind of this same view cancel the timer before the view is
                // reused for another item; without it, the old timer would keep writing into the
                // views it captured through helper.
                helper.itemView.setTag(R.id.groupDownTime, fixedCountDownTimer)
            } else if (!TextUtils.isEmpty(item.endCountdown) && item.endCountdown.toLong() > 0) {
                helper.getView<TextView>(R.id.tvRobTags).visibility = View.VISIBLE
                helper.getView<Group>(R.id.groupDownTime).visibility = View.VISIBLE
                // The label marks the time until the end.
                helper.getView<TextView>(R.id.tvRobTags).text = "距结束"

                if (countDownMap.get(helper.getPosition()) != null) {
                    countDownMap.get(helper.getPosition()).cancel()
                }

                fixedCountDownTimer =
                    FixedCountDownTimer(item.endCountdown.toLong() * 1000, 1000).start()
                fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener {
                    override fun onTick(fixedMillisUntilFinished: Long) {
                        helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                        helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                        helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                            CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                    }

                    override fun onFinish() {
                        helper.getView<TextView>(R.id.tvDynamicCountdownHour).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text =
                            String.format("00")
                        helper.getView<TextView>(R.id.tvRobTags).visibility = View.GONE
                        helper.getView<Group>(R.id.groupDownTime).visibility = View.GONE
                    }
                })
                countDownMap.put(helper.getPosition(), fixedCountDownTimer)
                helper.itemView.setTag(R.id.groupDownTime, fixedCountDownTimer)
            } else {
                helper.getView<TextView>(R.id.tvRobTags).visibility = View.GONE
                helper.getView<Group>(R.id.groupDownTime).visibility = View.GONE
            }
            // Color.parseColor throws on an unrecognised string; when distColor is empty, the
            // label keeps the colour from the layout or from the previous bind.
            if (!TextUtils.isEmpty(item.distColor)) helper.getView<TextView>(R.id.tvRobTags)
                .setTextColor(Color.parseColor(item.distColor))
            // The background image loads on every bind, whichever countdown branch ran.
            ImageUtil.showRoundPic(context, item.seckillImage, helper.getView(R.id.ivDownBg), 4)
            // As with the label, an empty countdownColor leaves the previous bind's colour on the
            // three fields.
            if (!TextUtils.isEmpty(item.countdownColor)) {
                helper.getView<TextView>(R.id.tvDynamicCountdownHour)
                    .setTextColor(Color.parseColor(item.countdownColor))
                helper.getView<TextView>(R.id.tvDynamicCountdownMinute)
                    .setTextColor(Color.parseColor(item.countdownColor))
                helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond)
                    .setTextColor(Color.parseColor(item.countdownColor))
            }

            // Clearing both background images keeps a recycled row from showing the previous
            // item's pictures in slots that this item does not fill.
            listOf(R.id.ivT20TopBg, R.id.ivT20TopBg2).forEach { helper.getView<ImageView>(it).setImageDrawable(null) }
            // The two background slots take their click listeners from other views, so those views
            // are reset here.
            listOf(R.id.ivRightTopBg, R.id.ivRightBottomBg).forEach { helper.getView<View>(it).setOnClickListener(null) }
            // Each include holds its own ivMarkeingImg, so the image is found inside the include;
            // a lookup of that id on the whole item view would return only one of the four.
            listOf(R.id.includeTopOne, R.id.includeTopTwo, R.id.includeBottomOne, R.id.includeBottomTwo).forEach {
                helper.getView<ConstraintLayout>(it).setOnClickListener(null)
                helper.getView<ConstraintLayout>(it).findViewById<ImageView>(R.id.ivMarkeingImg).setImageDrawable(null)
            }
            // Each index of imageList fills a fixed slot of the card
            if (item.imageList != null && item.imageList.size > 0) {
                // Only indices 0 to 5 have a slot; entries past index 5 are ignored. When the list
                // is shorter, the unfilled slots stay empty with no click listener after the reset
                // above.
                for (i in 0 until item.imageList.size) {
                    // Slot map: 0 sets the ivT20TopBg image and the ivRightTopBg click, 1 and 2
                    // fill the top includes, 3 sets the ivT20TopBg2 image and the ivRightBottomBg
                    // click, and 4 and 5 fill the bottom includes. A list of four entries leaves
                    // both bottom includes blank.
                    when (i) {
                        0 -> {
                            // Only the top corners are rounded, at 10 dp; the bottom corners stay
                            // square.
                            ImageUtil.showRoundPic(
                                context,
                                item.imageList.get(i).image,
                                helper.getView<ImageView>(R.id.ivT20TopBg),
                                radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                            )

                            // The picture is drawn in ivT20TopBg, but the click is attached to the
                            // separate view ivRightTopBg.
                            helper.getView<ImageView>(R.id.ivRightTopBg)
                                .setOnClickListener {
                                    // Each lambda captures its own i, and the target is read from
                                    // item.imageList when the click happens, not when the row is
                                    // bound.
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    // Every slot passes the same arguments, ending in 0, 0, so the
                                    // event carries no slot index.
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    // The event is sent after jumpHanlder has been called for the
                                    // target.
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    // The clicked view is also passed to the autotrack click
                                    // tracker; the banner handler makes no such call.
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                        1 -> {
                            helper.getView<ConstraintLayout>(R.id.includeTopOne).findViewById<View>(
                                R.id.ivMarkeingImg
                            ).let {
                                // The cast requires ivMarkeingImg in each include to be an
                                // ImageView, or a ClassCastException is thrown on bind.
                                ImageUtil.showRoundPic(context, item.imageList.get(i).image, it as ImageView, 6)
                            }
                            helper.getView<ConstraintLayout>(R.id.includeTopOne)
                                .setOnClickListener {
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                        2 -> {
                            helper.getView<ConstraintLayout>(R.id.includeTopTwo).findViewById<View>(
                                R.id.ivMarkeingImg
                            ).let {
                                // The same include lookup and rounded image as slot 1, applied to
                                // includeTopTwo.
                                ImageUtil.showRoundPic(context, item.imageList.get(i).image, it as ImageView, 6)
                            }
                            helper.getView<ConstraintLayout>(R.id.includeTopTwo)
                                .setOnClickListener {
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                        3 -> {
                            // The second background works like slot 0: it is drawn in ivT20TopBg2
                            // with only the top corners rounded.
                            ImageUtil.showRoundPic(
                                context,
                                item.imageList.get(i).image,
                                helper.getView<ImageView>(R.id.ivT20TopBg2),
                                radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                            )
                            // The click for slot 3 sits on ivRightBottomBg, not on the view that
                            // shows the image.
                            helper.getView<ImageView>(R.id.ivRightBottomBg)
                                .setOnClickListener {
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                        4 -> {
                            helper.getView<ConstraintLayout>(R.id.includeBottomOne)
                                .findViewById<View>(
                                    R.id.ivMarkeingImg
                                ).let {
                                    // The first bottom include is filled like the top ones, using
                                    // its own ivMarkeingImg.
                                    ImageUtil.showRoundPic(
                                        context,
                                        item.imageList.get(i).image,
                                        it as ImageView,
                                        6
                                    )
                                }
                            helper.getView<ConstraintLayout>(R.id.includeBottomOne)
                                .setOnClickListener {
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                        5 -> {
                            helper.getView<ConstraintLayout>(R.id.includeBottomTwo)
                                .findViewById<View>(
                                    R.id.ivMarkeingImg
                                ).let {
                                    // Slot 5 is the last index with a view; later entries in
                                    // imageList have no case and are skipped.
                                    ImageUtil.showRoundPic(
                                        context,
                                        item.imageList.get(i).image,
                                        it as ImageView,
                                        6
                                    )
                                }
                            helper.getView<ConstraintLayout>(R.id.includeBottomTwo)
                                .setOnClickListener {
                                    jumpHanlder(
                                        item.imageList.get(i).target,
                                        context
                                    )
                                    var map = HashMap<String, Any>()
                                    map["pid_cnt"] = PidParam.pid_cnt(
                                        context,
                                        PageEnum.goods_shelf_page.toString(),
                                        item.first_shelf_name,
                                        item.code,
                                        item.title,
                                        0, 0
                                    )
                                    map["first_shelf_name"] = item.first_shelf_name
                                    map["first_shelf_id"] = item.first_shelf_id
                                    QtTrackAgent.onEventObject(
                                        context,
                                        "gsp_operation_clk",
                                        map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                    ClickTracker.trackViewOnClick(it)
                                }
                        }
                    }
                }
            }

            // A new adapter wrapping item.carouselList is built and the indicator is set again on
            // every bind, so the banner always shows the current item's carousel.
            binding.banner.setAdapter(object :
                BannerImageAdapter<LiveBean.Carousel>(item.carouselList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: LiveBean.Carousel?,
                    position: Int,
                    size: Int
                ) {
                    // TextUtils.isEmpty is true for a null image, including when data itself is
                    // null, so data!! is reached only with a non-empty image. FIT_XY stretches the
                    // picture to fill the view without keeping its aspect ratio.
                    if (!TextUtils.isEmpty(data?.image)) ElvaTroApi.imageApi.showPicNoCrop(
                        context, data!!.image,
                        holder!!.imageView.apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                        }, 10
                    )
                }
            }).setIndicator(RectangleIndicator(context))
            // The listener is replaced on every bind and captures this bind's item, so banner
            // clicks report the current item's shelf fields.
            binding.banner.setOnBannerListener(object : OnBannerListener<LiveBean.Carousel?> {
                override fun OnBannerClick(data: LiveBean.Carousel?, position: Int) {
                    // data!! throws if the banner calls back with a null entry.
                    jumpHanlder(data!!.target, context)
                    var map = HashMap<String, Any>()
                    map["pid_cnt"] = PidParam.pid_cnt(
                        context,
                        PageEnum.goods_shelf_page.toString(),
                        item.first_shelf_name,
                        item.code,
                        item.title,
                        0, 0
                    )
                    map["first_shelf_name"] = item.first_shelf_name
                    map["first_shelf_id"] = item.first_shelf_id
                    // This sends the same event name and the same map contents as the slot clicks,
                    // so banner clicks and slot clicks cannot be told apart from the event alone.
                    QtTrackAgent.onEventObject(
                        context,
                        "gsp_operation_clk",
                        map,
                        PageEnum.goods_shelf_page.toString()
                    )
                }
            })
        }
    }
}
