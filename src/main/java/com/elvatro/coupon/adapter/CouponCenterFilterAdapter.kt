/*
 * Binds each CouponTypeFilterItemEntity to one name text view in a filter row, restyling it on
 * every bind from the entity's isSelected, selectIndex and isShowPopup flags. The label text, bold
 * weight, background and text colour all follow the selection. Entries that carry a sub-option
 * list also get an image tag appended after the text. convert only reads the entity and never
 * changes it, so the new look appears only after the entity is changed and the row is bound again.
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
import com.elvatro.coupon.databinding.CouponItemCenterTypesFilterBinding
import com.elvatro.coupon.entity.CouponTypeFilterItemEntity

class CouponCenterFilterAdapter(data: MutableList<CouponTypeFilterItemEntity>) :
    BaseBindingAdapter<CouponItemCenterTypesFilterBinding, CouponTypeFilterItemEntity>(data) {

    init {
        // Registering the id once per adapter is what lets a child-click listener set on the
        // adapter receive taps on the name view.
        addChildClickViewIds(R.id.tvItemCenterTypeName)
    }

    override fun convert(
        holder: VBViewHolder<CouponItemCenterTypesFilterBinding>,
        item: CouponTypeFilterItemEntity
    ) {
        holder.vb.apply {
            // A selected entry with sub-options shows the chosen sub-option's name
            if (item.isSelected && item.list.isNotNullOrEmpty() && item.selectIndex != -1) {
                // selectIndex is used directly as an index, so a selected entry with a non-empty
                // list must hold -1 or a value in 0 until list.size. For example, a list of 3 with
                // selectIndex 1 shows list[1].name.
                val selectItem = item.list[item.selectIndex]
                tvItemCenterTypeName.text = selectItem.name
            } else {
                tvItemCenterTypeName.text = item.name
            }
            // Both states are assigned on every bind because row views are recycled, so a stale
            // bold from an earlier item is cleared.
            tvItemCenterTypeName.paint.isFakeBoldText = item.isSelected

            tvItemCenterTypeName.setBackgroundResource(
                if (item.isSelected) R.drawable.common_bg_corners_15dp_solid_1af40f0f_stroke_66f4040f
                else R.drawable.common_bg_corners_15dp_solid_f5f5f5
            )
            tvItemCenterTypeName.setTextColorEx(
                if (item.isSelected) R.color.common_f40f0f
                else R.color.common_757575
            )
            // Only entries with sub-options get the tag; plain entries show text alone.
            if (item.list.isNotNullOrEmpty()) {
                val tagConfig = TagConfig(Type.IMAGE).apply {
                    // isShowPopup picks the up or down drawable, and isSelected picks the variant
                    // within it. For example, isShowPopup true with isSelected false gives
                    // common_arrow_up_757575.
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
                    // The text is assigned above before the tag is built, so the length is that of
                    // the name actually shown. For example, an eight-character sub-option name
                    // places the tag at position 8, after the last character.
                    position = tvItemCenterTypeName.text.length
                }
                tvItemCenterTypeName.addTag(tagConfig)
            }
        }
    }
}
