/*
 * Carries a goods card's display fields as mutable Serializable properties, each defaulting to an
 * empty string.
 */
package com.elvatro.common.entity.im

import java.io.Serializable

/**
 * 商品卡片消息
 * businessID: top_goods
 */
class CardGoodsMessage(var imageUrl: String = "", var goodsName: String = "", var goodsCode: String = "", var price: String = "", var unit: String = "",var spec: String = "",var goodsId: String = "") : Serializable {

    /**
     * Set only in the body, so callers change them after construction.
     */
    var version: Int = 0
    var text: String = "[商品消息]"
    var businessID: String = "top_goods"

    companion object {
        var CUSTOM_CARD_AS_ORDER_ACTION_ID: Int = 23
    }


}
