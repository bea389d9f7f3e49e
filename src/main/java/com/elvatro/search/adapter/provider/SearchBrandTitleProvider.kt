/*
 * Renders a brand heading row by filling one text view from the bean.
 */
package com.elvatro.search.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyBrandBean
import com.elvatro.search.databinding.SearchItemBrandTitleBinding

class SearchBrandTitleProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<SearchOftenBuyBrandBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchOftenBuyBrandBean) {
        val binding = SearchItemBrandTitleBinding.bind(helper.itemView)
        binding.run {
            // Title and content rows share SearchOftenBuyBrandBean, but a title row reads only
            // initial and ignores brandInfoBean.
            tvItemBrandSubTitle.text = item.initial
        }
    }
}
