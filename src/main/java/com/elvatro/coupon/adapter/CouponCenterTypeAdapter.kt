/*
 * Binds CouponTypeFilterItemEntity entries to a type row using the same label, bold, text colour
 * and image-tag rules as CouponCenterFilterAdapter. The difference is that it never sets a
 * background on the name view, so selection shows only through weight, colour and the tag
 * drawable. Taps on the name view are registered as child clicks, and the entity is only read
 * here.
 */
package com.elvatro.coupon.adapter

import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponItemCenterTypeBinding
import com.elvatro.coupon.entity.CouponTypeFilterItemEntity

class CouponCenterTypeAdapter(data: MutableList<CouponTypeFilterItemEntity>) :
    BaseBindingAdapter<CouponItemCenterTypeBinding, CouponTypeFilterItemEntity>(data) {

    init {
        addChildClickViewIds(R.id.tvItemCenterTypeName)
    }

    override fun convert(
        holder: VBViewHolder<CouponItemCenterTypeBinding>,
        item: CouponTypeFilterItemEntity
    ) {
        holder.vb.apply {
            // A selected entry with sub-options shows the chosen sub-option's name
            if (item.isSelected && item.list.isNotNullOrEmpty() && item.selectIndex != -1) {
                // When isSelected is true and the list is non-empty, selectIndex must be -1 or a
                // valid list index. With a list of 2, index 0 shows list[0].name in place of the
                // entry's own name.
                val selectItem = item.list[item.selectIndex]
                tvItemCenterTypeName.text = selectItem.name
            } else {
                tvItemCenterTypeName.text = item.name
            }
            // Reset on every bind, because recycled rows would otherwise keep the bold state of a
            // previous item.
            tvItemCenterTypeName.paint.isFakeBoldText = item.isSelected

            tvItemCenterTypeName.setTextColorEx(
                if (item.isSelected) R.color.common_f40f0f
                else R.color.common_757575
            )

            if (item.list.isNotNullOrEmpty()) {
                val tagConfig = TagConfig(Type.IMAGE).apply {
                    // Four combinations come from these two flags. For example, isShowPopup false
                    // with isSelected true gives common_arrow_down_f40f0f.
                    imageResource = if (item.isShowPopup) {
                        if (item.isSelected) R.drawable.common_arrow_up_f40f0f
                        else R.drawable.common_arrow_up_757575
                    } else {
                        if (item.isSelected) R.drawable.common_arrow_down_f40f0f
                        else R.drawable.common_arrow_bottom_757575
                    }
                    drawableZoomType = 1
                    imageHeight = 14.dp2px
                    imageWidth = 14.dp2px
                    textMarginImage = 2.dp2px
                    // This reads the length after the text assignment above, so the tag always
                    // sits after the displayed name. For example, a four-character name gives
                    // position 4.
                    position = tvItemCenterTypeName.text.length
                }
                tvItemCenterTypeName.addTag(tagConfig)
            }
        }
    }
}
