/*
 * Declares two form POSTs that share one parameter set: an optional id query, optional cc, aa and
 * bb fields, and a required cache-type header.
 */
package com.elvatro.common.net

import com.elvatro.common.model.Banner
import com.elvatro.common.model.ElvaTroResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceUser {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/customer-service/internal/member/baseById")
    suspend fun getGateway(
        @Query("id") id: String? = null,
        @Field("cc") cc: String? = null,
        @Field("aa") aa: String? = null,
        @Field("bb") bb: String? = null,
        @Header("NET_HEADER_CACHE_TYPE_KEY") cacheType: String
    ): ElvaTroResponse<String>

    /**
     * Null arguments are left out of the request.
     */
    @FormUrlEncoded
    @POST("banner/json")
    suspend fun postAccessToken(
        @Query("id") id: String? = null,
        @Field("cc") cc: String? = null,
        @Field("aa") aa: String? = null,
        @Field("bb") bb: String? = null,
        @Header("NET_HEADER_CACHE_TYPE_KEY") cacheType: String
    ): ElvaTroResponse<List<Banner>?>

}
