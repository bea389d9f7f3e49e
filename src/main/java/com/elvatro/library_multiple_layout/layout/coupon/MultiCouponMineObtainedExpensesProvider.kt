/*
 * Binds a claimed expense coupon card. The left side shows the title with a blue text badge and an
 * optional outlined subtitle badge, the right side shows the discount as an amount or a rate, and
 * a bottom remark area folds open or shut. The fold state lives in the bean's isExpend, so convert
 * restores it on every bind, and the arrow's own click listener flips it in place without a
 * rebind. The right background image is registered as a clickable child, so its handling belongs
 * to the adapter's child-click listener.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.getSp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedExpensesBean

/**
 * 描述：我的券-已领取的费用券
 */
class MultiCouponMineObtainedExpensesProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Only this image's clicks go through the adapter; the expand arrow gets its own listener
        // in convert.
        addChildClickViewIds(R.id.ivItemCouponMineObtainedExpensesRightBg)
    }

    override val layoutId: Int get() = R.layout.multi_coupon_mine_obtained_expenses

    override val itemViewType: Int get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_EXPENSES

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of any other type fall through the when, and the holder keeps whatever it showed
        // last.
        when (item) {
            is CouponMineObtainedExpensesBean -> {
                helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedExpensesLeftTitle)
                    .apply {
                        text = item.title
                        // The title badge is added on every bind from tagTitle, with no position
                        // set. Its corners are 15dp except the bottom-left at 2dp, and a 6dp right
                        // margin separates it from the title.
                        addTag(config = TagConfig(Type.TEXT).apply {
                            setText(item.tagTitle)
                            setTextSize(10.getSp2px().toFloat())
                            setTextColor(
                                resources.getColor(
                                    R.color.common_white,
                                    null
                                )
                            )
                            setLeftPadding(5.getDp2px())
                            setRightPadding(5.getDp2px())
                            setLeftTopRadius(15.getDp2px())
                            setRightTopRadius(15.getDp2px())
                            setLeftBottomRadius(2.getDp2px())
                            setRightBottomRadius(15.getDp2px())
                            setHeight(15.getDp2px())
                            setMarginRight(6.getDp2px())
                            setBackgroundColor(
                                resources.getColor(
                                    R.color.common_3e7cf7,
                                    null
                                )
                            )
                        }
                        )
                    }

                helper.getView<AppCompatTextView>(R.id.tvItemCouponMineObtainedExpensesLeftSubtitle)
                    .apply {
                        text = item.subTitle
                        // The subtitle badge is skipped when tagSubTitle is null or empty, which
                        // TextUtils.isEmpty treats alike.
                        if (!TextUtils.isEmpty(item.tagSubTitle)) {
                            addTag(config = TagConfig(Type.TEXT).apply {
                                setText(item.tagSubTitle)
                                setTextSize(8.getSp2px().toFloat())
                                setTextColor(context.resources.getColor(R.color.common_ffa300, null))
                                setLeftPadding(3.getDp2px())
                                setRightPadding(3.getDp2px())
                                setRadius(2.getDp2px().toFloat())
                                setHeight(18.getDp2px())
                                setMarginLeft(3.getDp2px())
                                setBackgroundColor(Color.TRANSPARENT)
                                setStrokeColor(context.resources.getColor(R.color.common_ffa300, null))
                                setStrokeWidth(0.5.getDp2px())
                                // It is placed at subTitle.length, after the subtitle's last
                                // character, so a 7-character subtitle puts the badge at index 7.
                                setPosition(item.subTitle.length)
                            }
                            )
                        }
                    }
                helper.getView<TextView>(R.id.tvItemCouponMineObtainedExpensesRightTitle).apply {
                    // isMoney picks how the number reads. An amount of 20 becomes ￥20 with a
                    // size-14 currency sign; otherwise 8.5 becomes 8.5折 with a size-12 suffix. The
                    // discount digits use size 30 in both cases.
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

                val groupExpend = helper.getView<Group>(
                    R.id.groupItemCouponMineObtainedExpensesBottom
                )
                helper.getView<TextView>(R.id.tvItemCouponMineObtainedExpensesBottomContent).apply {
                    // The remark is filled even while the area is folded, so expanding only
                    // changes visibility.
                    text = item.remark
                }
                helper.getView<ImageView>(
                    R.id.ivItemCouponMineObtainedExpensesLeftExpend
                ).apply {
                    // The arrow and group are set from isExpend on each bind, because a recycled
                    // holder may still show another item's fold state.
                    if (item.isExpend) {
                        setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                        groupExpend.visible()
                    } else {
                        setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                        groupExpend.gone()
                    }
                    // This listener replaces any earlier one on the view and captures this item. A
                    // tap writes the new state back to the bean before it updates the arrow and
                    // group, so a later rebind shows the same state.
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
                        // The click is reported to the analytics tracker after the state has
                        // changed.
                        ClickTracker.trackViewOnClick(it)
                    }
                }
            }
        }
    }
}
