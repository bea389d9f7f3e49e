/*
 * Declares the live module's Retrofit endpoints: paged live lists, base info, narration requests,
 * likes, goods, a sign call, loop info and coupon checks. GET methods send arguments as URL query
 * parameters, while POST methods marked FormUrlEncoded send them as form fields.
 */
package com.elvatro.live.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.live.entity.CouponGetResponse
import com.elvatro.live.entity.LiveDetailEntity
import com.elvatro.live.entity.LiveListEntity
import com.elvatro.live.entity.LiveLoopInfoEntity
import com.elvatro.live.entity.LiveProdNew
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call suspends and returns a ElvaTroResponse wrapper; Retrofit throws on transport failures
 * and non-2xx statuses instead of returning.
 */
interface ApiServiceLive {

    @GET("live/api/live/list")
    suspend fun getLiveList(@Query("page") page: Int, @Query("page_size") page_size: Int):ElvaTroResponse<List<LiveListEntity>>


    /**
     * The empty-string default is not dropped: Retrofit still sends live_id, with an empty value.
     */
    @GET("live/api/live/baseInfo")
    suspend fun getLiveData(@Query("live_id") live_id: String = ""):
            ElvaTroResponse<LiveDetailEntity>

    @GET("gwent-service/external/lottery/lottery/livePopVisible")
    suspend fun getLivePopVisible(@Query("game_id") game_id: String = ""):
            ElvaTroResponse<Boolean>

    @FormUrlEncoded
    @POST("live/api/live/plsNarrate")
    suspend fun pleaseNarrate(
            @Field("live_id") live_id: String,
            @Field("sort") sort: String,
            @Field("val") value: String,
    ): ElvaTroResponse<Boolean>

    /**
     * page and pageSize travel as String form fields here, unlike the Int query parameters of
     * getLiveList.
     */
    @FormUrlEncoded
    @POST("goods/v3/live/goodsList")
    suspend fun getGoodsList(
            @Field("liveId") liveId: String,
            @Field("page") page: String,
            @Field("pageSize") pageSize: String
    ): ElvaTroResponse<List<LiveProdNew>>

    @FormUrlEncoded
    @POST("goods/v3/live/getTopGoodsInfo")
    suspend fun getGoodsInfo(
            @Field("liveId") liveId: String,
            @Field("targetId") targetId: String
    ): ElvaTroResponse<LiveProdNew>


    @POST("live/api/live/sign")
    suspend fun getLiveSign(): ElvaTroResponse<String>

    @FormUrlEncoded
    @POST("live/api/live/clickLike")
    suspend fun clickLike(
            @Field("live_id") live_id: String,
            @Field("val") value: String,
    ): ElvaTroResponse<String>


    /**
     * All three parameters default to empty strings, which are sent as empty values rather than
     * omitted.
     */
    @GET("live/api/live/loopinfo")
    suspend fun getLoopInfo(
            @Query("live_id") live_id: String = "",
            @Query("lottery_version") lottery_version: String = "", @Query("coupon_version") coupon_version: String = ""
    ): ElvaTroResponse<LiveLoopInfoEntity>

    @GET("coupon/v1/live/couponCheck/get")
    suspend fun getCouponCheck(@Query("coupon_id") coupon_id: String = ""):
            ElvaTroResponse<CouponGetResponse>

}
