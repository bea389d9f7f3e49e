/*
 * Binds one "obtained shop coupon" row of a multi-type list from a CouponMineObtainedShopBean:
 * title with image tags, type label, discount, condition, stacking icon, an expandable remark and
 * an action button picked by the bean's style. Rows with a positive countdownTime get a
 * FixedCountDownTimer, stored in timeMap under the row's binding position. A new timer replaces
 * and cancels whatever timer held that slot before. Timer callbacks check that they still own the
 * slot before writing to the view. A lifecycle observer, attached when view holders are created,
 * cancels and empties the whole map once the hosting lifecycle reaches ON_DESTROY.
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
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedShopBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

class MultiCouponMineObtainedShopProvider
    : BaseItemProvider<BaseMultipleLayoutBean>() {
    // Holds at most one timer per binding adapter position. Binding a position again cancels the
    // old entry before storing a new one, and an absent entry means the row shows static text. The
    // tick callbacks compare the stored timer by identity instead of trusting the key alone.
    var timeMap = mutableMapOf<Int, FixedCountDownTimer?>()

    // Cancels and drops every countdown when the list's screen is destroyed, so no timer keeps
    // ticking into its rows after they are gone.
    private val cancelTimersOnDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Cancel before clearing: clearing alone would only drop the references and leave
            // running timers writing into recycled rows.
            timeMap.values.forEach { it?.cancel() }
            timeMap.clear()
        }
    }

    //构造代码块
    init {
        // Registers the right background image as a child-click view, so taps on it go to the
        // adapter's child-click handling instead of the whole-item click.
        addChildClickViewIds(R.id.ivItemCouponMineObtainedShopRightBg)
    }

    override val layoutId: Int get() {
        return R.layout.multi_coupon_mine_obtained_shop
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This runs for every new view holder, but the androidx lifecycle registry ignores an
        // observer that is already added, so the hook is registered once per owner. If the
        // RecyclerView or its view-tree owner is not available yet, the safe-call chain yields
        // null and nothing is registered.
        getAdapter()?.recyclerViewOrNull?.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(cancelTimersOnDestroy)
    }

    // Returns the device's wall-clock time in milliseconds, not a time received from a server.
    fun getServiceTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseMultipleLayoutBean
    ) {
        // Items of any other bean type leave the row's views as they were.
        if (item is CouponMineObtainedShopBean) {
            //优惠券标题（规则）
            helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedShopRightTitle).apply {
                text = item.title
                addImageTag(item.tagUrlList)
            }
            //优惠券类型
            helper.getView<TextView>(R.id.tvCouponMineObtainedShopLeftType).apply {
                text = item.tagTitle
                // Hides the type label when tagTitle is null or empty, so the label takes no
                // space.
                if (isNotNullOrEmpty(item.tagTitle)) {
                    visible()
                } else {
                    gone()
                }
            }
            //有效期
            if (item.countdownTime <= 0) {
                timeMap.remove(helper.bindingAdapterPosition)?.cancel()
                helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedShopRightSubtitle)
                    .apply {
                        text = item.subTitle
                    }
                helper.getView<View>(R.id.tvItemCouponMineObtainedShopRightSubtitle).visible()
                helper.getView<View>(R.id.tvItemCouponMineObtainedShopRightSubtitle2).gone()
            } else {
                helper.getView<View>(R.id.tvItemCouponMineObtainedShopRightSubtitle).gone()
                helper.getView<View>(R.id.tvItemCouponMineObtainedShopRightSubtitle2).visible()
                helper.getView<AppCompatTextView>(
                    R.id.tvItemCouponMineObtainedShopRightSubtitle2
                ).apply {
                    //倒计时创建和更新
                    timeMap[helper.bindingAdapterPosition]?.cancel()
                    // The value is scaled by 1000 and given a 1000L step, so a countdownTime of 90
                    // becomes 90000. The previous timer at this position was cancelled just above,
                    // so one timer runs per slot.
                    timeMap[helper.bindingAdapterPosition] = FixedCountDownTimer(
                        item.countdownTime * 1000,
                        1000L,
                    )
                    // Captured so the callbacks can tell whether a later bind has replaced this
                    // timer in the map.
                    val timer = timeMap[helper.bindingAdapterPosition]
                    timeMap[helper.bindingAdapterPosition]
                        ?.start()
                        ?.setListener(object :
                        FixedCountDownTimer.Listener {

                        override fun onTick(fixedMillisUntilFinished: Long) {
                            // If the slot now holds another timer, or none, this timer belongs to
                            // an old bind, so it cancels itself instead of overwriting the row.
                            if (timeMap[helper.bindingAdapterPosition] !== timer) {
                                timer?.cancel()
                                return
                            }
                            // CalcUtil splits the remaining milliseconds into hour, minute and
                            // second fields, and these are put straight into the text after the
                            // prefix.
                            val datePeriod =
                                CalcUtil.getDatePeriod(fixedMillisUntilFinished)
                            helper.getView<AppCompatTextView>(
                                R.id.tvItemCouponMineObtainedShopRightSubtitle2
                            ).apply {
                                text = "即将到期 ${datePeriod.hour}:${datePeriod.minute}:${datePeriod.second}"
                            }
                        }

                        override fun onFinish() {
                            // Same ownership check: a stale timer that finishes must not overwrite
                            // a row that now shows another coupon.
                            if (timeMap[helper.bindingAdapterPosition] !== timer) return
                            helper.getView<AppCompatTextView>(
                                R.id.tvItemCouponMineObtainedShopRightSubtitle2
                            ).apply {
                                text = "即将到期 00:00:00"
                            }
                        }
                    })
                }
            }
            //条件
            helper.getView<TextView>(R.id.tvItemCouponMineObtainedPlatformLeftSubtitle).apply {
                text = item.condition
            }
            //折扣
            helper.getView<TextView>(R.id.tvItemCouponMineObtainedShopLeftTitle).apply {
                // Money coupons show the ￥ sign at size 14 before the amount at size 30, as in
                // "￥20". Other coupons show the amount at size 30 followed by 折 at size 12, as in
                // "8.5折".
                if (item.isMoney) {
                    text = SpannableStringHelper(this.context)
                        .append("￥", 14)
                        .append(item.discountMoney, 30)
                        .build()

                } else {
                    text = SpannableStringHelper(this.context)
                        .append(item.discountMoney, 30)
                        .append("折", 12)
                        .build()
                }

            }

            helper.getView<TextView>(R.id.tvItemCouponMineObtainedShopRightTips).apply {
                text = item.productRange
            }
            //互斥标签
            helper.getView<ImageView>(R.id.ivMutex).apply {
                // A mutex of 1 or 2 selects one of the two stacking icons, and any other value
                // hides the icon.
                if (item.mutex == 1) {
                    visible()
                    setImageResource(R.drawable.multi_icon_coupon_no_stackable)
                } else if (item.mutex == 2) {
                    setImageResource(R.drawable.multi_icon_coupon_stackable)
                    visible()
                } else {
                    gone()
                }
            }

            //底部布局
            val viewGroup = helper.getView<Group>(R.id.groupItemCouponMineObtainedShopBottom)
            helper.getView<TextView>(R.id.tvItemCouponMineObtainedShopBottomContent).text =
                item.remark
            //左边箭头
            val imageView = helper.getView<ImageView>(R.id.ivItemCouponMineObtainedShopLeftExpend)
            // The expanded state is kept on the bean, so a rebound or recycled row shows what the
            // user last chose for that item.
            if (item.isExpend) {
                imageView.setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                viewGroup.visible()
            } else {
                imageView.setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                viewGroup.gone()
            }
            // Toggles in place: flips isExpend and updates the arrow and the remark group directly
            // without notifying the adapter, then passes the clicked view to ClickTracker.
            imageView.setOnClickListener {
                if (item.isExpend) {
                    item.isExpend = false
                    imageView.setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                    viewGroup.gone()
                } else {
                    item.isExpend = true
                    imageView.setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                    viewGroup.visible()
                }
                ClickTracker.trackViewOnClick(it)
            }
            // 右边按钮
            helper.getView<TextView>(R.id.tvItemCouponMineObtainedShopRightOpt).apply {
                // The background is reset on every bind because only the TYPE_NOTICE branch swaps
                // it for the solid red one. Without the reset, a recycled view would keep the red
                // background.
                this.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_white_stroke_red)
                when (item.style) {
                    CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_use_style)
                        this.text = "已预约"
                    }
                    CouponWaitObtainTypeEnum.TYPE_WAIT -> {
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_use_style)
                        this.text = "待开抢"
                    }
                    CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_use_style)
                        this.text = "提醒我"
                        // Adds the notice image before the text at position 0, sized 14×14 dp with
                        // 4 dp of spacing.
                        TagConfig(Type.IMAGE).apply {
                            imageResource = R.drawable.multi_icon_coupon_notice_white
                            drawableZoomType = 1
                            imageHeight = 14.dp2px
                            imageWidth = 14.dp2px
                            textMarginImage = 4.dp2px
                            position = 0
                            addTag(this)
                        }
                        this.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    }
                    CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_subtitle_style)
                        this.text = "适用商品"
                    }
                    CouponWaitObtainTypeEnum.TYPE_USE -> {
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_use_style)
                        this.text = "去使用"
                    }
                    else -> {
                        // Styles not listed fall back to the same look and text as TYPE_USE.
                        this.setTextAppearance(R.style.multi_coupon_tv_mine_obtained_shop_use_style)
                        this.text = "去使用"
                    }
                }
            }
        }
    }

    // The adapter sends items whose type equals this constant to this provider.
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_SHOP
    }
}
