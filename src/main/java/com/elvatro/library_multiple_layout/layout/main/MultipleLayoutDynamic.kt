/*
 * Binds one list row showing two promotional columns side by side. Each column has a header
 * background, a title, either a countdown or a subtitle, and up to two goods with a discounted
 * price and a struck-through original price. The adapter calls convert on every bind. convert
 * first resets each toggled view and cancels the timer left on the reused views, then fills the
 * left column from item.left and the right column from item.right, using the same steps for each.
 * Countdown timers write straight into the holder's views, so each one is remembered in a
 * per-position sparse array and in the tag of its time group. Each tappable area navigates through
 * its column's target and then sends a tracking event.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.graphics.Paint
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
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.DynamicBean

/**
 * One instance serves every row of this type, so the timer fields and sparse arrays below are
 * shared across all holders it binds and may hold timers for many rows at once.
 */
class MultipleLayoutDynamic : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Holds the most recently started left-column timer. Each bind that starts a countdown
     * overwrites it, so it never refers to more than one running timer.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null
    /**
     * Right-column counterpart of fixedCountDownTimer, overwritten each time a right-column
     * countdown is started.
     */
    var fixedCountDownTimerTwo: FixedCountDownTimer? = null

    // 记录每个位置对应的倒计时
    var countDownMap = SparseArray<FixedCountDownTimer>()
    /**
     * Right-column counterpart of countDownMap, keyed by the same holder position, so one position
     * can hold one timer in each map without the two columns cancelling each other.
     */
    var countDownMapTwo = SparseArray<FixedCountDownTimer>()

    /**
     * The adapter routes items whose type equals this value to this provider; items of any other
     * type never reach convert here.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_ACTIVITY

    /**
     * Layout inflated for each holder. It must contain every id looked up in convert, including
     * the four include blocks, each of which holds groupOne to groupFive, ivMarkeingImg and both
     * sets of price views.
     */
    override val layoutId: Int
        get() = R.layout.multiplelayout_card_goods_dynamic

    /**
     * Binding runs in a fixed order: reset, left backgrounds and clicks, left title, left
     * countdown-or-subtitle branch with its goods, then the same sequence for the right column.
     * The reset comes first so each later branch only needs to switch on what it uses.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Only DynamicBean items are drawn; any other bean leaves the reused views exactly as the
        // previous bind left them.
        if (item is DynamicBean) {
            /**
             * 第一列
             */
            helper.getView<Group>(R.id.groupTime).visibility = View.GONE//倒计时
            (helper.getView<Group>(R.id.groupTime).tag as? FixedCountDownTimer)?.cancel()
            // As with groupTime just above, the right time group is hidden and the timer stored in
            // its tag is cancelled. Without this, a reused holder's old listener would keep
            // writing the previous row's remaining time into this row's labels.
            helper.getView<Group>(R.id.groupTime2).visibility = View.GONE//倒计时
            (helper.getView<Group>(R.id.groupTime2).tag as? FixedCountDownTimer)?.cancel()
            // Titles start visible and subtitles start gone; only the non-countdown branch turns a
            // subtitle back on.
            helper.getView<TextView>(R.id.tvLeftTitle).visibility = View.VISIBLE//标题
            helper.getView<TextView>(R.id.tvRightTitle).visibility = View.VISIBLE//标题
            helper.getView<TextView>(R.id.tvLeftSubtitle).visibility = View.GONE// 副标题
            helper.getView<TextView>(R.id.tvRightSubtitle).visibility = View.GONE// 副标题

            // All five style groups in every goods slot are hidden here. The branches below show
            // only groupOne or groupTwo, so groupThree to groupFive stay hidden for every item
            // this provider binds.
            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupOne).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupTwo).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupThree).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupFour).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupFive).visibility=View.GONE

            // The second slot is made visible again because a previous bind with fewer than two
            // goods may have left it INVISIBLE.
            helper.getView<View>(R.id.includeLeftRight).visibility = View.VISIBLE
            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupOne).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupTwo).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupThree).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupFour).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupFive).visibility=View.GONE

            /**
             * 第二列
             */
            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupOne).visibility=View.GONE
            // Same reset for the right column's first slot as was done for includeLeftLeft.
            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupTwo).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupThree).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupFour).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupFive).visibility=View.GONE

            // Restores the right column's second slot for the same reason as includeLeftRight: an
            // earlier one-good bind may have hidden it.
            helper.getView<View>(R.id.includeRightRight).visibility = View.VISIBLE
            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupOne).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupTwo).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupThree).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupFour).visibility=View.GONE
            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupFive).visibility=View.GONE


            // Both status tags start hidden and appear only when a countdown ends or cannot be
            // started.
            helper.getView<TextView>(R.id.tvRobTag).visibility = View.GONE
            helper.getView<TextView>(R.id.tvRobTag2).visibility = View.GONE


            //页面title背景
            ImageUtil.showRoundPic(context, item.left.bgImage, helper.getView<ImageView>(R.id.ivDynamicLeftTopBg), radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
            // Both header backgrounds get rounded top corners and square bottom corners, so their
            // lower edge meets the column body straight.
            ImageUtil.showRoundPic(context, item.right.bgImage, helper.getView<ImageView>(R.id.ivDynamicRightTopBg), radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)

            // A non-empty tabBackgroundImg changes the left header: ivDynamicLeftTopBg becomes
            // INVISIBLE, keeping its space, and the tab image is drawn into ivDynamicRightBg with
            // every corner rounded by 10.
            if (!TextUtils.isEmpty(item.left.tabBackgroundImg)) {
                //第一块列的右背景
                helper.getView<ImageView>(R.id.ivDynamicLeftTopBg).visibility = View.INVISIBLE
                ImageUtil.showRoundPic(context, item.left.tabBackgroundImg, helper.getView<ImageView>(R.id.ivDynamicRightBg), 10)
            } else {
                helper.getView<ImageView>(R.id.ivDynamicLeftTopBg).visibility = View.VISIBLE
                // Clearing the drawable keeps a reused holder from showing another row's tab
                // background when this item has none.
                helper.getView<ImageView>(R.id.ivDynamicRightBg).setImageDrawable(null)
            }
            // Tapping ivDynamicRightBg acts for the left column. It navigates through
            // item.left.target, then logs gsp_operation_clk with 0 as both the slot index and the
            // sku argument, because no single good is involved.
            helper.getView<View>(R.id.ivDynamicRightBg).setOnClickListener {
                item.left.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                // pid_cnt combines the page name, shelf name, item code and column title with a
                // slot index and a sku id; the other click handlers change only the title, index
                // and sku.
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.left.title, 0, 0)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_operation_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                // The manual event is sent first, then the view is handed to the auto-tracking
                // click hook.
                ClickTracker.trackViewOnClick(it)
            }


            //商品一点击
            helper.getView<View>(R.id.includeLeftLeft).setOnClickListener {
                // Navigation runs before the goods check, so the slot still navigates when
                // goodsInfo is null or empty; only the tracking event is skipped.
                item.left.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                // isNullOrEmpty covers both a null and an empty list, which keeps the get(0) calls
                // below from throwing.
                if (item.left.goodsInfo.isNullOrEmpty()) return@setOnClickListener
                // The left column's first good is reported with slot index 0 and its own skuId.
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.left.title, 0, item.left.goodsInfo.get(0).skuId)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                mtaParams["sku_id"] = item.left.goodsInfo.get(0).skuId
                mtaParams["trace_id"] = item.left.goodsInfo.get(0).traceId
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_sku_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }

            //商品2点击
            helper.getView<View>(R.id.includeLeftRight).setOnClickListener {
                // Tapping the second left slot also navigates through item.left.target; the column
                // target is shared by both goods.
                item.left.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                // The elvis operator turns a null list into size 0. A list of one good (1 < 2)
                // returns here before get(1) could throw IndexOutOfBoundsException.
                if ((item.left.goodsInfo?.size ?: 0) < 2) return@setOnClickListener
                // Slot index 1 marks the left column's second good.
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.left.title, 1, item.left.goodsInfo.get(1).skuId)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                mtaParams["sku_id"] = item.left.goodsInfo.get(1).skuId
                mtaParams["trace_id"] = item.left.goodsInfo.get(1).traceId
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_sku_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }




            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
            // hex value without its leading #. An empty titleColor skips the call and leaves
            // whatever color the reused TextView already had.
            if (!TextUtils.isEmpty(item.left.titleColor)) {
                helper.getView<TextView>(R.id.tvLeftTitle).setTextColor(Color.parseColor(item.left.titleColor))
            }
            //第一块列的标题
            if (!TextUtils.isEmpty(item.left.title)) {
                helper.getView<TextView>(R.id.tvLeftTitle).text = item.left.title
                // Removing the background clears the placeholder icon a previous bind may have set
                // when its title was empty.
                helper.getView<TextView>(R.id.tvLeftTitle).setBackgroundResource(0)
            } else {
                // With no title, the text is blanked and a drawable background fills the title
                // area instead.
                helper.getView<TextView>(R.id.tvLeftTitle).text = ""
                helper.getView<TextView>(R.id.tvLeftTitle)
                    .setBackgroundResource(R.drawable.common_home_miaosha_iocn)
            }

            //是否倒计时
            if (TextUtils.equals(item.left.showCountdown, "1")) {
                // showCountdown equal to "1" selects the countdown branch. Any other value,
                // including null, takes the subtitle branch further down.
                helper.getView<Group>(R.id.groupTime).visibility = View.VISIBLE//倒计时

                //取消对应position的倒计时
                if (countDownMap.get(helper.position) != null) {
                    // Cancels the timer recorded for this position before a new one replaces it.
                    // An empty entry gives null, so nothing is cancelled.
                    countDownMap.get(helper.position)?.cancel()
                }

                // countdown is a number of seconds held as text. Empty, "0" or negative values
                // show a status tag instead of a timer. The isEmpty test must come first so an
                // empty string never reaches toLong; a non-numeric value still makes toLong throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(item.left.countdown) && item.left.countdown.toLong() > 0) {
                    //开始倒计时
                    fixedCountDownTimer = FixedCountDownTimer(item.left.countdown.toLong() * 1000, 1000L)
                            .start()
                    // Worked example: countdown "90" becomes 90 * 1000 = 90000 ms, ticking every
                    // 1000 ms. The timer is the object returned by start(), and the listener is
                    // attached to it afterwards.
                    fixedCountDownTimer!!.setListener(
                        object : FixedCountDownTimer.Listener {
                            // Each tick passes the remaining milliseconds to
                            // CalcUtil.getDatePeriod and writes the result's hour, minute and
                            // second fields into the three labels, calling it once per label.
                            override fun onTick(fixedMillisUntilFinished: Long) { //每秒更新
                                helper.getView<TextView>(R.id.tvDynamicCountdownHour).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                                helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                                helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                            }

                            // When time runs out, the labels are zeroed, the time group is hidden
                            // and tvRobTag shows 已结束, the same text used when the sale had already
                            // ended at bind time.
                            override fun onFinish() { //倒计时完成
                                helper.getView<TextView>(R.id.tvDynamicCountdownHour).text = "00"
                                helper.getView<TextView>(R.id.tvDynamicCountdownMinute).text = "00"
                                helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond).text = "00"
                                helper.getView<Group>(R.id.groupTime).visibility = View.GONE
                                helper.getView<TextView>(R.id.tvRobTag).visibility = View.VISIBLE
                                helper.getView<TextView>(R.id.tvRobTag).text = "已结束"
                            }
                        })

                    // Storing the timer under the holder position lets the next bind at that
                    // position cancel it at the top of this branch.
                    countDownMap.put(helper.position, fixedCountDownTimer)
                    // The tag ties the timer to the view itself. The reset at the start of convert
                    // reads it back on this holder's next bind, whatever position the holder then
                    // has.
                    helper.getView<Group>(R.id.groupTime).tag = fixedCountDownTimer
                } else {
                    // Without a usable countdown, the time group stays gone and tvRobTag shows the
                    // sale's state instead.
                    helper.getView<Group>(R.id.groupTime).visibility = View.GONE//倒计时
                    helper.getView<TextView>(R.id.tvRobTag).visibility = View.VISIBLE
                    //判断是否未开始
                    if (TextUtils.equals(item.left.countdownStatus, "1")) {
                        // countdownStatus "1" shows 未开始; every other value, including null, falls
                        // to 已结束.
                        helper.getView<TextView>(R.id.tvRobTag).text = "未开始"
                    } else {
                        helper.getView<TextView>(R.id.tvRobTag).text = "已结束"
                    }
                }

                //判断是第一种样式还是第二种样式
                if (TextUtils.equals(item.left.sceneType, "1")) { //1样式 2样式
                    // sceneType "1" uses groupOne, with prices in tvPrice and tvLinePrice. Any
                    // other value, including null, uses groupTwo with tvPriceTwo and
                    // tvLinePriceTwo.
                    helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupOne).visibility=View.VISIBLE
                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupOne).visibility=View.VISIBLE

                    // Null is checked before size. With a null or empty list, neither slot
                    // receives a new image or price.
                    if (item.left.goodsInfo != null && item.left.goodsInfo.size > 0) {//第一个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.left.goodsInfo.get(0).icon)) {
                            // A non-empty icon is loaded with radius 6. Otherwise the default
                            // goods drawable is shown with the same rounding, so a recycled
                            // ImageView never keeps another row's picture.
                            ImageUtil.showRoundPic(
                                context,
                                item.left.goodsInfo.get(0).icon,
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvPrice).text = "¥" + item.left.goodsInfo.get(0).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePrice).text = "¥" + item.left.goodsInfo.get(0).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                        // The second slot is filled only when at least two goods are present. With
                        // one good, the right slot is made invisible.
                        if (item.left.goodsInfo.size > 1) {//第二个商品
                            //商品图
                            if (!TextUtils.isEmpty(item.left.goodsInfo.get(1).icon)) {
                                // Same icon-or-default rule as the first slot, applied to
                                // includeLeftRight with the good at index 1.
                                ImageUtil.showRoundPic(
                                    context,
                                    item.left.goodsInfo.get(1).icon,
                                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            } else {
                                ImageUtil.showRoundPic(
                                    context,
                                    R.drawable.common_ic_goods_def,
                                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            }
                            //折扣价
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvPrice).text = "¥" + item.left.goodsInfo.get(1).discountPrice
                            //原价
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePrice).text = "¥" + item.left.goodsInfo.get(1).originPrice
                            //设置中间线
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        } else {
                            // INVISIBLE rather than GONE keeps the empty slot's space, so the
                            // first good stays in place. Example: a list of exactly one good
                            // reaches this line because 1 is not greater than 1.
                            helper.getView<View>(R.id.includeLeftRight).visibility = View.INVISIBLE
                        }
                    }
                } else {
                    //2样式
                    helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE
                    // Style 2 of the left countdown column shows groupTwo in both slots; the image
                    // view ivMarkeingImg is shared by both styles.
                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE

                    // Same filling steps as style 1, but prices go into tvPriceTwo and
                    // tvLinePriceTwo. The strike-through flag is OR-ed in, so repeated binds never
                    // remove it.
                    if (item.left.goodsInfo != null && item.left.goodsInfo.size > 0) {//第一个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.left.goodsInfo.get(0).icon)) {
                            ImageUtil.showRoundPic(
                                context,
                                item.left.goodsInfo.get(0).icon,
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.left.goodsInfo.get(0).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.left.goodsInfo.get(0).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                        // The second good is drawn only when the list holds two or more entries.
                        if (item.left.goodsInfo.size > 1) {//第二个商品
                            //商品图
                            if (!TextUtils.isEmpty(item.left.goodsInfo.get(1).icon)) {
                                ImageUtil.showRoundPic(
                                    context,
                                    item.left.goodsInfo.get(1).icon,
                                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            } else {
                                ImageUtil.showRoundPic(
                                    context,
                                    R.drawable.common_ic_goods_def,
                                    helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            }
                            //折扣价
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.left.goodsInfo.get(1).discountPrice
                            //原价
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.left.goodsInfo.get(1).originPrice
                            //设置中间线
                            helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        } else {
                            // A one-good list hides the second slot here while keeping its space.
                            helper.getView<View>(R.id.includeLeftRight).visibility = View.INVISIBLE
                        }
                    }

                }

            } else {
                //不是倒计时

                //副标题
                helper.getView<View>(R.id.tvLeftSubtitle).visible(item.left.subTitle.isNotNullOrEmpty())
                // The subtitle text is written even when it is empty, which clears text a previous
                // row left in the reused view.
                helper.getView<TextView>(R.id.tvLeftSubtitle).text = item.left.subTitle

                // An empty subTitleColor keeps the current color; an unparsable one makes
                // Color.parseColor throw.
                if (!TextUtils.isEmpty(item.left.subTitleColor)) {
                    helper.getView<TextView>(R.id.tvLeftSubtitle).setTextColor(Color.parseColor(item.left.subTitleColor))
                }

                // Without a countdown, the goods always use the groupTwo layout, whatever
                // sceneType holds.
                helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE
                helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE

                // Filled the same way as the countdown branch's style 2: first good into
                // includeLeftLeft, second into includeLeftRight.
                if (item.left.goodsInfo != null && item.left.goodsInfo.size > 0) {//第一个商品
                    //商品图
                    if (!TextUtils.isEmpty(item.left.goodsInfo.get(0).icon)) {
                        ImageUtil.showRoundPic(
                            context,
                            item.left.goodsInfo.get(0).icon,
                            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                            6
                        )
                    } else {
                        ImageUtil.showRoundPic(
                            context,
                            R.drawable.common_ic_goods_def,
                            helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                            6
                        )
                    }
                    //折扣价
                    helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.left.goodsInfo.get(0).discountPrice
                    //原价
                    helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.left.goodsInfo.get(0).originPrice
                    //设置中间线
                    helper.getView<ConstraintLayout>(R.id.includeLeftLeft).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                    // The second good needs at least two entries; otherwise the else branch hides
                    // the slot.
                    if (item.left.goodsInfo.size > 1) {//第二个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.left.goodsInfo.get(1).icon)) {
                            ImageUtil.showRoundPic(
                                context,
                                item.left.goodsInfo.get(1).icon,
                                helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.left.goodsInfo.get(1).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.left.goodsInfo.get(1).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeLeftRight).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    } else {
                        // One good only: the second slot turns INVISIBLE and keeps its space.
                        helper.getView<View>(R.id.includeLeftRight).visibility = View.INVISIBLE
                    }
                }

            }
            /**
             * 右边列开始
             */
            if (!TextUtils.isEmpty(item.right.tabBackgroundImg)) {
                //第二块列的右背景
                helper.getView<ImageView>(R.id.ivDynamicRightTopBg).visibility = View.INVISIBLE
                // The right column mirrors the left one: its tab image goes into ivDynamicLeftBg,
                // rounded by 10, while ivDynamicRightTopBg is hidden.
                ImageUtil.showRoundPic(context, item.right.tabBackgroundImg, helper.getView<ImageView>(R.id.ivDynamicLeftBg), 10)
            } else {
                helper.getView<ImageView>(R.id.ivDynamicRightTopBg).visibility = View.VISIBLE
                // Cleared for the same reason as ivDynamicRightBg: a reused holder must not keep
                // another row's tab image.
                helper.getView<ImageView>(R.id.ivDynamicLeftBg).setImageDrawable(null)
            }
            // Tapping ivDynamicLeftBg acts for the right column. It navigates through
            // item.right.target and logs gsp_operation_clk with the right title and 0 for both the
            // slot and sku arguments.
            helper.getView<ImageView>(R.id.ivDynamicLeftBg).setOnClickListener {
                item.right.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.right.title, 0, 0)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_operation_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }
            //商品一点击
            helper.getView<View>(R.id.includeRightLeft).setOnClickListener {
                // Right-column goods use slot indices 2 and 3, after the left column's 0 and 1, so
                // one row reports four distinct good slots.
                item.right.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                // Same null-or-empty guard as the left first slot; navigation has already run by
                // the time it returns.
                if (item.right.goodsInfo.isNullOrEmpty()) return@setOnClickListener
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.right.title, 2, item.right.goodsInfo.get(0).skuId)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                mtaParams["sku_id"] = item.right.goodsInfo.get(0).skuId
                mtaParams["trace_id"] = item.right.goodsInfo.get(0).traceId
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_sku_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }

            //商品2点击
            helper.getView<View>(R.id.includeRightRight).setOnClickListener {
                item.right.target.jumpHanlder(context)//跳转
                val mtaParams = HashMap<String, Any>()
                // A right column with fewer than two goods returns here, before get(1) is reached.
                if ((item.right.goodsInfo?.size ?: 0) < 2) return@setOnClickListener
                mtaParams["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, item.right.title, 3, item.right.goodsInfo.get(1).skuId)
                mtaParams["first_shelf_name"] = item.first_shelf_name
                mtaParams["first_shelf_id"] = item.first_shelf_id
                mtaParams["sku_id"] = item.right.goodsInfo.get(1).skuId
                mtaParams["trace_id"] = item.right.goodsInfo.get(1).traceId
                QtTrackAgent.onEventObject(
                    context,
                    "gsp_sku_clk",
                    mtaParams,
                    PageEnum.goods_shelf_page.toString()
                )
                ClickTracker.trackViewOnClick(it)
            }

            // Same color rule as the left title: empty keeps the old color, and unparsable text
            // throws.
            if (!TextUtils.isEmpty(item.right.titleColor)) {
                helper.getView<TextView>(R.id.tvRightTitle).setTextColor(Color.parseColor(item.right.titleColor))
            }
            //第二块列的标题
            if (!TextUtils.isEmpty(item.right.title)) {
                helper.getView<TextView>(R.id.tvRightTitle).text = item.right.title
                // Clears the placeholder background that a previous empty-title bind may have set.
                helper.getView<TextView>(R.id.tvRightTitle).setBackgroundResource(0)
            } else {
                // An empty right title is blanked and replaced by the drawable background.
                helper.getView<TextView>(R.id.tvRightTitle).text = ""
                helper.getView<TextView>(R.id.tvRightTitle)
                    .setBackgroundResource(R.drawable.common_home_miaosha_iocn)
            }

            //是否倒计时
            if (TextUtils.equals(item.right.showCountdown, "1")) {
                // The right countdown follows the left steps but uses groupTime2, tvRobTag2,
                // countDownMapTwo and fixedCountDownTimerTwo, so neither column's timer is
                // cancelled by the other.
                helper.getView<Group>(R.id.groupTime2).visibility = View.VISIBLE//倒计时

                //取消对应position的倒计时
                if (countDownMapTwo.get(helper.position) != null) {
                    // Only the right-column timer recorded for this position is cancelled; the
                    // left map is untouched.
                    countDownMapTwo.get(helper.position)?.cancel()
                }

                // Example: countdown "3600" gives a 3600000 ms timer. "0", an empty string or null
                // shows the status tag instead.
                if (!TextUtils.isEmpty(item.right.countdown) && item.right.countdown.toLong() > 0) {
                    //开始倒计时
                    fixedCountDownTimerTwo = FixedCountDownTimer(item.right.countdown.toLong() * 1000, 1000L)
                            .start()
                    // The listener writes into the labels ending in 2 of the holder captured at
                    // this bind.
                    fixedCountDownTimerTwo!!.setListener(
                            object : FixedCountDownTimer.Listener {
                                // Each tick shows the remaining hours, minutes and seconds taken
                                // from CalcUtil.getDatePeriod.
                                override fun onTick(fixedMillisUntilFinished: Long) { //每秒更新
                                    helper.getView<TextView>(R.id.tvDynamicCountdownHour2).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour
                                    helper.getView<TextView>(R.id.tvDynamicCountdownMinute2).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).minute
                                    helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond2).text = CalcUtil.getDatePeriod(fixedMillisUntilFinished).second
                                }

                                // On finish, the right labels read 00, the time group hides and
                                // tvRobTag2 shows 已结束.
                                override fun onFinish() { //倒计时完成
                                    helper.getView<TextView>(R.id.tvDynamicCountdownHour2).text = "00"
                                    helper.getView<TextView>(R.id.tvDynamicCountdownMinute2).text = "00"
                                    helper.getView<TextView>(R.id.tvDynamicCountdownThreeSecond2).text = "00"
                                    helper.getView<Group>(R.id.groupTime2).visibility = View.GONE
                                    helper.getView<TextView>(R.id.tvRobTag2).visibility = View.VISIBLE
                                    helper.getView<TextView>(R.id.tvRobTag2).text = "已结束"
                                }
                            })

                    // Recorded under the holder position so the next right-column bind at that
                    // position can cancel it.
                    countDownMapTwo.put(helper.position, fixedCountDownTimerTwo)
                    // Also kept in the tag, so the reset at the top of convert cancels it when
                    // this holder is rebound.
                    helper.getView<Group>(R.id.groupTime2).tag = fixedCountDownTimerTwo
                } else {
                    // With no positive countdown, the time group stays gone and the status tag is
                    // shown.
                    helper.getView<Group>(R.id.groupTime2).visibility = View.GONE//倒计时
                    helper.getView<TextView>(R.id.tvRobTag2).visibility = View.VISIBLE
                    //判断是否未开始
                    if (TextUtils.equals(item.right.countdownStatus, "1")) {
                        // countdownStatus "1" means 未开始; anything else shows 已结束.
                        helper.getView<TextView>(R.id.tvRobTag2).text = "未开始"
                    } else {
                        helper.getView<TextView>(R.id.tvRobTag2).text = "已结束"
                    }
                }

                //判断是第一种样式还是第二种样式
                if (TextUtils.equals(item.right.sceneType, "1")) { //1样式 2样式

                    // Style 1 for the right column: groupOne in both right slots, with prices in
                    // tvPrice and tvLinePrice.
                    helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupOne).visibility=View.VISIBLE
                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupOne).visibility=View.VISIBLE

                    // With a null or empty right list, neither right slot receives a new image or
                    // price.
                    if (item.right.goodsInfo != null && item.right.goodsInfo.size > 0) {//第一个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.right.goodsInfo.get(0).icon)) {
                            // Icon or default drawable, radius 6, for the right column's first
                            // good.
                            ImageUtil.showRoundPic(
                                context,
                                item.right.goodsInfo.get(0).icon,
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvPrice).text = "¥" + item.right.goodsInfo.get(0).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePrice).text = "¥" + item.right.goodsInfo.get(0).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                        // The second right good is drawn only when two or more goods are present.
                        if (item.right.goodsInfo.size > 1) {//第二个商品
                            //商品图
                            if (!TextUtils.isEmpty(item.right.goodsInfo.get(1).icon)) {
                                // Same icon-or-default rule for the good at index 1, drawn into
                                // includeRightRight.
                                ImageUtil.showRoundPic(
                                    context,
                                    item.right.goodsInfo.get(1).icon,
                                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            } else {
                                ImageUtil.showRoundPic(
                                    context,
                                    R.drawable.common_ic_goods_def,
                                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            }
                            //折扣价
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvPrice).text = "¥" + item.right.goodsInfo.get(1).discountPrice
                            //原价
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePrice).text = "¥" + item.right.goodsInfo.get(1).originPrice
                            //设置中间线
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        } else {
                            // A one-good right list hides the second slot while keeping its space.
                            helper.getView<View>(R.id.includeRightRight).visibility = View.INVISIBLE
                        }
                    }
                } else {
                    //2样式

                    helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE
                    // Style 2 for the right column, used for any sceneType other than "1".
                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE

                    // Same goods filling as style 1, but into the Two price views.
                    if (item.right.goodsInfo != null && item.right.goodsInfo.size > 0) {//第一个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.right.goodsInfo.get(0).icon)) {
                            ImageUtil.showRoundPic(
                                context,
                                item.right.goodsInfo.get(0).icon,
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.right.goodsInfo.get(0).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.right.goodsInfo.get(0).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                        // The second right good needs at least two entries.
                        if (item.right.goodsInfo.size > 1) {//第二个商品
                            //商品图
                            if (!TextUtils.isEmpty(item.right.goodsInfo.get(1).icon)) {
                                ImageUtil.showRoundPic(
                                    context,
                                    item.right.goodsInfo.get(1).icon,
                                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            } else {
                                ImageUtil.showRoundPic(
                                    context,
                                    R.drawable.common_ic_goods_def,
                                    helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                    6
                                )
                            }

                            //折扣价
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.right.goodsInfo.get(1).discountPrice
                            //原价
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.right.goodsInfo.get(1).originPrice
                            //设置中间线
                            helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        } else {
                            // INVISIBLE keeps the first right good in place when only one exists.
                            helper.getView<View>(R.id.includeRightRight).visibility = View.INVISIBLE
                        }
                    }

                }

            } else {
                //不是倒计时

                //副标题
                helper.getView<View>(R.id.tvRightSubtitle).visible(item.right.subTitle.isNotNullOrEmpty())
                // Written even when empty, so no previous row's subtitle survives.
                helper.getView<TextView>(R.id.tvRightSubtitle).text = item.right.subTitle

                // Same color rule as the left subtitle.
                if (!TextUtils.isEmpty(item.right.subTitleColor)) {
                    helper.getView<TextView>(R.id.tvRightSubtitle).setTextColor(Color.parseColor(item.right.subTitleColor))
                }

                // Without a countdown, the right goods always use groupTwo, whatever sceneType
                // holds.
                helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE
                helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<Group>(R.id.groupTwo).visibility=View.VISIBLE

                // With a null or empty list, nothing is written to the right slots.
                if (item.right.goodsInfo != null && item.right.goodsInfo.size > 0) {//第一个商品
                    //商品图
                    if (!TextUtils.isEmpty(item.right.goodsInfo.get(0).icon)) {
                        ImageUtil.showRoundPic(
                            context,
                            item.right.goodsInfo.get(0).icon,
                            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                            6
                        )
                    } else {
                        ImageUtil.showRoundPic(
                            context,
                            R.drawable.common_ic_goods_def,
                            helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<ImageView>(R.id.ivMarkeingImg),
                            6
                        )
                    }
                    //折扣价
                    helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.right.goodsInfo.get(0).discountPrice
                    //原价
                    helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.right.goodsInfo.get(0).originPrice
                    //设置中间线
                    helper.getView<ConstraintLayout>(R.id.includeRightLeft).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }


                    // The second right good is filled only when a second entry exists.
                    if (item.right.goodsInfo.size > 1) {//第二个商品
                        //商品图
                        if (!TextUtils.isEmpty(item.right.goodsInfo.get(1).icon)) {
                            ImageUtil.showRoundPic(
                                context,
                                item.right.goodsInfo.get(1).icon,
                                helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        } else {
                            ImageUtil.showRoundPic(
                                context,
                                R.drawable.common_ic_goods_def,
                                helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<ImageView>(R.id.ivMarkeingImg),
                                6
                            )
                        }
                        //折扣价
                        helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvPriceTwo).text = "¥" + item.right.goodsInfo.get(1).discountPrice
                        //原价
                        helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePriceTwo).text = "¥" + item.right.goodsInfo.get(1).originPrice
                        //设置中间线
                        helper.getView<ConstraintLayout>(R.id.includeRightRight).findViewById<TextView>(R.id.tvLinePriceTwo).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    } else {
                        // One good only: the right column's second slot becomes INVISIBLE.
                        helper.getView<View>(R.id.includeRightRight).visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
