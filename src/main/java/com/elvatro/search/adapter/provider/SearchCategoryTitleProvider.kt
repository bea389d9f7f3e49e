/*
 * Renders a category heading row by putting the bean's name into the brand title layout.
 */
package com.elvatro.search.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyCategoryBean
import com.elvatro.search.databinding.SearchItemBrandTitleBinding

/**
 * 常购分类标题
 */
class SearchCategoryTitleProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<SearchOftenBuyCategoryBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchOftenBuyCategoryBean) {
        val binding = SearchItemBrandTitleBinding.bind(helper.itemView)
        binding.run {
            // Unlike the brand title, this shows name rather than an initial, so the heading shows
            // whatever text the category bean holds.
            tvItemBrandSubTitle.text = item.name
        }
    }
}
