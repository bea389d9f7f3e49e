/*
 * Declares the coupon endpoints as a Retrofit interface. Its suspend functions must be called from
 * a coroutine, and each returns an ElvaTroResponse that wraps the matching entity. The center
 * list, claim, my-coupon and subscribe calls default their from value to "app_coupon_center", so
 * callers usually pass only a coupon code or paging values. The two POST calls are form-encoded,
 * so their arguments go in the body as fields, while the GET calls put everything in the query
 * string.
 */
package com.elvatro.coupon.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.coupon.entity.CouponBannerEntity
import com.elvatro.coupon.entity.CouponCenterEntity
import com.elvatro.coupon.entity.CouponItemEntity
import com.elvatro.coupon.entity.CouponMineEntity
import com.elvatro.coupon.entity.CouponRecordEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiServiceCoupon {
    /**  获取banner   **/
    @GET("rgo-operation/external/couponCenter/page")
    suspend fun getBanner(

    ): ElvaTroResponse<CouponBannerEntity>


    /**  优惠券中心列表   **/
    @GET("coupon/v1/couponCenter/get")
    suspend fun getCouponCenterList(
        @Query("from") from: String = "app_coupon_center",
        @Query("page") page: Int = 1,
        @Query("page_size") page_size: Int = 10,
        @QueryMap map: HashMap<String, Any>?,

        ): ElvaTroResponse<CouponCenterEntity>



    /**  优惠券中心-领券 提交参数   **/
    @FormUrlEncoded
    @POST("coupon/v1/center/receiveCoupon/set")
    suspend fun postGetCoupon(
        @Field("from") from: String = "app_coupon_center",
        @Field("coupon_code") coupon_code: String,
    ): ElvaTroResponse<CouponCenterEntity.Item>


    /**   我的优惠券分页列表     **/
    @GET("coupon/v1/userCoupon/get")
    suspend fun getCouponMine(
        @Query("from") from: String = "app_coupon_center",
        @Query("page") page: Int = 1,
        @Query("page_size") page_size: Int = 20,
        @QueryMap map: HashMap<String, Any>?,
    ): ElvaTroResponse<CouponMineEntity>

    /**   优惠券订阅提醒     **/
    @FormUrlEncoded
    @POST("coupon/v1/subscribe/set")
    suspend fun postCouponNotice(
        @Field("from") from: String = "app_coupon_center",
        @Field("coupon_code") coupon_code: String,
        @Field("action") action: Int = 1,
    ): ElvaTroResponse<CouponItemEntity>

    /**   优惠券历史记录-已使用   **/
    @GET("coupon/v1/userCouponUsed/get")
    suspend fun getCouponRecordUsed(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): ElvaTroResponse<CouponRecordEntity>

    /**   优惠券历史记录-已失效   **/
    @GET("coupon/v1/userCouponExpire/get")
    suspend fun getCouponRecordExpire(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): ElvaTroResponse<CouponRecordEntity>

}
