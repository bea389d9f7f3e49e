/*
 * Declares the Retrofit suspend endpoints for the user center. They cover the profile, a second
 * profile endpoint on the app-gateway path, waiting order counts, and paged product
 * recommendations.
 */
package com.elvatro.main.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.main.entity.OrderCountEntity

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In getRecommend only page is required; scene defaults to "mine_rec" and size to 10. The server
 * receives those values unless the caller overrides them.
 */
interface ApiServiceUser{
    /**
     * 用户中心
     */
    @GET("rgo-customer-service/pub/my/home")
    suspend fun userMyInfo():ElvaTroResponse<MyInfoEntity>


    /**
     * 用户中心,没网络的情况,是获取本地的数据的
     */
    @GET("app-gateway/ruigushop/getUserCenterApp")
    suspend fun userMyInfos():ElvaTroResponse<MyInfoEntity>

    /**
     * 用户中心订单数量
     */
    @GET("rot/Statistics/waitingCount")
    suspend fun orderCount():ElvaTroResponse<OrderCountEntity>

    /**
     * 企业推荐商品
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommend(
        @Query("scene") scene: String? = "mine_rec",
        @Query("page") page: Int,
        @Query("size") size: Int = 10): ElvaTroResponse<List<CartRecommendBean>>
}
