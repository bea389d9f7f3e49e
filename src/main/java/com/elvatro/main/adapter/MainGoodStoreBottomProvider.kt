package com.elvatro.main.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.main.entity.SearchGoodsBean

//底部间隔
class MainGoodStoreBottomProvider(private val itemViewType: Int,
    private val layoutId: Int) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {
    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Binds nothing: the row is just its spacer layout, so item data is ignored.
     */
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {

    }
}
