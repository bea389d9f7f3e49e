package com.elvatro.search.bean

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * Type 162 must stay distinct from goods item type 161; entryInfo has no default.
 */
data class SearchRecommendHotListBean(
    var entryInfo: SearchTopicCards.Card.EntryInfo,
    var title: String = "",
    var cardType: String = "",
) : BaseMultipleLayoutBean() {
    // Layout type of the hot list entry item
    override var itemType: Int = 162
}
