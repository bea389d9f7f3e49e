/*
 * Declares the Retrofit endpoints for the brand pavilion, covering brand data, goods and filter
 * lists, rebates, equity, coupon claiming and the brand story, each as a suspend call that returns
 * an ElvaTroResponse wrapper. The GET calls send their parameters as query strings, either named
 * one by one or passed as a whole map. The two POST calls send form-encoded fields. HttpApi builds
 * the instance that BrandEquityViewModel uses for getBrandEquity and postGetCoupon.
 */
package com.elvatro.brand.net

import com.elvatro.brand.entity.BrandStoryEntity
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.entity.brand.BrandPavilionInfo
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponListBean
import com.elvatro.library_multiple_layout.bean.brand.BrandEquityBean
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBar
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The brand code, store code and id parameters default to an empty string, so a caller that omits
 * one still sends that parameter with an empty value. postGetCoupon defaults its from field, so
 * callers pass only coupon_code by name. The story path starts with a slash, which Retrofit
 * resolves from the host root instead of appending it to the base URL path.
 */
interface ApiServiceBrand {
    /**
     * 获取品牌详情
     */
    @GET("goods/v3/brandPavilion/brandInfo")
    suspend fun getBrandStoreBaseInfo(
        @Query("brandCode") brandCode: String = ""
    ): ElvaTroResponse<BrandPavilionInfo>

    /**
     * 获取品牌列表
     */
    @GET("goods/v3/brandPavilion/brandList")
    suspend fun getBrandList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ElvaTroResponse<List<BrandListBean>>

    /**
     * 获取品牌商品列表
     */
    @FormUrlEncoded
    @POST("goods/v3/goods/plist")
    suspend fun getGoodsList(
        @FieldMap dataMap: Map<String, String>
    ): ElvaTroResponse<SearchGoodsBean>

    /**
     * 搜索条件 品牌
     */
    @GET("goods/v3/filter/search")
    suspend fun getBrandFilter(
        @QueryMap dataMap: Map<String, String>
    ): ElvaTroResponse<FiltrateAllBean>

    /**
     * 品牌馆 商品列表搜索条件 一级品类
     */
    @GET("goods/v3/filter/newSearch")
    suspend fun getBrandFirstCategory(
        @Query("brandStoreCode") brandStoreCode: String = "",
        @Query("scene") scene: String = "brand_store_all"
    ): ElvaTroResponse<FiltrateAllBean>

    /**
     * 品牌返利详情
     */
    @GET("goods/v3/brandPavilion/brandRebateBar")
    suspend fun getBrandRebateBar(
        @Query("brandId") brandId: String = ""
    ): ElvaTroResponse<BrandRebateBar>

    /**
     * 品牌权益
     */
    @GET("goods/v3/brandPavilion/brandEquity")
    suspend fun getBrandEquity(
        @Query("brandStoreCode") brandStoreCode: String = "",
        @Query("brandId") brandId: String = ""
    ): ElvaTroResponse<BrandEquityBean>

    /**
     * 领券
     */
    @FormUrlEncoded
    @POST("coupon/v1/center/receiveCoupon/set")
    suspend fun postGetCoupon(
        @Field("from") from: String = "app_coupon_center",
        @Field("coupon_code") coupon_code: String
    ): ElvaTroResponse<BrandCouponListBean>

    /**
     * 品牌故事
     */
    @GET("/goods/v3/brandPavilion/brandStoryInfo")
    suspend fun getBrandStory(
        @Query("brandCode") brandCode: String = ""
    ): ElvaTroResponse<BrandStoryEntity>

}
