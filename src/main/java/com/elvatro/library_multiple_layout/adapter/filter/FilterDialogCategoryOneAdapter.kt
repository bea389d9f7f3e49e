/*
 * Binds the first-level category rows of the filter dialog. A checked row gets the flat-left
 * rounded background, the side marker and dark text. An unchecked row gets a plain rounded tile
 * and grey text.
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

class FilterDialogCategoryOneAdapter(data: MutableList<FiltrateAllBean.Item.Value>? = null) : BaseBindingAdapter<CommonShopItemCatetypeBinding, FiltrateAllBean.Item.Value>(data) {
    /**
     * Every visual property is set on both the checked and unchecked paths, because a recycled
     * holder keeps whatever the previous item left on it.
     */
    override fun convert(holder: VBViewHolder<CommonShopItemCatetypeBinding>, item: FiltrateAllBean.Item.Value) {
        holder.vb.apply {
            root.setBackgroundResource(
                if (item.isItemCheck) R.drawable.common_bg_corners_12dp_solid_fafafa_topleft_bottomleft
                else R.drawable.common_bg_corners_6dp_solid_f5f5f5
            )
            viewItemCateType.visible(item.isItemCheck)
            tvItemCateTypeTitle.setTextEx(item.text)
            tvItemCateTypeTitle.setTextColor(Color.parseColor(if (item.isItemCheck) "#212121" else "#757575"))
            // The select icon stays hidden at this level; only third-level rows and leaf
            // second-level rows show it.
            ivSelect.visibility = View.GONE
        }

    }
}
