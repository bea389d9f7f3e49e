package com.elvatro.goods.net

import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.common.entity.GoodsAccessoryEntity
import com.elvatro.common.entity.GoodsRankingEntity
import com.elvatro.common.entity.GoodsStoreRecommendEntity
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.goods.entity.CartSkuNum
import com.elvatro.goods.entity.GoodsGetCouponEntity
import com.elvatro.goods.entity.RecommendGoodsListBean
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTotalEntity
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsInfoBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 *@Description: 使用kotlin协程通信
 *
 */

interface ApiServiceGoods {

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/batchAdd")
    suspend fun batchAdd(@Field("goodsList") goodsList: String, @Field("displayNumber") displayNumber: String, @Field("depositeAddList") depositeAddList: String): ElvaTroResponse<TotalSkuBean>

    /**
     * 获取商品基本信息
     */
    @GET("goods/v3/goods/getGoodsDetail")
    suspend fun getGoodsBasic(@Query("goodsId") goodsId: String = ""): ElvaTroResponse<GoodsDetailBean>

    /**
     * 获取商品配件信息
     */
    @GET("goods/v3/goods/accessories")
    suspend fun getGoodsAccessory(@Query("goodsId") goodsId: String = "",@Query("traceId") traceId: String = ""): ElvaTroResponse<MutableList<GoodsAccessoryEntity>>

    /**
     * 获取商品排名信息
     */
    @GET("goods/v3/goods/skuRankingDetail")
    suspend fun getGoodsRanking(@Query("goodsId") goodsId: String = ""): ElvaTroResponse<GoodsRankingEntity>

    /**
     * 获取购物车数量
     */
    @GET("app-gateway/alliance/cart/cartSkuNum")
    suspend fun getCartSkuNum(@Query("user_id") user_id: String="",@Query("group") group:String=""): ElvaTroResponse<CartSkuNum>

    //获取商品店铺推荐信息
    @GET("goods/v3/goods/storeDetailRec")
    suspend fun getGoodsStoreRecommend(@Query("goodsId") goodsId: String = "",@Query("scene") scene:String="detail_rec"): ElvaTroResponse<GoodsStoreRecommendEntity>

    //商品详情关注商品
    @FormUrlEncoded
    @POST("customer-sandbox/External/Collect/set")
    suspend fun postGoodsCollect(@Field("skuInfos") skuInfos: String): ElvaTroResponse<Any>

    //商品详情取消关注商品
    @FormUrlEncoded
    @POST("customer-sandbox/External/Collect/cancel")
    suspend fun postGoodsUnCollect(@Field("skuCodes") skuCodes: String): ElvaTroResponse<Any>

    //更多优惠弹框接口
    @GET("goods/v3/goods/moreOffers")
    suspend fun getMoreCoupon(@Query("goodsId") goodsId: String,@Query("promotionType") promotionType:String): ElvaTroResponse<MutableList<GoodsCouponTotalEntity>>

    //领券
    @FormUrlEncoded
    @POST("coupon/v1/productInfo/receiveCoupon/set")
    suspend fun postGetCoupon(@Field("coupon_code") coupon_code: String): ElvaTroResponse<GoodsGetCouponEntity>

    /**
     * 获取配置商品信息
     */
    @GET("app-gateway/alliance/goods/recommendGoodsInfo")
    suspend fun getRecommendGoodsInfo(@Query("id") id: String="",@Query("source")source: String=""): ElvaTroResponse<RecommendGoodsInfoBean>

    /**
     * 获取配置商品推荐列表
     */
    @GET("app-gateway/alliance/goods/recommendGoodsList")
    suspend fun getRecommendGoodsList(@Query("source") source: String="",@Query("isFilterDisabled") isFilterDisabled:String="",@Query("page") page:Int,@Query("pageSize") pageSize:Int): ElvaTroResponse<RecommendGoodsListBean>

    /**
     * 获取配置推荐商品编辑页
     */
    @GET("app-gateway/alliance/goods/recommendGoodsEdit")
    suspend fun getRecommendGoodsEdit(@Query("id") id: String="",@Query("goodsId")goodsId: String="",@Query("skuNum") skuNum: String="",@Query("isSelected")isSelected:String=""): ElvaTroResponse<RecommendGoodsInfoBean>

    /**
     * 获取配置推荐商品全选
     */
    @GET("app-gateway/alliance/goods/recommendGoodsSelectAll")
    suspend fun getRecommendGoodsSelectAll(@Query("id") id: String="",@Query("selectType")selectType: String=""): ElvaTroResponse<RecommendGoodsInfoBean>

    /**
     * 获取配置推荐商品批量添加
     */
    @GET("app-gateway/alliance/goods/recommendGoodsBatchAdd")
    suspend fun setRecommendGoodsBatchAdd(@Query("id") id: String): ElvaTroResponse<Any>

    /**
     *获取推荐
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommend(@Query("scene") scene: String="sku_detail_rec", @Query("relatedGoodsId") relatedGoodsId: String, @Query("page") page: Int, @Query("size") size: Int = 10): ElvaTroResponse<List<CartRecommendBean>>
}
