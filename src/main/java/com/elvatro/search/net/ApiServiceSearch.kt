package com.elvatro.search.net

import com.elvatro.common.entity.SearchEnjoyMsg
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.search.SearchCardConfigBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsStoreBean
import com.elvatro.library_multiple_layout.bean.search.SearchHomeBean
import com.elvatro.library_multiple_layout.bean.search.SearchLiveBean
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyBrandBean
import com.elvatro.library_multiple_layout.bean.search.SearchOftenBuyCategoryBean
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.search.bean.BrandStoreRecommend
import com.elvatro.search.bean.SearchTopicCards
import com.elvatro.search.viewmodel.SearchCouponInfoBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 搜索页Api
 */
interface ApiServiceSearch {
    /**
     * 获取搜索默认词等
     */
    @GET("goods/v3/word/search")
    suspend fun getSearchHome(
        @Query("storeCode") storeCode: String = "",
        @Query("scene") scene: String,
        @Query("promotionSetCode") promotionSetCode: String,
        @Query("brandStoreCode") brandStoreCode: String
    ): ElvaTroResponse<SearchHomeBean>

    /**
     * 获取下拉提示
     */
    @GET("goods/v3/goods/liveSearch")
    suspend fun getSearchHomeLive(@QueryMap queryMap: HashMap<String, String>): ElvaTroResponse<List<SearchLiveBean>>

    /**
     * 获取搜索结果筛选条件数据
     */
    @GET("goods/v3/filter/search")
    suspend fun getSearchGoodsFiltrate(@QueryMap dataMap: HashMap<String, String>): ElvaTroResponse<FiltrateAllBean>

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("goods/v3/goods/plist")
    suspend fun getSearchGoodsList(@FieldMap dataMap: Map<String, String>): ElvaTroResponse<SearchGoodsBean>

    /**
     *  获取门店数据接口
     */
    @GET("goods/v3/store/searchStore")
    suspend fun getSearchGoodsStore(@QueryMap dataMap: HashMap<String, String>): ElvaTroResponse<List<SearchGoodsStoreBean>>

    /**
     * 获取推荐商品数据列表
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommendGoods(@QueryMap dataMap: Map<String, String>): ElvaTroResponse<List<SearchGoodsBean.SearchGoodsAllBean>>

    /**
     * @note 获取商品模块配置信息
     */
    @GET("goods/v3/recommend/cardConfig")
    suspend fun getCardConfig(
        @Query("promotionSetCode") promotionSetCode: String,
        @Query("source") source: String
    ): ElvaTroResponse<SearchCardConfigBean>

    /**
     * @note 获取促销信息文案
     */
    @GET("goods/v3/search/getSalesInfo")
    suspend fun getEnjoyMsg(@Query("saleId") saleId: String): ElvaTroResponse<SearchEnjoyMsg>

    /**
     * @note 常购页面品牌
     */
    @GET("goods/v3/recommend/recentPurchaseBrand")
    suspend fun getOftenBuyBrandList(): ElvaTroResponse<MutableList<SearchOftenBuyBrandBean>>

    /**
     * @note 常购页面分类
     */
    @GET("goods/v3/recommend/recentPurchaseCategory")
    suspend fun getOftenBuyCategoryList(): ElvaTroResponse<MutableList<SearchOftenBuyCategoryBean>>

    /**
     * @note 常购页面筛选条件
     */
    @GET("goods/v3/filter/searchForOftenGoods")
    suspend fun getOftenBuyFilter(): ElvaTroResponse<FiltrateAllBean>

    /**
     * @note 请求搜索页专题数据
     */
    @GET("goods/v3/recommend/topicCards")
    suspend fun getTopicCards(@Query("scene") scene: String): ElvaTroResponse<SearchTopicCards>

    /**
     * @note 获取优惠券信息
     */
    @GET("coupon/v1/couponInfo/get")
    suspend fun getCouponInfo(@Query("from") from: String = "coupon_product_list", @Query("coupon_code") couponCode: String): ElvaTroResponse<SearchCouponInfoBean>

    /**
     * @note 清除历史搜索记录
     */
    @FormUrlEncoded
    @POST("goods/v3/word/clearHistory")
    suspend fun postSearchClearHistory(@FieldMap dataMap: Map<String, String>): ElvaTroResponse<Any>

    /**
     * @note 获取品牌推荐信息
     */
    @GET("goods/v3/brandPavilion/brandStoreRecommend")
    suspend fun getBrandInfo(): ElvaTroResponse<BrandStoreRecommend>
    //--品牌推荐列表
    @FormUrlEncoded
    @POST("goods/v3/brandPavilion/brandRecommend")
    suspend fun getBrandRecommend(@FieldMap dataMap: Map<String, String>): ElvaTroResponse<BrandListBean>
}
