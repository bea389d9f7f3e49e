/*
 * Binds one selectable option chip in the right-hand filter list from a FilterRightBean: both the
 * chip background and the label colour follow item.isSelect, red-tinted when selected and grey
 * otherwise.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.library_multiple_layout.databinding.MultiItemFilterRightContentBinding
import com.elvatro.library_multiple_layout.filter.FilterRightBean

class FilterRightContentProvider(
    itemViewType: Int,
    layoutId: Int,
) : BaseItemProvider<FilterRightBean>() {

    override val itemViewType: Int

    override val layoutId: Int

    /**
     * The view type and layout id come from the constructor, so the adapter that registers this
     * provider decides which item type it serves and which layout it inflates.
     */
    init {
        this.itemViewType = itemViewType
        this.layoutId = layoutId
    }

    override fun convert(helper: BaseViewHolder, item: FilterRightBean) {
        MultiItemFilterRightContentBinding.bind(helper.itemView).run {
            //选中与未选中使用不同的背景
            root.setBackgroundResource(if (item.isSelect) R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f else R.drawable.common_bg_corners_20dp_solid_f5f5f5)
            tvItemFilterRightContent.setTextEx(item.title).run {
                setTextColorEx(if (item.isSelect) R.color.common_f40f0f else R.color.common_757575)
            }
        }
    }
}
