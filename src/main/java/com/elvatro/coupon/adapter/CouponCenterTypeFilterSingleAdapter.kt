/*
 * Binds CouponTypeFilterItemEntity entries as single-line filter chips showing only the entry's
 * name. Selection switches both the background drawable and the text appearance style. Taps on the
 * chip view are registered as child clicks for a listener on the adapter.
 */
package com.elvatro.coupon.adapter

import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponItemCenterTypeFilterBinding
import com.elvatro.coupon.entity.CouponTypeFilterItemEntity

class CouponCenterTypeFilterSingleAdapter(data: MutableList<CouponTypeFilterItemEntity>) :
    BaseBindingAdapter<CouponItemCenterTypeFilterBinding, CouponTypeFilterItemEntity>(data) {

    init {
        addChildClickViewIds(R.id.tvItemCenterTypeFilter)
    }

    override fun convert(
        holder: VBViewHolder<CouponItemCenterTypeFilterBinding>,
        item: CouponTypeFilterItemEntity
    ) {
        holder.vb.apply {
            tvItemCenterTypeFilter.text = item.name
            tvItemCenterTypeFilter.setBackgroundResource(
                if (item.isSelected) R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f
                else R.drawable.common_bg_corners_20dp_solid_f5f5f5
            )
            // The whole text appearance style is swapped rather than individual attributes. Both
            // branches assign a style, so a recycled chip never keeps the selected look of a
            // previous item.
            tvItemCenterTypeFilter.setTextAppearance(
                if (item.isSelected) R.style.coupon_tv_item_center_type_filter_select_style
                else R.style.coupon_tv_item_center_type_filter_unselect_style
            )
        }
    }
}
