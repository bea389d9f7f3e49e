/*
 * Sends the cart request that switches an item's promotion, passing its four strings unchanged.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

/**
 *
切换商品促销活动
 */

class ChangPromotionCall(private val listType: String, private val promotionId: String, private val sharePromotionId: String, private val skuId: String) {
    /**
     * Constructs a new HttpApi every call.
     */
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.changPromotion(
        listType,
        promotionId,
        sharePromotionId,
        skuId
    )
}
