/*
 * Fetches one page of cart recommendations for a scene and source, passing the paging values as
 * strings exactly as given and creating a new HttpApi per call.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.core.net.BaseResponse
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean

internal class RecommendRequest(
    private val scene: String,
    private val source: String,
    private val pageIndex: String,
    private val pageSize: String,
) {
    suspend operator fun invoke(): BaseResponse<List<CartRecommendBean>> {
        return HttpApi().API_SERVICE_CART.getRecommend(scene, source, pageIndex, pageSize)
    }
}
