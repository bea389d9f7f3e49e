/*
 * Lays out the often-bought categories list the same way as the brand list. itemType 1 gives title
 * rows and itemType 2 gives content rows, each row's width comes from its spanSize, and the
 * category providers are bound to the brand layouts.
 */
package com.elvatro.search.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyCategoryBean
import com.elvatro.search.R
import com.elvatro.search.adapter.provider.SearchCategoryContentProvider
import com.elvatro.search.adapter.provider.SearchCategoryTitleProvider

/** 常购类目适配器 **/
class SearchOftenBuyCategoryAdapter(data: MutableList<SearchOftenBuyCategoryBean>) : BaseProviderMultiAdapter<SearchOftenBuyCategoryBean>(data) {

    init {
        // Category rows reuse the brand title and brand content layouts, but the category
        // providers fill them with category data.
        addItemProvider(SearchCategoryTitleProvider(1, R.layout.search_item_brand_title))
        addItemProvider(SearchCategoryContentProvider(2, R.layout.search_item_brand_content))
        setGridSpanSizeLookup { _, _, position -> data[position].spanSize }
    }

    /**
     * The bean's itemType is returned as is, so only 1 and 2 map to a provider registered above.
     */
    override fun getItemType(data: List<SearchOftenBuyCategoryBean>, position: Int): Int {
        return data[position].itemType
    }

    // 选中位置,默认-1
    var selectPosition = -1
}
