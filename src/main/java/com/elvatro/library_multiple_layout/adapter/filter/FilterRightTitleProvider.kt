/*
 * Binds the group header of the right-hand filter list: it shows the bean's title and, for long
 * groups, an expand/collapse toggle whose text and arrow follow item.isExpand.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.databinding.MultiItemFilterTitleBinding
import com.elvatro.library_multiple_layout.filter.FilterRightBean

class FilterRightTitleProvider(
    itemViewType: Int,
    layoutId: Int,
) : BaseItemProvider<FilterRightBean>() {

    override val itemViewType: Int

    override val layoutId: Int

    init {
        this.itemViewType = itemViewType
        this.layoutId = layoutId
    }

    override fun convert(helper: BaseViewHolder, item: FilterRightBean) {
        MultiItemFilterTitleBinding.bind(helper.itemView).run {
            tvItemFilterTitleSubTitle.setText(item.title)
            // Expanded shows the collapse text with an up arrow, collapsed shows the expand text
            // with a down arrow; the toggle is visible only when the group has more than 9
            // entries, so 10 entries show it and 9 hide it.
            tvItemFilterTitleOpen.setTextEx(if (item.isExpand) "收起" else "展开")
                .setDrawablesIcon(
                    11,
                    11,
                    3,
                    if (item.isExpand)
                        R.drawable.common_arrow_up_212121
                    else R.drawable.common_arrow_down_212121
                )
                .visible(item.contentList.size > 9)
        }
    }
}
