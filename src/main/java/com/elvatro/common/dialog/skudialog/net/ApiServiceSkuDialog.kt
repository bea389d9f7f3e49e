package com.elvatro.common.dialog.skudialog.net

import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.bean.FullToBuyBean
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.bean.SaveEnjoySub
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.entity.AddCartBean
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.model.ElvaTroResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * SkuDialog 接口
 */
interface ApiServiceSkuDialog {

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/add")
    suspend fun addCart(
        @Field("goodsId") goodsId: String,
        @Field("num") num: String,
        @Field("addCartScene") addCartScene: String,
        @Field("traceId") traceId: String
    ): ElvaTroResponse<AddCartBean>

    /**
     * 批量加入购物车
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/batchAdd")
    suspend fun batchAdd(
        @Field("goodsList") goodsList: String
    ): ElvaTroResponse<TotalSkuBean>

    /**
     * sku 页面
     */
    @GET("goods/v3/goods/goodsSpecification")
    suspend fun goodsSpecification(@Query("goodsId") goodsId: String): ElvaTroResponse<RgSkuBean?>

    /**
     * 预下单
     */
    @FormUrlEncoded
    @POST("os/v3/order/preCreateByDeliver")
    suspend fun preCreateByDeliver(@Field("goods") goods: String): ElvaTroResponse<NotarizeOrderBean?>

    /**
     * 获取商品详细信息
     */
    @GET("goods/v3/goods/miniInfo")
    suspend fun getGoodsDetail(@Query("goodsId") goodsId: String): ElvaTroResponse<GoodsDetailSkuBean>

    /**
     * 关闭凑单
     */
    @FormUrlEncoded
    @POST("goods/v3/cart/cartEquityGoodsCancel")
    suspend fun setGoodsCancel(@Field("saleId") saleId: String): ElvaTroResponse<Boolean>

    /**
     * 保存凑单数据
     */
    @FormUrlEncoded
    @POST("goods/v3/cart/cartEquityGoodsSubmit")
    suspend fun setGoodsSubmit(
        @Field("promotionType") promotionType: String,
        @Field("hitGroupId") hitGroupId: String? = "",
        @Field("sharePromotionId") sharePromotionId: String,
        @Field("bonusInfos") bonusInfos: String,
        @Field("equityMaxAmount") equityMaxAmount: String
    ): ElvaTroResponse<SaveEnjoySub?>

    /**
     * 获取凑单
     */
    @FormUrlEncoded
    @POST("goods/v3/goods/getEquityGoodsDetailList")
    suspend fun getEquityGoodsList(
        @Field("saleId") saleId: String,
        @Field("addedThresholdSum") addedThresholdSum: String
    ): ElvaTroResponse<FullToBuyBean>

    /**
     * 获取凑单
     */
    @FormUrlEncoded
    @POST("goods/v3/cart/getEquityGoodsList")
    suspend fun getEquityCartGoodsList(
        @Field("saleId") saleId: String,
        @Field("addedThresholdSum") addedThresholdSum: String,
        @Field("bonusGoodsList") bonusGoodsList: String,
        @Field("groupId") groupId: String,
        @Field("goodsData") goodsData: String
    ): ElvaTroResponse<FullToBuyBean>

    /**
     * 获取换购列表
     */
    @GET("goods/v3/goods/getBatchAppendInfo")
    suspend fun getBatchAppendInfo(@Query("goodsId") goodsId: String): ElvaTroResponse<BatchAppendInfoBean?>
}
