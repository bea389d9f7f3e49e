/*
 * Calls the cart goods-remove endpoint, reading the SKU id from its reference only when invoked,
 * so later changes to the reference apply.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.core.net.BaseResponse
import kotlin.jvm.internal.Ref

internal class GoodsRemoveRequest(
    private val skuId: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke(): BaseResponse<Boolean> {
        return HttpApi().API_SERVICE_CART.goodsRemove(skuId.element)
    }
}
