/*
 * Binds each left-column category row, drawing its look entirely from the item's isSelect flag.
 * The background shape, the indicator view, bold text and title colour all switch together. The
 * adapter only reads isSelect and never changes it, so changing the selection is left to whoever
 * handles the title's child click.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.shop.ShopCateLeftBean
import com.elvatro.library_multiple_layout.databinding.MultiShopCateLeftBinding

class MultiShopCateLeftAdapter(
    data: MutableList<ShopCateLeftBean>
) : BaseBindingAdapter<MultiShopCateLeftBinding, ShopCateLeftBean>(data) {


    init {
        // Title taps are reported through the child-click listener rather than as a whole-row item
        // click.
        addChildClickViewIds(R.id.tvItemCateTypeTitle)
    }

    override fun convert(holder: VBViewHolder<MultiShopCateLeftBinding>, item: ShopCateLeftBean) {
        with(holder.vb) {
            // Every attribute is set in both branches because row views are reused. A view bound
            // as selected and then rebound as unselected would otherwise keep its white corner
            // background, indicator, bold text or dark colour.
            root.setBackgroundResource(
                if (item.isSelect)
                    R.drawable.common_bg_corners_12dp_solid_white_topleft_bottomleft else
                    R.drawable.common_bg_corners_6dp_solid_f5f5f5
            )
            viewItemCateType.visible(item.isSelect)
            tvItemCateTypeTitle.setTextEx(item.title)
            tvItemCateTypeTitle.paint.isFakeBoldText = item.isSelect
            tvItemCateTypeTitle.setTextColorEx(
                if (item.isSelect) R.color.common_212121 else R.color.common_757575
            )
        }

    }

}
