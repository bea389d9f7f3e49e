/*
 * Requests the cart count from the main API service's getCartNum, building a new HttpApi on each
 * call.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.BaseResponse
import com.elvatro.main.entity.CartSkuNum
import com.elvatro.main.net.HttpApi

internal suspend fun fetchCartSkuNum(): BaseResponse<CartSkuNum> {
    return HttpApi().API_SERVICE_MAIN.getCartNum()
}
