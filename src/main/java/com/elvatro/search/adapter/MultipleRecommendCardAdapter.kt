/*
 * Shows one recommend card's mixed list: it registers a goods provider and a hot-list provider,
 * and each bean's itemType picks which of the two binds its row.
 */
package com.elvatro.search.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.common.ElvaTroApi
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.search.adapter.provider.SearchRecommendGoodsProvider
import com.elvatro.search.adapter.provider.SearchRecommendHotListProvider

class MultipleRecommendCardAdapter constructor(data: MutableList<BaseMultipleLayoutBean>) :
    BaseProviderMultiAdapter<BaseMultipleLayoutBean>(data) {
    init {
        addItemProvider(SearchRecommendGoodsProvider())
        addItemProvider(SearchRecommendHotListProvider())
    }

    /**
     * Logs every lookup and passes the bean's itemType through unchanged, so that value must equal
     * the type one of the two registered providers declares.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        ElvaTroApi.logApi.i("getItemType: ${data[position].itemType}")
        return data[position].itemType
    }
}
