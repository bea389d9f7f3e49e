/*
 * Binds the second-level category rows, which take one of two looks. An entry with children is
 * drawn like a group header, with a side marker and a fixed pair of text colours. A leaf entry is
 * drawn like a selectable option with a check icon. The title's original text colours are kept on
 * the view's tag so that leaf rows can return to them.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.elvatro.common.databinding.CommonShopItemCatetypeBinding
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

class FilterDialogCategoryTwoAdapter(data: MutableList<FiltrateAllBean.Item.Value.Children>? = null) : BaseBindingAdapter<CommonShopItemCatetypeBinding, FiltrateAllBean.Item.Value.Children>(data) {
    override fun convert(holder: VBViewHolder<CommonShopItemCatetypeBinding>, item: FiltrateAllBean.Item.Value.Children) {
        holder.vb.apply {
            // On a view's first bind, this caches the layout's own ColorStateList in the tag.
            // Later binds skip this step, so the colours set below never overwrite the cache. For
            // example, a view first bound as a group and later reused for a leaf gets its default
            // colours back instead of #212121 or #757575.
            if (tvItemCateTypeTitle.tag == null) tvItemCateTypeTitle.tag = tvItemCateTypeTitle.textColors
            val childrenSize = item.children.size
            // A non-empty children list marks the entry as a group.
            if (childrenSize > 0){
                ivSelect.visibility = View.GONE
                root.setBackgroundResource(
                    if (item.isItemCheck) R.drawable.common_bg_ffffff
                    else R.drawable.common_bg_corners_6dp_solid_fafafa
                )
                viewItemCateType.visible(item.isItemCheck)
                tvItemCateTypeTitle.setTextEx(item.text)
                tvItemCateTypeTitle.setTextColor(Color.parseColor(if (item.isItemCheck) "#212121" else "#757575"))
            }else{
                ivSelect.visibility = View.VISIBLE
                viewItemCateType.visible(false)
                tvItemCateTypeTitle.setTextEx(item.text)
                // Restores the cached default colours, so a leaf's title colour does not depend on
                // isItemCheck.
                tvItemCateTypeTitle.setTextColor(tvItemCateTypeTitle.tag as ColorStateList)
                root.setBackgroundResource(R.drawable.common_bg_fafafa)
                ivSelect.setBackgroundResource(
                    if (item.isItemCheck) R.drawable.common_selected
                    else R.drawable.common_no_selected_c4c4c4
                )
            }
        }

    }
}
