/*
 * Binds the title row of a category section: the subtitle text, plus an expand/collapse toggle
 * whose label and arrow icon both follow item.isExpand. The toggle's look comes only from the
 * item's state, so binding the item again after isExpand changes is what switches the label and
 * the icon.
 */
package com.elvatro.main.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.main.entity.CateTypeDetailsBean

class MainCateTypeTitleProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<CateTypeDetailsBean>() {

    override fun convert(helper: BaseViewHolder, item: CateTypeDetailsBean) {
        val binding = com.elvatro.main.databinding.MainItemCatetypeTitleBinding.bind(helper.itemView)

        binding.apply {
            // The following chain sets the label, arrow icon and visibility on one view. A
            // contentList of exactly 9 entries keeps the toggle hidden, while 10 shows it.
            tvItemCateTypeTitleSubTitle.text = item.title
            // 超过 9 个时才显示展开/收起
            tvItemCateTypeTitleOpen.setTextEx(if (item.isExpand) "收起" else "展开")
                .setDrawablesIcon(
                    11, 11, 3, if (item.isExpand) com.elvatro.main.R.drawable.common_arrow_up_212121 else com.elvatro.main.R.drawable.common_arrow_down_212121)
                .visible(item.contentList.size > 9)
        }
    }
}
