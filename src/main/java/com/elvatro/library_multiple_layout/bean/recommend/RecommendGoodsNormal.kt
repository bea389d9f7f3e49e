/*
 * Recommended product on normal sale, as one item of a multi-layout list.
 */
package com.elvatro.library_multiple_layout.bean.recommend

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 *  正常售卖
 */
class RecommendGoodsNormal : BaseMultipleLayoutBean() {
    /**
     * Type tag that selects the normal-sale layout.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NORMAL
    var goodsDetail: GoodsDetail = GoodsDetail()
}
