/*
 * Lists the order-by options for the coupon filter and highlights at most one of them: the row
 * whose adapter position equals selectIndex. Taps on each row's root view are reported through the
 * base adapter's child-click mechanism. The adapter never changes selectIndex itself, so whatever
 * sets it must also rebind the rows for the highlight to move.
 */
package com.elvatro.coupon.adapter

import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponItemMineFilterBinding
import com.elvatro.coupon.entity.CouponMineEntity

class CouponMineFilterAdapter(data: MutableList<CouponMineEntity.OrderBy>) :
    BaseBindingAdapter<CouponItemMineFilterBinding, CouponMineEntity.OrderBy>(data) {

    /**
     * A value of -1 matches no adapter position, so at first every row is drawn unselected.
     */
    var selectIndex = -1

    init {
        addChildClickViewIds(R.id.cl_item_mine_filter_root)
    }

    override fun convert(
        holder: VBViewHolder<CouponItemMineFilterBinding>,
        item: CouponMineEntity.OrderBy
    ) {
        with(holder.vb) {
            tvItemMineFilter.text = item.value
            tvItemMineFilter.setBackgroundResource(
                if (selectIndex == holder.bindingAdapterPosition) {
                    R.drawable.common_bg_corners_50dp_solid_1af40f0f_stroke_66f40f0f
                } else {
                    R.drawable.common_bg_corners_15dp_solid_f5f5f5
                }
            )
            // The text style uses the same position test as the background, so both change
            // together when a row is rebound.
            if (selectIndex == holder.bindingAdapterPosition) {
                tvItemMineFilter.setTextAppearance(R.style.coupon_tv_coupon_filter_select_style)
            } else {
                tvItemMineFilter.setTextAppearance(R.style.coupon_tv_coupon_filter_unselect_style)
            }
        }
    }

}
