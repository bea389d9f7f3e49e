/*
 * Binds CouponRecordEntity.Item history records to a coupon card. The record's status chooses a
 * corner stamp image, discountType chooses how the amount is formatted, and mutex chooses a
 * stackability icon. remarkList is joined into a bottom section that can be expanded or collapsed.
 * The expanded state lives in item.isExpend, so it survives view recycling. The arrow's click
 * handler flips that flag and updates the views in place, without rebinding the row.
 */
package com.elvatro.coupon.adapter

import android.text.TextUtils
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.trimN
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponItemHistoryRecordBinding
import com.elvatro.coupon.entity.CouponRecordEntity

class CouponHistoryRecordAdapter(data: MutableList<CouponRecordEntity.Item>) :
    BaseBindingAdapter<CouponItemHistoryRecordBinding, CouponRecordEntity.Item>(data) {

    override fun convert(
        holder: VBViewHolder<CouponItemHistoryRecordBinding>,
        item: CouponRecordEntity.Item
    ) {
        holder.vb.apply {
            tvItemHistoryRecordLeftTitle.run {
                text = item.name
                addImageTag(item.tagUrlList)
            }
            tvItemHistoryRecordLeftType.text = item.couponTypeValue
            // The type label is hidden when couponTypeValue is null or empty, so no blank chip
            // takes up space.
            tvItemHistoryRecordLeftType.visible(item.couponTypeValue.isNotNullOrEmpty())
            tvItemHistoryRecordRightSubtitle.text = item.effectiveEndTimeMsg
            // Every branch sets visibility explicitly. Status 0 shows the used stamp, 1 shows the
            // expired stamp, and any other value hides the stamp.
            when (item.status) {
                0 -> {
                    ivItemHistoryRecordLeftTag.visible()
                    ivItemHistoryRecordLeftTag.setImageResource(R.drawable.coupon_icon_used_right_angle)
                }
                1 -> {
                    ivItemHistoryRecordLeftTag.visible()
                    ivItemHistoryRecordLeftTag.setImageResource(R.drawable.coupon_icon_expired_right_angle)
                }
                else -> ivItemHistoryRecordLeftTag.gone()
            }
            tvItemHistoryRecordRightTitle.apply {
                // With discountType 1 the currency sign comes first, with size argument 14,
                // followed by the amount at 30; a discount of "20" reads "￥20". Any other
                // discountType puts the amount at 30 first and then "折" at 12, so "8.5" reads
                // "8.5折".
                text = if (item.discountType == 1)
                    SpannableStringHelper(context)
                        .append("￥", 14)
                        .append(item.discount, 30)
                        .build()
                else
                    SpannableStringHelper(context)
                        .append(item.discount, 30)
                        .append("折", 12)
                        .build()
            }
            tvItemHistoryRecordLeftSubtitle.apply {
                // TextUtils.isEmpty treats both null and "" as empty. Either one hides the
                // threshold line instead of showing a blank row.
                if (TextUtils.isEmpty(item.thresholdMsg)) {
                    gone()
                } else {
                    text = item.thresholdMsg
                    visible()
                }
            }
            ivMutex.apply {
                // mutex 1 shows the no_stackable icon and 2 shows the stackable icon. Any other
                // value, including 0, hides the icon.
                when (item.mutex) {
                    1 -> {
                        visible()
                        setImageResource(R.drawable.multi_icon_coupon_no_stackable)
                    }
                    2 -> {
                        visible()
                        setImageResource(R.drawable.multi_icon_coupon_stackable)
                    }
                    else -> gone()
                }
            }
            tvItemHistoryRecordRightTips.text = item.productRange
            // Each remark adds a "title:value" line ending in a newline. For example, two remarks
            // build "A:1\nB:2\n", and trimN is applied to that string before it is shown.
            var remarkText = ""
            item.remarkList.forEach { remark ->
                remarkText += "${remark.title}:${remark.value}\n"
            }
            tvItemHistoryRecordBottomContent.text = remarkText.trimN()
            ivItemHistoryRecordLeftExpend.apply {
                // This checks remarkText before trimming; remarkText is empty only when remarkList is empty, so the
                // arrow hides only for coupons with no remarks.
                if (TextUtils.isEmpty(remarkText)) {
                    gone()
                } else {
                    visible()
                }
            }
            // The saved flag is reapplied on each bind because a recycled row may still carry
            // another record's expanded state.
            if (item.isExpend) {
                ivItemHistoryRecordLeftExpend.setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                groupItemHistoryRecordBottom.visible()
            } else {
                ivItemHistoryRecordLeftExpend.setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                groupItemHistoryRecordBottom.gone()
            }
            // A new listener is set on each bind, so it always captures the record currently bound
            // to this row. It flips item.isExpend and changes the arrow image and bottom group
            // directly, so no adapter notify is needed.
            ivItemHistoryRecordLeftExpend.setOnClickListener { view ->
                if (item.isExpend) {
                    item.isExpend = false
                    ivItemHistoryRecordLeftExpend.setImageResource(R.drawable.multi_icon_coupon_arrow_down)
                    groupItemHistoryRecordBottom.gone()
                } else {
                    item.isExpend = true
                    ivItemHistoryRecordLeftExpend.setImageResource(R.drawable.multi_icon_coupon_arrow_up)
                    groupItemHistoryRecordBottom.visible()
                }
                // The click is reported to ClickTracker after the toggle, whichever direction the
                // toggle went.
                ClickTracker.trackViewOnClick(view)
            }
        }
    }
}
