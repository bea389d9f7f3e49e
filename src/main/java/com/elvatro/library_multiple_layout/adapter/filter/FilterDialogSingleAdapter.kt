/*
 * Binds the options of a single-choice filter popup with the same checked and unchecked styling as
 * the multi-select chips. Keeping only one value checked is left to the code that sets check.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import com.elvatro.common.R
import com.elvatro.common.databinding.CommonDialogItemSingleFilterBinding
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

class FilterDialogSingleAdapter(data: MutableList<FiltrateAllBean.Item.Value>) : BaseBindingAdapter<CommonDialogItemSingleFilterBinding, FiltrateAllBean.Item.Value>(data) {
    override fun convert(holder: VBViewHolder<CommonDialogItemSingleFilterBinding>, item: FiltrateAllBean.Item.Value) {
        holder.vb.apply {
            tvDialogItemSingleFilter.setTextEx(item.text).setTextColorEx(if (item.check) R.color.common_f40f0f else R.color.common_212121)
            // Both drawables come from the common module's resources and are loaded with a null
            // theme.
            root.background = if (item.check)
                context.resources.getDrawable(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f,null)
            else
                context.resources.getDrawable(R.drawable.common_bg_corners_20dp_solid_f5f5f5,null)
        }
    }
}
