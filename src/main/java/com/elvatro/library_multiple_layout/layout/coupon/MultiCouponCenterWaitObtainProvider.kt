/*
 * Binds one coupon-centre row from a CouponCenterWaitObtainBean: the title with image tags, an
 * optional type label, the discount amount, the condition, an obtained badge and an action button
 * whose look and text follow item.style. For some styles, a FixedCountDownTimer that fires every
 * second writes a countdown into the tips TextView. Each timer is kept in timeMap under the
 * adapter position and also stored as the view's tag, so a later bind can cancel both before it
 * starts another. When a countdown crosses a threshold or ends, its callback changes item.style
 * and asks the adapter to rebind that position, so the next convert takes a different branch and
 * shows a different button.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.dp2px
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
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

/**
 * description:优惠券中心item
 */
class MultiCouponCenterWaitObtainProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * The adapter sends items of this view type to this provider; convert still checks the bean's
     * concrete class.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_CENTER_WAIT_OBTAIN

    override val layoutId: Int
        get() = R.layout.multi_coupon_center_wait_obtained

    /**
     * Holds running countdowns keyed by bindingAdapterPosition. Each bind that starts a timer
     * replaces the entry for that key, after the old timer has been cancelled.
     */
    var timeMap: MutableMap<Int, FixedCountDownTimer> = mutableMapOf()

    init {
        // Registers the right-hand background image for child clicks, so the adapter's child-click
        // listener receives taps on it.
        addChildClickViewIds(R.id.ivItemCouponCenterWaitObtainedRightBg)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Any other bean type falls through, and nothing in the row is bound.
        if (item is CouponCenterWaitObtainBean) {
            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedRightTitle).apply {
                text = item.title
                addImageTag(item.tagUrlList)
            }
            helper.getView<AppCompatTextView>(R.id.tvCouponCenterWaitObtainedLeftType).apply {
                text = item.tagTitle
                // When tagTitle is null or empty, the label is removed from layout instead of
                // showing blank.
                if (item.tagTitle.isNotNullOrEmpty()) {
                    visible()
                } else {
                    gone()
                }
            }
            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedRightSubtitle).apply {
                text = item.subTitle
            }
            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedLeftTips).apply {
                // The tips line is made visible on every bind because an earlier bind of this
                // recycled view may have hidden it in the final else.
                visible()
                // Cancel first, both the timer for this position and the one last started on this
                // view; otherwise an older timer keeps writing into the same TextView.
                (tag as? FixedCountDownTimer)?.cancel()
                timeMap[helper.bindingAdapterPosition]?.cancel()
                //当前时间小于使用时间 并且状态是适用商品,显示距离使用时间
                if (getServiceTimeMillis() < item.useTimeMillis && item.style == CouponWaitObtainTypeEnum.TYPE_SUITABLE) {
                    timeMap[helper.bindingAdapterPosition] = FixedCountDownTimer(
                        item.useTimeMillis - getServiceTimeMillis(),
                        1000L
                    )
                    timeMap[helper.bindingAdapterPosition]?.start()?.apply {
                        this.setListener(object : FixedCountDownTimer.Listener {
                            override fun onTick(fixedMillisUntilFinished: Long) {
                                CalcUtil.getDatePeriod(fixedMillisUntilFinished).apply {
                                    // Under one day, the text shows hour:minute:second. Otherwise
                                    // it shows only whole days and hours, so a remainder of 2 days
                                    // 5 hours reads 距使用2天5小时.
                                    if (TextUtils.equals(day, "00")) {
                                        text = "距使用${hour}:${minute}:${second}"
                                    } else {
                                        text = "距使用${getDayInt()}天${getHourInt()}小时"
                                    }
                                }
                            }

                            override fun onFinish() {
                                // At the use time the coupon becomes usable. On rebind, TYPE_USE
                                // shows 去使用 and matches no timer branch, so the tips line is
                                // hidden.
                                item.style = CouponWaitObtainTypeEnum.TYPE_USE
                                getAdapter()?.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        })
                    }
                } else if (getServiceTimeMillis() < item.snappedTimeMillis - 10 * 60 * 1000L && item.style == CouponWaitObtainTypeEnum.TYPE_NOTICE) //距开抢时间大于10分钟 并且状态是提醒我,显示距离开抢时间
                {
                    // This branch is reached only while more than 10 minutes remain before
                    // snappedTimeMillis. For example, 25 minutes ahead gives a 1 500 000 ms timer,
                    // and its ticks drop below 600 000 ms after about 15 minutes.
                    timeMap[helper.bindingAdapterPosition] = FixedCountDownTimer(
                        item.snappedTimeMillis - getServiceTimeMillis(),
                        1000L
                    )
                    timeMap[helper.bindingAdapterPosition]?.start()?.apply {
                        this.setListener(object : FixedCountDownTimer.Listener {
                            override fun onTick(fixedMillisUntilFinished: Long) {
                                //距开抢不足10分钟 状态变成待开抢
                                if (fixedMillisUntilFinished < 10 * 60 * 1000L) {
                                    // The rebind cancels this timer through the cancel step above.
                                    // Because less than 10 minutes now remain, the rebind enters
                                    // the TYPE_WAIT branch and starts a fresh timer.
                                    item.style = CouponWaitObtainTypeEnum.TYPE_WAIT
                                    getAdapter()?.notifyItemChanged(helper.bindingAdapterPosition)
                                }
                                CalcUtil.getDatePeriod(fixedMillisUntilFinished).apply {
                                    if (TextUtils.equals(day, "00")) {
                                        text = "距开抢${hour}:${minute}:${second}"
                                    } else {
                                        text = "距开抢${getDayInt()}天${getHourInt()}小时"
                                    }
                                }
                            }

                            override fun onFinish() {
                                // At snappedTimeMillis the row turns into 立即领取. TYPE_GET starts no
                                // timer, so the tips line is hidden on rebind.
                                item.style = CouponWaitObtainTypeEnum.TYPE_GET
                                getAdapter()?.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        })
                    }
                } else if (getServiceTimeMillis() < item.snappedTimeMillis - 10 * 60 * 1000L && item.style == CouponWaitObtainTypeEnum.TYPE_APPOINTMENT) //距开抢时间大于10分钟 并且状态是已预约,显示距离开抢时间
                {
                    // The countdown matches TYPE_NOTICE, but ticks never change the style, so the
                    // row stays 已预约 until the timer ends. If 10 minutes or less remain, no branch
                    // matches and the tips line is hidden.
                    timeMap[helper.bindingAdapterPosition] = FixedCountDownTimer(
                        item.snappedTimeMillis - getServiceTimeMillis(),
                        1000L
                    )
                    timeMap[helper.bindingAdapterPosition]?.start()?.apply {
                        this.setListener(object : FixedCountDownTimer.Listener {
                            override fun onTick(fixedMillisUntilFinished: Long) {
                                CalcUtil.getDatePeriod(fixedMillisUntilFinished).apply {
                                    if (TextUtils.equals(day, "00")) {
                                        text = "距开抢${hour}:${minute}:${second}"
                                    } else {
                                        text = "距开抢${getDayInt()}天${getHourInt()}小时"
                                    }
                                }
                            }

                            override fun onFinish() {
                                item.style = CouponWaitObtainTypeEnum.TYPE_GET
                                getAdapter()?.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        })
                    }
                } else if (getServiceTimeMillis() > item.snappedTimeMillis - 10 * 60 * 1000L && getServiceTimeMillis() < item.snappedTimeMillis && item.style == CouponWaitObtainTypeEnum.TYPE_WAIT) //距开抢不足10分钟 并且状态是待开抢,显示距离开抢时间
                {
                    // The window is open at both ends: now must be after snappedTimeMillis minus
                    // 600 000 ms and before snappedTimeMillis.
                    timeMap[helper.bindingAdapterPosition] = FixedCountDownTimer(
                        item.snappedTimeMillis - getServiceTimeMillis(),
                        1000L
                    )
                    timeMap[helper.bindingAdapterPosition]?.start()?.apply {
                        this.setListener(object : FixedCountDownTimer.Listener {
                            override fun onTick(fixedMillisUntilFinished: Long) {
                                CalcUtil.getDatePeriod(fixedMillisUntilFinished).apply {
                                    if (TextUtils.equals(day, "00")) {
                                        text = "距开抢${hour}:${minute}:${second}"
                                    } else {
                                        text = "距开抢${getDayInt()}天${getHourInt()}小时"
                                    }
                                }
                            }

                            override fun onFinish() {
                                item.style = CouponWaitObtainTypeEnum.TYPE_GET
                                getAdapter()?.notifyItemChanged(helper.bindingAdapterPosition)
                            }
                        })
                    }
                }else{
                    // No countdown applies here, for example for TYPE_GET or a time already past.
                    // The timeMap entry, and therefore the tag set below, stays the previous
                    // timer, already cancelled, or null.
                    gone()
                }
                // Storing the timer on the view lets the next bind of this recycled view cancel
                // it, even when the view is bound at a different position.
                tag = timeMap[helper.bindingAdapterPosition]
            }

            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedLeftTitle).apply {
                // Money coupons show a size-14 ￥ before a size-30 amount. Otherwise the amount is
                // followed by a size-12 折, giving for example 8.5折.
                text = if (item.isMoney) {
                    SpannableStringHelper(this.context).append("￥", 14)
                        .append(item.discountMoney, 30)
                } else {
                    SpannableStringHelper(this.context).append(item.discountMoney, 30)
                        .append("折", 12)
                }.build()
            }

            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedLeftSubtitle).apply {
                text = item.condition
            }

            helper.getView<ImageView>(R.id.ivItemCouponCenterWaitObtainedLeftTag).apply {
                // The badge image is loaded only when obtainedUrl is non-empty; otherwise the view
                // is hidden, so a recycled row does not show a stale image.
                if (TextUtils.isEmpty(item.obtainedUrl)) {
                    this.gone()
                } else {
                    this.visible()
                    ElvaTroApi.imageApi.showPic(this.context, item.obtainedUrl, this)
                }
            }

            helper.getView<TextView>(R.id.tvItemCouponCenterWaitObtainedRightOpt).apply {
                // The outlined background is reset on every bind. Only GET and NOTICE replace it
                // with the solid red one, so a recycled view never keeps the solid background by
                // mistake.
                setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_white_stroke_red)
                when (item.style) {
                    CouponWaitObtainTypeEnum.TYPE_USE -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_use_style)
                        text = "去使用"
                    }
                    CouponWaitObtainTypeEnum.TYPE_GET -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_get_style)
                        text = "立即领取"
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    }
                    CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_suitable_style)
                        text = "适用商品"
                    }
                    CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_get_style)
                        text = "提醒我"
                        // Builds an image tag holding the notice icon: 14 by 14 dp, with a 4 dp
                        // gap to the text, at position 0. addTag applies it to this button's text.
                        val tagConfig = TagConfig(Type.IMAGE)
                        tagConfig.setImageResource(R.drawable.multi_icon_coupon_notice_white)
                        tagConfig.setDrawableZoomType(1)
                        tagConfig.setImageHeight(14.dp2px)
                        tagConfig.setImageWidth(14.dp2px)
                        tagConfig.setTextMarginImage(4.dp2px)
                        tagConfig.setPosition(0)
                        addTag(tagConfig)
                        setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    }
                    CouponWaitObtainTypeEnum.TYPE_WAIT -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_wait_style)
                        text = "待开抢"
                    }
                    CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_use_style)
                        text = "已预约"
                    }
                    else -> {
                        // Any style not listed above gets the same look and text as TYPE_USE.
                        setTextAppearance(R.style.multi_coupon_tv_center_wait_obtained_use_style)
                        text = "去使用"
                    }
                }
            }
        }
    }


    /**
     * This is the single source of "now" for the countdown branches. It returns the device clock,
     * so changing it changes every comparison and timer length in convert.
     */
    fun getServiceTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
