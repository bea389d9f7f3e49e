/*
 * Supplies a fixed row that shows no item data, with layout and view type hard-coded rather than
 * passed in like the other providers.
 */
package com.elvatro.search.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutSearchGoodsListEmptyBinding

class SearchGoodsEmptyProvider : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {
    override val layoutId: Int
        get() = R.layout.multiplelayout_search_goods_list_empty
    override val itemViewType: Int
        get() = 5

    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        MultiplelayoutSearchGoodsListEmptyBinding.bind(helper.itemView)
    }
}
