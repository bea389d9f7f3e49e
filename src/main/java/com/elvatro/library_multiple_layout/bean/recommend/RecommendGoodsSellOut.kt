/*
 * Recommended product that is sold out, as one item of a multi-layout list.
 */
package com.elvatro.library_multiple_layout.bean.recommend

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 *  已售罄
 */
class RecommendGoodsSellOut : BaseMultipleLayoutBean() {
    /**
     * Type tag that selects the sold-out layout.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_SELLOUT
    var goodsDetail: GoodsDetail = GoodsDetail()

}
