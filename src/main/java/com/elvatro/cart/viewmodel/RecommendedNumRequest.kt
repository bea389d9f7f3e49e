/*
 * Fetches the cart's recommended-count data with no parameters, creating a new HttpApi per call.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.entity.CartRecommendNumBean
import com.elvatro.cart.net.HttpApi
import com.elvatro.core.net.BaseResponse

internal class RecommendedNumRequest {
    suspend operator fun invoke(): BaseResponse<CartRecommendNumBean> {
        return HttpApi().API_SERVICE_CART.getRecommendedNum()
    }
}
