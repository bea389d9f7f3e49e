/*
 * Binds search keyword chips: each SearchHomeBeanChild's value becomes the chip text, and a child
 * flagged onFire also gets a fire icon.
 */
package com.elvatro.search.adapter

import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.bean.search.SearchHomeBean.SearchHomeBeanChild
import com.elvatro.search.R
import com.elvatro.search.databinding.SearchItemFlexboxBinding

class SearchHomeAdapter constructor(data: MutableList<SearchHomeBeanChild>) :
    BaseBindingAdapter<SearchItemFlexboxBinding, SearchHomeBeanChild>(data) {

    override fun convert(
        holder: VBViewHolder<SearchItemFlexboxBinding>,
        item: SearchHomeBeanChild
    ) {
        holder.vb.apply {
            tvItemFlexBox.text = item.value
            // Both branches call setDrawablesIcon because holders are recycled, so a chip without
            // the flag must overwrite any icon an earlier item left.
            if(item.onFire){
                tvItemFlexBox.setDrawablesIcon(13, 13, 3, R.drawable.search_ic_item_fire)
            }else{
                tvItemFlexBox.setDrawablesIcon()
            }
        }
    }
}
