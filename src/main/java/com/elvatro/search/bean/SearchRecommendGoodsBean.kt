/*
 * Wraps one SearchTopicCards goods entry as a multiple-layout list item, with item type 161 rather
 * than the hot-list bean's 162.
 */
package com.elvatro.search.bean

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * goodsInfo has no default, so every construction must supply it.
 */
data class SearchRecommendGoodsBean(
    var goodsInfo: SearchTopicCards.Card.GoodsInfo,
    var promotionSetCode: String = "",
    var title: String = "",
    var cardType: String = "",
    var recommendedType: Int = 0,
) : BaseMultipleLayoutBean() {
    // Layout type of the recommended goods item
    override var itemType: Int = 161
}
