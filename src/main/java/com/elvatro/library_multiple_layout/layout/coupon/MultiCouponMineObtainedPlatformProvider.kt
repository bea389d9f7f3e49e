/*
 * Binds a claimed platform coupon card and, for coupons with a countdown, runs a one-second ticker
 * that rewrites an expiry label. Each running FixedCountDownTimer is kept in timeMap by adapter
 * position and is also tagged on the label it writes to. This lets a rebind cancel the old timer
 * from either side before it starts a new one. A lifecycle observer, attached in
 * onViewHolderCreated to the owner found from the RecyclerView, cancels and clears all timers on
 * destroy. The rest of convert fills the text fields, picks a stackability icon, restores the
 * bottom fold state and styles the action button from the bean's style.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedPlatformBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * 描述：我的券-已领取的平台券
 */
class MultiCouponMineObtainedPlatformProvider : BaseItemProvider<BaseMultipleLayoutBean>() {


    // 按列表位置保存倒计时，重新绑定时先取消旧的
    var timeMap: MutableMap<Int, FixedCountDownTimer>

    init {
        // The right background image's clicks go to the adapter's child-click listener.
        addChildClickViewIds(R.id.ivItemCouponMineObtainedPlatformRightBg)
        timeMap = LinkedHashMap()
    }

