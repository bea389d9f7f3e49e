/*
 * Declares the store page's HTTP endpoints as a Retrofit interface of suspend functions, so each
 * call must run inside a coroutine; the shared instance is obtained through
 * HttpApi.API_SERVICE_STORE. Every call returns an ElvaTroResponse wrapping the typed payload, so
 * callers unwrap that envelope instead of reading raw JSON. Requests are encoded three ways: GET
 * calls put their arguments in the query string, form-encoded POSTs send @Field or @FieldMap pairs
 * as the body, and the two contact lookups send a caller-built RequestBody under JSON Content-Type
 * and Accept headers. Methods taking a map let callers pass any filter, sort or paging keys
 * without changing this interface.
 */
package com.elvatro.store.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.CategoryTreeBean
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.store.entity.CommonListBean
import com.elvatro.store.entity.FactoryListBean
import com.elvatro.store.entity.ShopRecommendGoodsBean
import com.elvatro.store.entity.StoreAuthDetailEntity
import com.elvatro.store.entity.StoreBasicEntity
import com.elvatro.store.entity.StoreBasicInfoEntity
import com.elvatro.store.entity.StoreContactEntity
import com.elvatro.store.entity.StoreGetCouponEntity
import com.elvatro.store.entity.StoreMainCateLeftEntity
import com.elvatro.store.entity.StoreMainHomeBasicEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Default arguments are still sent, not dropped: a blank storeCode goes out as storeCode= because
 * Retrofit omits only null query values. Paging bases differ, with getFactoryList starting at page
 * 0 and getMainGoodsList at page 1, so code that advances pages must follow each method's own
 * start. Some Kotlin parameter names differ from the wire names, for example
 * getMainGoodStoreFilter's scene is sent as storeCode and getFactoryList's source as type; the
 * annotation string is what the server receives. Page size travels as the string "10" unless
 * overridden.
 */
interface ApiServiceStore {

    /**
     * 店铺热卖商品
     */
    @GET("goods/v3/store/recommendForCloseStore")
    suspend fun getMainGoodStoreList(
        @QueryMap dataMap: HashMap<String, String>,
    ): ElvaTroResponse<MutableList<ShopRecommendGoodsBean>>

    /**
     * 获取店铺热销商品筛选条件
     * */
    @GET("goods/v3/filter/searchForStoreAll")
    suspend fun getMainGoodStoreFilter(
        // 店铺编码
        @Query("storeCode") scene: String,
    ): ElvaTroResponse<FiltrateAllBean>

    /**
     * 店铺热卖商品 首次是热门
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getMainGoodsList(
        @Query("storeCode") storeCode: String = "",//店铺id
        @Query("scene") scene: String = "store_rec",//页面位置 store_rec 店铺页
        @Query("source") source: String = "app",//app
        @Query("page") page: Int = 1,//页码
        @Query("size") size: String = "10",//单页数量
    ): ElvaTroResponse<MutableList<CartRecommendBean>>

    /**
     * 商品筛选、排序、搜索 分页过滤
     */
    @FormUrlEncoded
    @POST("goods/v3/goods/plist")
    suspend fun getSearchGoodsList(
        @FieldMap dataMap: Map<String, String>,
    ): ElvaTroResponse<SearchGoodsBean>

    /***
     * 查询切单品货源列表
     */
    @GET("tristram/shops")
    suspend fun getFactoryList(
        @Query("categoryId") categoryId: String="",//三级分类编码
        @Query("type") source: String = "",//行为数据来源
        @Query("page") page: Int = 0,//页码
        @Query("size") size: String = "10",//单页数量
    ): ElvaTroResponse<CommonListBean<FactoryListBean>>

    /**
     * 关注店铺
     */
    @FormUrlEncoded
    @POST("customer-sandbox/External/Store/set")
    suspend fun postFollowStore(
        @Field("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<Any?>

    /**
     * 取消关注店铺
     */
    @FormUrlEncoded
    @POST("customer-sandbox/External/Store/cancel")
    suspend fun postNoFollowStore(
        @Field("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<Any?>


    /**
     * 查询店铺关注状态
     */
    @GET("bs-query/api/v1.0/client/store/header")
    suspend fun getFollowStatus(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<StoreBasicEntity>

    /**
     * 获取三级分类树
     */
    @GET("/bs-query/api/v1.0/client/store/sub-cate-list")
    suspend fun getCategoryTree(
        @Query("categoryId") categoryId: String = "",
        @Query("storeCode") storeCode: String = ""
    ): ElvaTroResponse<MutableList<CategoryTreeBean.CategoryBean>>

    /**
     * 获取店铺建档信息
     */
    @GET("bs-query/api/v1.0/client/store/basic-info")
    suspend fun getStoreBasicInfo(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<StoreBasicInfoEntity>

    /**
     * 获取店铺关键资质
     */
    @GET("bs-query/api/v1.0/client/store/corp/auth-detail")
    suspend fun getStoreAuthDetail(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<StoreAuthDetailEntity>

    /**
     * 联系人
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("bs-query/api/v1.0/client/store/contact")
    suspend fun getStoreContact(
        @Body boby: RequestBody,
    ): ElvaTroResponse<StoreContactEntity>

    /**
     * 商城的联系人
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("bs-query/api/v1.0/client/store/virtual")
    suspend fun getStoreVirtual(
        @Body boby: RequestBody,
    ): ElvaTroResponse<StoreContactEntity>

    /**
     * 获取店铺与品牌绑定关系
     * /api/v1.0/client/store/basic-contact
     */
    @GET("bs-query/api/v1.0/client/store/basic-contact")
    suspend fun getStoreBasic(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<StoreBasicEntity>


    /**
     * 获取店铺最近行为数据
     */
    @GET("bs-query/api/v1.0/client/store/window")
    suspend fun getStoreMainHomeBasic(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<StoreMainHomeBasicEntity>

    /**
     * 获取店铺三级类目树
     */
    @GET("bs-query/api/v1.0/client/store/cate-list")
    suspend fun getStoreCateLeft(
        @Query("storeCode") storeCode: String = "",//店铺id
    ): ElvaTroResponse<MutableList<StoreMainCateLeftEntity>>

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("coupon/v1/shop/receiveCoupon/set")
    suspend fun postGetCoupon(
        @Field("coupon_code") coupon_code: String,
    ): ElvaTroResponse<StoreGetCouponEntity>

}
