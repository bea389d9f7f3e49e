/*
 * Lays out the often-bought brands list from SearchOftenBuyBrandBean rows, where itemType 1 draws
 * a title row, itemType 2 draws a brand content row, and each bean's spanSize sets its grid width.
 */
package com.elvatro.search.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyBrandBean
import com.elvatro.search.R
import com.elvatro.search.adapter.provider.SearchBrandContentProvider
import com.elvatro.search.adapter.provider.SearchBrandTitleProvider

/** 常购品牌适配器 **/
class SearchOftenBuyBrandAdapter(data: MutableList<SearchOftenBuyBrandBean>) : BaseProviderMultiAdapter<SearchOftenBuyBrandBean>(data) {

    init {
        addItemProvider(SearchBrandTitleProvider(1, R.layout.search_item_brand_title))
        addItemProvider(SearchBrandContentProvider(2, R.layout.search_item_brand_content))
        // Span is read by position from the constructor's list, so a title bean can span the full
        // grid row while content beans share a row.
        setGridSpanSizeLookup { _, _, position -> data[position].spanSize }
    }

    /**
     * The bean's itemType is returned as is, so it must be 1 or 2 to reach a registered provider.
     */
    override fun getItemType(data: List<SearchOftenBuyBrandBean>, position: Int): Int {
        return data[position].itemType
    }

    // 选中位置,默认-1
    var selectPosition = -1
}