    // Cancels and drops every countdown when the list's screen is destroyed, so no timer keeps
    // ticking into its rows after they are gone.
    private val cancelTimersOnDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            timeMap.values.forEach { it.cancel() }
            timeMap.clear()
        }
    }

    override val layoutId: Int get() = R.layout.multi_coupon_mine_obtained_platform

    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_PLATFORM

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This runs for each new holder. If the adapter has no RecyclerView, or no lifecycle owner
        // is found up the view tree, the safe calls skip registering the observer.
        getAdapter()?.recyclerViewOrNull?.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(cancelTimersOnDestroy)
    }

    fun getServiceTimeMillis(): Long {
        // Returns the device clock in milliseconds since the epoch.
        return System.currentTimeMillis()
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is CouponMineObtainedPlatformBean -> {
                helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedPlatformRightTitle)
                    .apply {
                        this.text = item.title
                        // Image tags come from tagUrlList and are added after the title text is
                        // set.
                        addImageTag(item.tagUrlList)
                    }
                helper.getView<AppCompatTextView>(R.id.tvCouponMineObtainedPlatformLeftType).apply {
                    this.text = item.tagTitle
                    // The left type label is hidden when tagTitle is null or empty.
                    if (isNotNullOrEmpty(item.tagTitle)) this.visible() else this.gone()
                }

                // A countdownTime of zero or less shows the static subtitle. A positive value
                // hides it and shows the countdown label instead.
                if (item.countdownTime <= 0) {
                    helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle)
                        .apply {
                            this.text = item.subTitle
                        }
                    helper.getView<View>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle).visible()
                    helper.getView<View>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle2).gone()
                } else {
                    helper.getView<View>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle).gone()
                    helper.getView<View>(R.id.tvItemCouponMineObtainedPlatformRightSubTitle2)
                        .visible()
                    // Here title is the countdown label, not the card's title.
                    val title = helper.getView<AppCompatTextView>(
                        R.id.tvItemCouponMineObtainedPlatformRightSubTitle2
                    )
                    // Any timer already stored for this position is cancelled before it is
                    // replaced, so an earlier timer stops writing to this row. The timer last
                    // started on this holder's label is cancelled too.
                    timeMap[helper.bindingAdapterPosition]?.cancel()
                    (title.getTag(R.id.tvItemCouponMineObtainedPlatformRightSubTitle2) as? FixedCountDownTimer)?.cancel()
                    // countdownTime counts seconds, so 90 becomes a 90,000 ms timer that ticks
                    // every 1,000 ms.
                    timeMap[helper.bindingAdapterPosition] =
                        FixedCountDownTimer(item.countdownTime * 1000, 1000L)
                    // Tagging the label with its timer lets the next bind of this holder find and
                    // cancel it, even if the holder has moved to another position.
                    title.setTag(
                        R.id.tvItemCouponMineObtainedPlatformRightSubTitle2,
                        timeMap[helper.bindingAdapterPosition]
                    )
                    // The result of start is used to attach the listener, which writes through
                    // helper to this holder's countdown label.
                    timeMap[helper.bindingAdapterPosition]?.start()?.setListener(
                        object :
                            FixedCountDownTimer.Listener {
                            override fun onTick(fixedMillisUntilFinished: Long) {
                                // getDatePeriod turns the remaining milliseconds into a period,
                                // and its hour, minute and second are joined with colons as they
                                // are, with no padding added here.
                                val period = CalcUtil.getDatePeriod(fixedMillisUntilFinished)
                                helper.getView<AppCompatTextView>(
                                    R.id.tvItemCouponMineObtainedPlatformRightSubTitle2
                                ).apply {
                                    this.text =
                                        "即将到期 ${period.hour}:${period.minute}:${period.second}"
                                }
                            }

                            override fun onFinish() {
                                helper.getView<AppCompatTextView>(
                                    R.id.tvItemCouponMineObtainedPlatformRightSubTitle2
                                ).apply {
                                    // At the end the label shows a fixed all-zero time rather than
                                    // the last tick's value.
                                    this.text = "即将到期 00:00:00"
                                }
                            }
                        }
                    )
                }

                helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformLeftSubtitle)
                    .apply {
                        text = item.condition
                    }
                helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformLeftTitle)
                    .apply {
                        // This uses the same amount-or-rate format as the expense card: ￥20 for
                        // money and 8.5折 otherwise, with the digits at size 30.
                        text = if (item.isMoney) {
                            SpannableStringHelper(context)
                                .append("￥", 14)
                                .append(item.discountMoney, 30)
                                .build()
                        } else {
                            SpannableStringHelper(context)
                                .append(item.discountMoney, 30)
                                .append("折", 12)
                                .build()
                        }
                    }
                helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformRightTips)
                    .apply {
                        text = item.productRange
                    }


                val mutex = helper.getView<ImageView>(R.id.ivMutex)
                // Any mutex value other than 1 or 2, including 0, hides the icon.
                if (item.mutex == 1) { //1不可叠加
                    mutex.visible()
                    mutex.setImageResource(R.drawable.multi_icon_coupon_no_stackable)
                } else if (item.mutex == 2) { //2可叠加
                    mutex.visible()
                    mutex.setImageResource(R.drawable.multi_icon_coupon_stackable)
                } else mutex.gone()

                val groupExpend =
                    helper.getView<Group>(R.id.groupItemCouponMineObtainedPlatformBottom)
                helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformBottomContent)
                    .apply {
                        text = item.remark
                    }
                helper.getView<ImageView>(
                    R.id.ivItemCouponMineObtainedPlatformLeftExpend
                ).apply {
                    // Fold state is restored from isExpend on each bind, so a recycled holder does
                    // not keep another item's bottom area open.
                    if (item.isExpend) {
                        setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                        groupExpend.visible()
                    } else {
                        setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                        groupExpend.gone()
                    }
                    // A tap writes the new state back into the captured bean, so the next bind
                    // shows the same fold. It then reports the click to the analytics tracker.
                    setOnClickListener {
                        if (item.isExpend) {
                            item.isExpend = false
                            setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                            groupExpend.gone()
                        } else {
                            item.isExpend = true
                            setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                            groupExpend.visible()
                        }
                        ClickTracker.trackViewOnClick(it)
                    }
                }

                helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformRightOpt)
                    .apply {
                        // The white, red-stroked background is set first as the default; only
                        // TYPE_NOTICE replaces it with the solid red background.
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_white_stroke_red)
                        // TYPE_USE, TYPE_NOTICE, TYPE_WAIT, TYPE_APPOINTMENT and the fallback
                        // share one text style with different labels, while TYPE_SUITABLE uses the
                        // subtitle style.
                        when (item.style) {
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_platform_shop_use_style)
                                text = "去使用"
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_subtitle_style)
                                text = "适用商品"
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_platform_shop_use_style)
                                text = "提醒我"
                                // Only the notice branch adds an image tag. Position 0 puts the
                                // 14dp icon before the text, with a 4dp gap.
                                addTag(config = TagConfig(Type.IMAGE).apply {
                                    this.setImageResource(R.drawable.multi_icon_coupon_notice_white)
                                    this.setDrawableZoomType(1)
                                    this.setImageHeight(14.getDp2px())
                                    this.setImageWidth(14.getDp2px())
                                    this.setTextMarginImage(4.getDp2px())
                                    this.setPosition(0)
                                })
                                setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            }
                            CouponWaitObtainTypeEnum.TYPE_WAIT -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_platform_shop_use_style)
                                text = "待开抢"
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_platform_shop_use_style)
                                text = "已预约"
                            }
                            else -> {
                                setTextAppearance(R.style.multi_coupon_tv_mine_platform_shop_use_style)
                                text = "去使用"
                            }
                        }
                    }
            }
        }
    }
}
