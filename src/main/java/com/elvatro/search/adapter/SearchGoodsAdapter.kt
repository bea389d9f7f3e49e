/*
 * Binds the search result list from SearchGoodsAllBean rows, where itemType selects one of six
 * registered row providers and spanSize sets how many grid columns a row covers. Types 1, 3 and 4
 * use the one-column, three-column and pushed goods layouts. Types 131 and 134 are a store's head
 * row and its goods row. Taps on the listed child views go to the adapter's child-click listener,
 * while a tap elsewhere counts as a row click.
 */
package com.elvatro.search.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean.SearchGoodsAllBean
import com.elvatro.search.adapter.provider.SearchGoodsEmptyProvider
import com.elvatro.search.adapter.provider.SearchGoodsOneProvider
import com.elvatro.search.adapter.provider.SearchGoodsStoreContentProvider
import com.elvatro.search.adapter.provider.SearchGoodsStoreHeadProvider
import com.elvatro.search.adapter.provider.SearchGoodsThreeProvider
import com.elvatro.search.adapter.provider.SearchRecommendGoodsFourProvider

/** 商品列表适配器 **/
class SearchGoodsAdapter(data: MutableList<SearchGoodsAllBean>) : BaseProviderMultiAdapter<SearchGoodsAllBean>(data) {

    init {
        addItemProvider(SearchGoodsOneProvider(1, R.layout.multiplelayout_item_goods_one_row_one_column))
        addItemProvider(SearchGoodsStoreHeadProvider(131, R.layout.multi_shop_title_follow))
        // The store content row reuses the three-column goods layout under its own type, 134, so
        // it can be bound apart from ordinary type-3 rows.
        addItemProvider(SearchGoodsStoreContentProvider(134, R.layout.multiplelayout_item_goods_one_row_three_column))
        addItemProvider(SearchGoodsThreeProvider(3, R.layout.multiplelayout_item_goods_one_row_three_column))
        addItemProvider(SearchRecommendGoodsFourProvider(4, R.layout.multiplelayout_push_goods_item))
        addItemProvider(SearchGoodsEmptyProvider())

        // Each row's column width is read by position from its bean's spanSize in the
        // constructor's list, e.g. a bean with spanSize equal to the grid's span count fills the
        // whole row.
        setGridSpanSizeLookup { _, _, position -> data[position].spanSize }

        // Child views with these ids, such as the cart, buy and brand-name views, report to the
        // child-click listener instead of the row click.
        addChildClickViewIds(
            R.id.viewCommonGoodsCart,
            R.id.tvItemGoodsListAddCart,
            R.id.tvCartCollectOrderItemStore,
            R.id.tvBrandName,
            R.id.ivBuy,
            R.id.tvAllSearch,
            R.id.viewCommonGoodsCarts,
        )
    }

    /**
     * Returns the bean's itemType unchanged, so it must match one of the provider types registered
     * above.
     */
    override fun getItemType(data: List<SearchGoodsAllBean>, position: Int): Int {
        return data[position].itemType
    }

    // 选中位置,默认-1
    var selectorPosition = -1
}
