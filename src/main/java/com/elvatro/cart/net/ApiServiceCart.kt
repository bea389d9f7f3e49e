/*
 * Declares the Retrofit contract the cart module uses to reach its backend: reading and changing
 * the cart, selecting goods by item, shop, promotion or deposit, loading sku data and
 * recommendations, and preparing deposit and delivery orders. Each method is a suspend function
 * whose relative path is resolved against the base URL of the Retrofit instance that builds the
 * proxy, and every result comes wrapped in ElvaTroResponse. Calls that change cart contents or
 * selection mostly answer with a whole ShoppingCartListBean rather than a status flag. Every
 * parameter is a String, so formatting numbers and lists is left to the caller.
 */
package com.elvatro.cart.net

import com.elvatro.cart.entity.CartRecommendNumBean
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.dialog.bean.DepSelectedBean
import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.entity.TopButton
import com.elvatro.common.entity.TopTips
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implements these suspend methods by running the request and returning the converted
 * body on a 2xx status; other statuses throw HttpException and network failures throw IOException,
 * so callers have to catch them around each call.
 */
interface ApiServiceCart {
    /**
     * Loads the cart list with group and listType in the query string; listType is also a
     * parameter of most later cart calls that return a ShoppingCartListBean.
     */
    @GET("cart/v3/external/cart/minList")
    suspend fun getCartData(
        @Query("group") group: String,
        @Query("listType") listType: String
    ): ElvaTroResponse<ShoppingCartListBean>

    @FormUrlEncoded
    @POST("cart/v3/external/goods/operationGoodsNum")
    suspend fun changeGoodsNum(
        @Field("listType") listType: String,
        @Field("goodsId") goodsId: String,
        @Field("num") num: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 获取商品sku和attr
     */
    @GET("goods/v3/goods/goodsSpecification")
    suspend fun goodsSpecification(@Query("goodsId") goodsId: String): ElvaTroResponse<RgSkuBean>

    /**
     * 替换原商品信息
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/itemAttributeReplace")
    suspend fun itemAttributeReplace(
        @Field("group") group: String,
        @Field("listType") listType: String,
        @Field("oldGoodsIds") oldGoodsIds: String,
        @Field("newGoodsList") newGoodsList: String,
    ): ElvaTroResponse<ShoppingCartListBean>


    /**
     * 选择单个商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/singleSelectCancel")
    suspend fun selectSingleGoods(
        @Field("listType") listType: String,
        @Field("type") type: String,
        @Field("goodsId") goodsId: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 选择所有商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/allSkuStatusChanges")
    suspend fun selectAllGoods(
        @Field("listType") listType: String,
        @Field("type") type: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 选择某个店铺全部商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/operationShopSku")
    suspend fun selectShopGoods(
        @Field("listType") listType: String,
        @Field("type") type: String,
        @Field("shopId") shopId: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 选择营销活动商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/operationSharePromotionIdSku")
    suspend fun selectPromotionGoods(
        @Field("listType") listType: String,
        @Field("type") type: String,
        @Field("sharePromotionId") sharePromotionId: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 选择定金商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/operationPromotionSku")
    suspend fun selectDeposit(
        @Field("listType") listType: String,
        @Field("type") type: String,
        @Field("promotionId") promotionId: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 切换商品参与的营销活动
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/operationalPromotion")
    suspend fun changPromotion(
        @Field("listType") listType: String,
        @Field("promotionId") promotionId: String?=null,
        @Field("sharePromotionId") sharePromotionId: String?=null,
        @Field("goodsId") goodsId: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * Takes no parameters and returns TopTips rather than cart data, so it can be requested
     * independently of the cart list.
     */
    @GET("cart/v3/external/simple/config")
    suspend fun config(): ElvaTroResponse<TopTips>

    /**
     * Returns a List of TopButton inside the response wrapper, read from the same simple/ path
     * group as config.
     */
    @GET("cart/v3/external/simple/getListButton")
    suspend fun getListButton(): ElvaTroResponse<List<TopButton>>

    /**
     * Empties the cart with a GET request and yields only a Boolean, so unlike the selection calls
     * it does not bring back the updated cart; the list has to be loaded again with getCartData.
     */
    @GET("cart/v3/external/goods/clear")
    suspend fun clearCart(): ElvaTroResponse<Boolean>

    /**
     * 批量删除购物车商品
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/goodsRemove")
    suspend fun goodsRemove(
        @Field("goodsIds") goodsIds: String
    ): ElvaTroResponse<Boolean>

    /**
     * Served under the app-gateway prefix instead of cart/ or goods/, though it still resolves
     * against the same base URL.
     */
    @GET("app-gateway/alliance/cart/getRecommendedView")
    suspend fun getRecommendedNum(): ElvaTroResponse<CartRecommendNumBean>

    /**
     * 获取商品详情
     */
    @GET("goods/v3/goods/miniInfo")
    suspend fun getGoodsDetail(@Query("goodsId") goodsId: String): ElvaTroResponse<GoodsDetailSkuBean>


    /**
     * 获取购物车推荐商品
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommend(
        @Query("scene") scene: String,
        @Query("source") source: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): ElvaTroResponse<List<CartRecommendBean>>

    /**
     * 重新创建预定单
     */
    @FormUrlEncoded
    @POST("deposit_order/External/Order/preCreateOrder")
    suspend fun getPreCreateOrderData(@Field("goods") goods: String): ElvaTroResponse<DepositNotarizeOrderBean>

    /**
     * 创建交货单
     */
    @FormUrlEncoded
    @POST("os/v3/order/preCreateByDeliver")
    suspend fun preCreateByDeliver(
        @Field("goods") goods: String,
        @Field("depositNos") depositNos: String,
        @Field("enjoyGoods") enjoyGoods: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 获取已交割定金数量
     */
    @GET("deposit_order/External/OrderInfo/getCartPaidList")
    suspend fun getCartPaidList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("listType") listType: String
    ): ElvaTroResponse<CartPaidList>


    /**
     * 获取交割单已选列表
     */
    @FormUrlEncoded
    @POST("deposit_order/External/OrderInfo/depSelected")
    suspend fun depSelected(
        @Field("type") type: String,
        @Field("isSelected") isSelected: String,
        @Field("depNo") depNo: String
    ): ElvaTroResponse<DepSelectedBean>

    /**
     * 交割单选中等
     */
    @FormUrlEncoded
    @POST("cart/v3/external/cart/depositOrderSelect")
    suspend fun depositOrderSelect(
        @Field("listType") listType: String,
        @Field("type") type: String
    ): ElvaTroResponse<ShoppingCartListBean>

    /**
     * 选品单关注
     */
    @FormUrlEncoded
    @POST("customer-sandbox/External/Collect/set")
    suspend fun setCollect(
        @Field("skuInfos") skuInfos: String
    ): ElvaTroResponse<Any>
}
