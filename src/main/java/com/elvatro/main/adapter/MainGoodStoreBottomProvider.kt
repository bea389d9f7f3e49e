/*
 * Renders the bottom spacer row, whose layout alone forms the gap, so convert binds nothing from
 * the item.
 */
package com.elvatro.main.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.main.entity.SearchGoodsBean

//底部间隔
class MainGoodStoreBottomProvider(override val itemViewType: Int,
    override val layoutId: Int) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {

    }
}
