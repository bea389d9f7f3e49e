/*
 * Binds Coupon items into coupon rows, with the adapter-wide type field choosing between two
 * display modes. In mode 1 the select icon is shown and colors are darker, while mode 2 shows a
 * mask with lighter colors and places the use tips differently. Because type is read on every
 * bind, changing it only affects rows bound afterwards. Taps on the coupon background reach the
 * host through the child-click mechanism registered in init. Per item, status drives the select
 * icon and type chooses how the amount is formatted.
 */
package com.elvatro.common.adapter

import android.text.TextUtils
import android.view.View
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderCouponItemBinding
import com.elvatro.common.dialog.bean.Coupon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addImageTag
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class NotarizeOrderCouponAdapter(data: MutableList<Coupon>? = null) :
    BaseBindingAdapter<CommonNotarizeOrderCouponItemBinding, Coupon>(data) {

    /**
     * Only the values 1 and 2 are handled. Any other value skips all three type-dependent blocks,
     * leaving colors, mask and select icon as a recycled row last had them.
     */
    var type = 1

    init {
        // Registering this id lets the base adapter's child-click listener fire for taps on the
        // coupon background.
        addChildClickViewIds(R.id.ivCouponBg)
    }

    override fun convert(
        holder: VBViewHolder<CommonNotarizeOrderCouponItemBinding>,
        item: Coupon
    ) {
        // All three message views are hidden up front so the branches below only need to show one.
        // A recycled row therefore never keeps an earlier coupon's tips.
        holder.vb.tvCouponMsg.visibility = View.GONE
        holder.vb.tvCouponMsg1.visibility = View.GONE
        holder.vb.groupTagMsg2.visibility = View.GONE
        holder.vb.tvTag.text = item.couponsType
        holder.vb.tvCouponYaoqiu.text = item.title
        holder.vb.tvCouponYaoqiu.addImageTag(item.tagUrlList)
        holder.vb.tvCouponShiyong.text = item.endDateMsg
        when (type) {
            1 -> {
                holder.vb.tvCouponYaoqiu.setTextColorEx(R.color.common_212121)
                holder.vb.tvCouponShiyong.setTextColorEx(R.color.common_9e9e9e)
            }
            2 -> {
                holder.vb.tvCouponYaoqiu.setTextColorEx(R.color.common_9e9e9e)
                holder.vb.tvCouponShiyong.setTextColorEx(R.color.common_c4c4c4)
            }
        }

        // Null counts as empty here, so the threshold and max-discount texts are each shown only
        // when they have content.
        if (!TextUtils.isEmpty(item.thresholdMsg)) {
            holder.vb.tvItemGoodsCouponLeftContent2.visibility = View.VISIBLE
            holder.vb.tvItemGoodsCouponLeftContent2.text = item.thresholdMsg
        } else {
            holder.vb.tvItemGoodsCouponLeftContent2.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.maxDiscountMsg)) {
            holder.vb.tvItemGoodsCouponRightContent3.visibility = View.VISIBLE
            holder.vb.tvItemGoodsCouponRightContent3.text = item.maxDiscountMsg
        } else {
            holder.vb.tvItemGoodsCouponRightContent3.visibility = View.GONE
        }
        when (type) {
            1 -> {
                holder.vb.viewMask.visibility = View.GONE
                holder.vb.ivSelect.visibility = View.VISIBLE
            }
            2 -> {
                holder.vb.viewMask.visibility = View.VISIBLE
                holder.vb.ivSelect.visibility = View.GONE
            }
        }

        // In mode 2 the tips go into both views, but tvCouponMsg stays INVISIBLE. It still takes
        // up layout space while only tvCouponMsg1 is drawn.
        when (type) {
            1 -> when {
                !TextUtils.isEmpty(item.useTips) -> {
                    holder.vb.groupTagMsg2.visibility = View.VISIBLE
                    holder.vb.tvCouponMsg2.text = item.useTips
                }
            }
            2 -> when {
                !TextUtils.isEmpty(item.useTips) -> {
                    holder.vb.tvCouponMsg.visibility = View.INVISIBLE
                    holder.vb.tvCouponMsg1.visibility = View.VISIBLE
                    holder.vb.tvCouponMsg.text = item.useTips
                    holder.vb.tvCouponMsg1.text = item.useTips
                }
            }
        }

        // "1" shows the selected icon and "2" a selectable unselected one. Any other value,
        // including null, disables the icon.
        when (item.status) {
            "1" -> {
                holder.vb.ivSelect.isEnabled = true
                holder.vb.ivSelect.setBackgroundResource(R.drawable.common_selected)
            }
            "2" -> {
                holder.vb.ivSelect.isEnabled = true
                holder.vb.ivSelect.setBackgroundResource(R.drawable.common_no_selected_c4c4c4)
            }
            else -> {
                holder.vb.ivSelect.isEnabled = false
                holder.vb.ivSelect.setBackgroundResource(R.drawable.common_unable_selected)
            }
        }

        // Type "1" renders as "￥" at size 14 then the value at 30, as in "￥10". Type "2" renders
        // the value at 30 then "折" at 12, as in "8.5折". Other types do not set this text.
        when (item.type) {
            "1" -> {
                holder.vb.tvItemGoodsCouponLeftContent1.text =
                    SpannableStringHelper(context)
                        .append("￥", 14)
                        .append(item.showValue, 30)
                        .build()
            }
            "2" -> {
                holder.vb.tvItemGoodsCouponLeftContent1.text =
                    SpannableStringHelper(context)
                        .append(item.showValue, 30)
                        .append("折", 12)
                        .build()
            }
        }
    }
}
