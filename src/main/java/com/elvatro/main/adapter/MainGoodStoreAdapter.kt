/*
 * Turns search results into a grid of shop headers, goods rows and spacer lines, choosing the
 * provider from each bean's itemType and the width from its spanSize.
 */
package com.elvatro.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.main.entity.SearchGoodsBean

//商品店铺
class MainGoodStoreAdapter(data: MutableList<SearchGoodsBean.SearchGoodsAllBean>) :
    BaseProviderMultiAdapter<SearchGoodsBean.SearchGoodsAllBean>(data) {

    /**
     * Starts at -1, which matches no adapter position.
     */
    var selectorPosition:Int=-1  //选中的状态

    init {
        //店铺
        addItemProvider(MainGoodStoreHeadProvider(131,
            R.layout.multi_shop_title_follow))
        //商品
        addItemProvider(MainGoodStoreContentProvider(134,
            R.layout.multiplelayout_item_goods_one_row_three_column))
        //其他
        addItemProvider(MainGoodStoreBottomProvider(MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN,
            R.layout.multiplelayout_line10_mainstore))

        setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            val searchGoodsAllBean = data[position]
            searchGoodsAllBean.spanSize
        }
        // Registering these ids sends taps on the cart views to the adapter's child click listener
        // instead of the item click.
        addChildClickViewIds(R.id.viewCommonGoodsCart,
            R.id.tvItemGoodsListAddCart)
    }

    override fun getItemType(data: List<SearchGoodsBean.SearchGoodsAllBean>, position: Int): Int {
        return data[position].itemType
    }
}
