/*
 * Binds the third-level category rows. Every row shares one white background and hides the side
 * marker, so the checked state shows only through the text colour and the selected or unselected
 * icon.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import android.graphics.Color
import android.view.View
import com.elvatro.common.databinding.CommonShopItemCatetypeBinding
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

class FilterDialogCategoryThreeAdapter(data: MutableList<FiltrateAllBean.Item.Value.Children>) : BaseBindingAdapter<CommonShopItemCatetypeBinding, FiltrateAllBean.Item.Value.Children>(data) {
    override fun convert(holder: VBViewHolder<CommonShopItemCatetypeBinding>, item: FiltrateAllBean.Item.Value.Children) {
        holder.vb.apply {
            root.setBackgroundResource(
                R.drawable.common_bg_corners_12dp_solid_white_topleft_bottomleft
            )
            // The marker is cleared explicitly so that a recycled view which showed it does not
            // keep it.
            viewItemCateType.visible(false)
            tvItemCateTypeTitle.setTextEx(item.text)
            tvItemCateTypeTitle.setTextColor(Color.parseColor(if (item.isItemCheck) "#212121" else "#757575"))
            // The icon is made visible on each bind rather than relying on the layout default. Its
            // drawable then follows isItemCheck.
            ivSelect.visibility = View.VISIBLE
            ivSelect.setBackgroundResource(
                if (item.isItemCheck) R.drawable.common_selected
                else R.drawable.common_no_selected_c4c4c4
            )
        }
    }
}
