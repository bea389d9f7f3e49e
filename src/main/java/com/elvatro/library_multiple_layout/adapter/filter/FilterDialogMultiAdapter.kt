/*
 * Binds the chips of a multi-select filter popup. A checked value gets red text and a tinted,
 * outlined pill; an unchecked value gets dark text and a grey pill.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import com.elvatro.common.R
import com.elvatro.common.databinding.CommonDialogItemMultiFilterBinding
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

class FilterDialogMultiAdapter(data: MutableList<FiltrateAllBean.Item.Value>) :
    BaseBindingAdapter<CommonDialogItemMultiFilterBinding, FiltrateAllBean.Item.Value>(data) {
    /** The values this popup shows. */
    val secondData: MutableList<FiltrateAllBean.Item.Value>? get() = data
    /**
     * Colour and background are chosen from item.check on every bind, so changing check and then
     * notifying the row is enough to restyle it.
     */
    override fun convert(holder: VBViewHolder<CommonDialogItemMultiFilterBinding>, item: FiltrateAllBean.Item.Value) {
        holder.vb.apply {
            tvDialogItemMultiFilter.setTextEx(item.text).setTextColorEx(if (item.check) R.color.common_f40f0f else R.color.common_212121)
            // Passing a null theme to Resources.getDrawable loads the drawable without resolving
            // any theme attributes.
            root.background = if (item.check)
                context.resources.getDrawable(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f,null)
            else
                context.resources.getDrawable(R.drawable.common_bg_corners_20dp_solid_f5f5f5,null)
        }
    }
}
