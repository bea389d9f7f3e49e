/*
 * Declares the followed-store endpoints: a paged GET of followed stores and a form POST that
 * cancels following one store by its storeCode.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.user.entity.UserAttentionStoreBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * page and pageSize have no defaults, so every list request must give both.
 */
interface ApiServiceAttention {
    /**
     * 获取关注门店列表
     */
    @GET("customer-sandbox/External/Store/list")
    suspend fun getStoreList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ElvaTroResponse<MutableList<UserAttentionStoreBean>>

    /**
     * 界面-取消关注
     */
    @FormUrlEncoded
    @POST("customer-sandbox/External/Store/cancel")
    suspend fun postNoFollowStore(@Field("storeCode") storeCode: String = ""): ElvaTroResponse<Any>
}
