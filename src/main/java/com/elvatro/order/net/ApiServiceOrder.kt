/*
 * Declares the HTTP endpoints the order module calls: order lists and details, payment checks,
 * cancellation, reviews, re-buying, checkout pre-creation and its option switches, store
 * self-pickup, and after-sale service. Each method maps to one request. GET methods send their
 * arguments as query parameters, @FormUrlEncoded POSTs send them as form fields, and complain
 * sends a raw body. The checkout calls all take a createToken string as their first argument, and
 * most of them return a NotarizeOrderBean. The after-sale lookups share an orderSubNo and skuCode
 * pair, and several of them also take an asType string.
 */
package com.elvatro.order.net

import com.elvatro.common.dialog.bean.LogisticsNote
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.bean.OrderCancelConfigBean
import com.elvatro.common.dialog.bean.OrderCreateBean
import com.elvatro.common.dialog.bean.ShowSelfliftInfoBean
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.order.entity.AfterSaleContactInfoEntity
import com.elvatro.order.entity.AfterSaleExpressEntity
import com.elvatro.order.entity.AfterSaleNumberEntity
import com.elvatro.order.entity.AfterSalePostBackEntity
import com.elvatro.order.entity.AfterSaleReasonEntity
import com.elvatro.order.entity.AfterSaleSkuPromotionEntity
import com.elvatro.order.entity.AfterSaleTypeEntity
import com.elvatro.order.entity.AfterSaleUnPaidEntity
import com.elvatro.order.entity.AfterSaleUnitEntity
import com.elvatro.order.entity.ApplyAfterSaleResultEntity
import com.elvatro.order.entity.BuyAgainBean
import com.elvatro.order.entity.CancelOrderEntity
import com.elvatro.order.entity.CombinePayNumberBean
import com.elvatro.order.entity.FeedbackTypeBean
import com.elvatro.order.entity.OrderInfoBean
import com.elvatro.order.entity.OrderListBean
import com.elvatro.order.entity.OrderReceivetBean
import com.elvatro.order.entity.PaymentValidityPeriodBean
import com.elvatro.order.entity.PickUpBean
import com.elvatro.order.entity.PlantFormOrderBean
import com.elvatro.order.entity.PollingOrderBean
import com.elvatro.order.entity.SelfPickingApplyBean
import com.elvatro.order.entity.ServiceDetailEntity
import com.elvatro.order.entity.ServiceListItemEntity
import com.elvatro.order.entity.SubmitCustomerServiceResponse
import com.elvatro.order.entity.UserEmailBean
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
 * Retrofit service for order, checkout and after-sale calls. Every method is suspend and returns
 * its body wrapped in ElvaTroResponse. Paths have no leading slash, so Retrofit appends them to the
 * base URL's path.
 */
interface ApiServiceOrder {
    /**
     * 获取待付款等各种状态订单
     */
    @GET("rot/Order/orderList")
    suspend fun orderList(
        @Query("orderStatus") orderStatus: String,
        @Query("keyWord") keyWord: String,//搜索keyword
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("isSearch") isSearch: String,//是否搜索
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): ElvaTroResponse<MutableList<OrderListBean>>


    /**
     * 获取订单详情
     */
    @GET("rot/Order/orderDetail")
    suspend fun orderDetail(
        @Query("showType") showType: String,
        @Query("displayNumber") displayNumber: String
    ): ElvaTroResponse<OrderInfoBean>

    /**
     * 获取待付款等各种状态订单
     */
    @GET("rot/Order/plantFormOrderList")
    suspend fun plantFormOrderList(
        @Query("orderStatus") orderStatus: String,
        @Query("orderMainNo") orderMainNo: String
    ): ElvaTroResponse<List<PlantFormOrderBean>>

    /**
     * Calls the same path as getRecommend below. This variant lets the caller choose any query
     * parameter names through the map, and sends each entry as one parameter. getRecommend fixes
     * scene, relatedGoodsId, page and size instead.
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommendGoods(@QueryMap dataMap: Map<String, String>): ElvaTroResponse<MutableList<AppHomeTabBean.Module.GoodsInfo>>

    /**
     * 订单应收货
     */
    @FormUrlEncoded
    @POST("bridge/Order/orderReceivet")
    suspend fun orderReceivet(
        @Field("orderSubNo") orderSubNo: String
    ): ElvaTroResponse<OrderReceivetBean>


    /**
     * 获取邮箱
     */
    @GET("bridge/Order/getSendEmail")
    suspend fun getSendEmail(): ElvaTroResponse<UserEmailBean>


    /**
     * 获取金额
     */
    @GET("os/v3/Info/getCombinePayNumber")
    suspend fun getCombinePayNumber(
        @Query("orderMainNo") orderMainNo: String
    ): ElvaTroResponse<CombinePayNumberBean>


    /**
     * 获取有效时间
     */
    @GET("os/v3/Info/paymentValidityPeriod")
    suspend fun paymentValidityPeriod(
        @Query("orderMainNo") orderMainNo: String
    ): ElvaTroResponse<PaymentValidityPeriodBean>


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("os/v3/order/cancelOrder")
    suspend fun cancelOrder(
        @Field("orderMainNo") orderMainNo: String,
        @Field("cancelReason") cancelReason: String
    ): ElvaTroResponse<CancelOrderEntity>

    /**
     * Sends a single request for each call, with orderMainNo as its only form field. Nothing here
     * retries, waits or repeats.
     */
    @FormUrlEncoded
    @POST("os/v3/order/pollingOrder")
    suspend fun pollingOrder(
        @Field("orderMainNo") orderMainNo: String
    ): ElvaTroResponse<PollingOrderBean>

    /**
     * The Kotlin parameter content is sent under the form field name "goods", not "content". The
     * product, delivery and service values go out as separate fields. The result is typed as
     * List<Any>, so callers get no typed data back.
     */
    @FormUrlEncoded
    @POST("bridge/Comments/make")
    suspend fun subAppraise(
        @Field("orderSubNo") orderSubNo: String,
        @Field("product") product: String,
        @Field("delivery") delivery: String,
        @Field("service") service: String,
        @Field("goods") content: String
        ): ElvaTroResponse<List<Any>>

    /**
     * Shares its path with depositBuyAgain. This variant identifies the item by skuId, buyNum and
     * osOrderDeliverType. Retrofit drops only null query values, so an empty string here is still
     * sent, for example as "skuId=".
     */
    @GET("goods/v3/order/buyAgain")
    suspend fun buyAgain(
        @Query("showType") showType: String,
        @Query("displayNumber") displayNumber: String,
        @Query("skuId") skuId: String,
        @Query("buyNum") buyNum: String,
        @Query("osOrderDeliverType") osOrderDeliverType: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ElvaTroResponse<List<BuyAgainBean.Goods>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("bridge/Order/cancelSubOrder")
    suspend fun cancelSubOrder(
        @Field("orderSubNo") orderMainNo: String,
        @Field("cancelReason") cancelReason: String
    ): ElvaTroResponse<CancelOrderEntity>

    /**
     * Hits the same buyAgain endpoint as above, but describes the goods with one goodsList string
     * instead of a skuId and quantity. It sends no displayNumber.
     */
    @GET("goods/v3/order/buyAgain")
    suspend fun depositBuyAgain(
        @Query("goodsList") goodsList: String,
        @Query("showType") showType: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ElvaTroResponse<List<BuyAgainBean.Goods>>

    /**
     * Posts the main order number together with an email address, and returns a plain list of
     * strings.
     */
    @FormUrlEncoded
    @POST("bridge/Order/getShippingList")
    suspend fun getShippingList(
        @Field("orderMainNo") orderMainNo: String,
        @Field("email") email: String
    ): ElvaTroResponse<List<String>>

    /**
     * 获取对订单进行评论的类型
     */
    @GET("app-gateway/order/getFeedback")
    suspend fun feedbackType(
        @Query("orderNo") orderNo: String
    ): ElvaTroResponse<List<FeedbackTypeBean>>

    /**
     * The headers declare JSON for both the request and the response, so the caller must build a
     * RequestBody whose content is JSON. The response data is typed as Any, so callers must not
     * rely on its shape.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("app-gateway/im/complain")
    suspend fun complain(
        @Body boby: RequestBody?
    ): ElvaTroResponse<Any>

    //售后相关

    @GET("after-sales-order/search/last-as-order/common/contact-info")
    suspend fun contactInfo(): ElvaTroResponse<AfterSaleContactInfoEntity>

    /**
     * orderSubNo and skuCode together pick one SKU line within a sub-order. The calls below that
     * take asType also send this same pair.
     */
    @GET("app-gateway/afterSales/type")
    suspend fun getAfterSaleType(
        @Query("orderSubNo")
        orderSubNo: String,
        @Query("skuCode")
        skuCode: String
    ): ElvaTroResponse<List<AfterSaleTypeEntity>>

    /**
     * Returns how many units of the SKU can be claimed for the given asType. createAfterSale later
     * takes its applicableNumber as a string form field.
     */
    @GET("app-gateway/afterSales/availableQuantity")
    suspend fun getAfterSaleApplicableNumber(
        @Query("orderSubNo")
        orderSubNo: String,
        @Query("skuCode")
        skuCode: String,
        @Query("asType")
        asType: String
    ): ElvaTroResponse<AfterSaleNumberEntity>

    /**
     * Unlike the other lookups here, this one goes to the rot/Order path rather than app-gateway.
     * The trailing comma after skuCode is legal Kotlin and changes nothing.
     */
    @GET("rot/Order/getSkuPromotion")
    suspend fun getAfterSaleSkuPromotion(
        @Query("orderSubNo")
        orderSubNo: String,
        @Query("skuCode")
        skuCode: String,
    ): ElvaTroResponse<AfterSaleSkuPromotionEntity>

    /**
     * Because of the default of "", a call with no argument still sends the parameter, as
     * "relatedNo=". Retrofit leaves out only null values, not empty ones.
     */
    @GET("service-market/v2/external/order/checkOrderPay")
    suspend fun getAfterSaleHasUnpaidService(
        @Query("relatedNo")
        relatedNo: String = ""
    ): ElvaTroResponse<AfterSaleUnPaidEntity>

    /**
     * Adds orderType to the usual orderSubNo, skuCode and asType set. All four are sent even when
     * they are empty strings.
     */
    @GET("app-gateway/afterSales/reason")
    suspend fun getAfterSaleReason(
        @Query("orderSubNo")
        orderSubNo: String,
        @Query("orderType")
        orderType: String,
        @Query("asType")
        asType: String,
        @Query("skuCode")
        skuCode: String,
    ): ElvaTroResponse<List<AfterSaleReasonEntity>>

    /**
     * Keyed by the same orderSubNo and skuCode pair as the other after-sale lookups.
     */
    @GET("app-gateway/afterSales/goodsUnit")
    suspend fun getAfterSaleUnit(
        @Query("orderSubNo")
        orderSubNo: String,
        @Query("skuCode")
        skuCode: String,
    ): ElvaTroResponse<AfterSaleUnitEntity>

    /**
     * Every parameter is a non-null String, so each one is always sent as a form field, including
     * the pickup fields when they are empty. images and videos carry comma-joined address lists
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("bridge/Aftersales/create")
    suspend fun createAfterSale(
        @Field("orderSubNo")
        orderSubNo: String,
        @Field("skuCode")
        skuCode: String,
        @Field("applicableNumber")
        applicableNumber: String,
        @Field("asType")
        asType: String,
        @Field("repairType")
        repairType: String,//维修类型  1:收到商品状态为破损，少件，配件错误，商品错误；2:收到的商品未破损，所有附件齐全，商品与描述一致，但无通电功能或者明显具备运行条件，仅为性能不良；3:疑似商品故障（如掉漆、通电故障、损坏、螺丝松动、色差明显、明显瑕疵、掉件、塑料件破损、木质商品开裂等）
        @Field("liaison")
        liaison: String,
        @Field("mobile")
        mobile: String,
        @Field("pickupLocationId")
        pickupLocationId: String,//取货地址id(换货必填)
        @Field("pickupConsignee")
        pickupConsignee: String,//取货联系人名称(换货必填)
        @Field("pickupMobile")
        pickupMobile: String,//取货联系人电话(换货必填)
        @Field("reasonId")
        reasonId: String,
        @Field("description")
        description: String,
        @Field("images")
        images: String,//图片地址逗号隔开
        @Field("videos")
        videos: String,//视频地址逗号隔开
    ): ElvaTroResponse<ApplyAfterSaleResultEntity>

    /**
     * Unlike the lookups above, this one is keyed by the after-sales number rather than by order
     * and SKU.
     */
    @GET("app-gateway/afterSales/getReturnInfo")
    suspend fun getAfterSalePostBackAddress(
        @Query("aftersalesNo")
        aftersalesNo: String,
    ): ElvaTroResponse<AfterSalePostBackEntity>

    /**
     * All four values are sent as form fields. extraAftersalesNo is sent even when it is an empty
     * string.
     */
    @FormUrlEncoded
    @POST("bridge/Aftersales/saveExpressInfo")
    suspend fun saveExpressInfo(
        @Field("aftersalesNo")
        aftersalesNo: String,
        @Field("expressCo")
        expressCo: String,
        @Field("expressNo")
        expressNo: String,
        @Field("extraAftersalesNo")
        extraAftersalesNo: String
    ): ElvaTroResponse<AfterSaleExpressEntity>

    /**
     * page and pageSize are Ints, which Retrofit converts to strings, so page = 2 is sent as
     * "page=2". filterStatus and keywords are passed through unchanged.
     */
    @GET("app-gateway/afterSales/newList")
    suspend fun getServiceList(
        @Query("filterStatus")
        filterStatus: String,
        @Query("keywords")
        keywords: String,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int
    ): ElvaTroResponse<MutableList<ServiceListItemEntity>>

    /**
     * Although the Kotlin parameter is named filterStatus, its value is sent as the aftersalesNo
     * query parameter. Pass the after-sales number here.
     */
    @GET("app-gateway/afterSales/newDetail")
    suspend fun getServiceDetail(
        @Query("aftersalesNo")
        filterStatus: String
    ): ElvaTroResponse<ServiceDetailEntity>

    /**
     * The caller chooses every form field name through the map, and Retrofit URL-encodes each
     * entry as key=value.
     */
    @FormUrlEncoded
    @POST("app-gateway/order/submitWorkOrder")
    suspend fun subWorkOrder(@FieldMap map: Map<String, String>): ElvaTroResponse<SubmitCustomerServiceResponse>

    /**
     * This GET changes server state by closing the service order. Its query parameter is spelled
     * afterSalesNo, with a capital S, unlike the aftersalesNo used by the app-gateway calls above.
     */
    @GET("as-front/after-sales-order-r8/close")
    suspend fun closeServiceOrder(
        @Query("afterSalesNo")
        afterSalesNo: String
    ): ElvaTroResponse<String>


    /**
     * Uses the same afterSalesNo spelling and the same GET style as closeServiceOrder.
     */
    @GET("as-front/after-sales-order-r8/confirm-receipt")
    suspend fun confirmReceiveGoods(
        @Query("afterSalesNo")
        afterSalesNo: String
    ): ElvaTroResponse<String>

    /**
     * Only relatedGoodsId and page need values. For example, getRecommend(relatedGoodsId = "123",
     * page = 1) sends scene=order_detail_rec, relatedGoodsId=123, page=1 and size=10.
     */
    @GET("goods/v3/recommend/shopping")
    suspend fun getRecommend(
        @Query("scene") scene: String = "order_detail_rec",
        @Query("relatedGoodsId") relatedGoodsId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): ElvaTroResponse<List<CartRecommendBean>>

    /***************************************门店自提*********************************************/
    /**
     * 申请自提
     */
    @POST("os/orderinfo/selfPickingApplyV3")
    @FormUrlEncoded
    suspend fun selfPickingApplyV3(
        @Field("orderNo") orderNo: String
    ): ElvaTroResponse<SelfPickingApplyBean>

    /**
     * 国际物流备注
     */
    @POST("os/v3/order/getDefaultLogisticsNote")
    @FormUrlEncoded
    suspend fun getDefaultLogisticsNote(
        @Field("createToken") createToken: String,
        @Field("goodsGroupType") goodsGroupType: String
    ): ElvaTroResponse<List<LogisticsNote>>

    /**
     * 国际物流备注
     */
    @POST("os/v3/order/addLogisticsNote")
    @FormUrlEncoded
    suspend fun addLogisticsNote(
        @Field("createToken") createToken: String,
        @Field("goodsGroupType") goodsGroupType: String,
        @Field("logisticsName") selfPickId: String,
        @Field("telephone") selfPickFlag: String,
        @Field("pickAddress") freightType: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 切换配货方式等一系列的接口
     */
    @POST("os/v3/order/selectDelivery")
    @FormUrlEncoded
    suspend fun selectDelivery(
        @Field("createToken") createToken: String,
        @Field("deliveryType") deliveryType: String,
        @Field("goodsGroupType") goodsGroupType: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 选择现款
     */
    @POST("os/v3/order/advanceDelivery")
    @FormUrlEncoded
    suspend fun spotCash(
        @Field("createToken") createToken: String,
        @Field("isSpotStarter") isSpotStarter: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 选中取货地
     */
    @POST("os/v3/order/selectSelfPick")
    @FormUrlEncoded
    suspend fun selectSelfPick(
        @Field("createToken") createToken: String,
        @Field("goodsGroupType") goodsGroupType: String,
        @Field("selfPickId") selfPickId: String,
        @Field("selfPickAddress") selfPickAddress: String,
        @Field("selfPickFlag") selfPickFlag: String,
        @Field("freightType") freightType: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 获取自提列表
     */
    @POST("os/v3/order/getSelfPickList")
    @FormUrlEncoded
    suspend fun getPickUpData(
        @Field("createToken") createToken: String,
        @Field("goodsGroupType") goodsGroupType: String,
        @Field("selfPickId") selfPickId: String
    ): ElvaTroResponse<List<PickUpBean>>

    /**
     * 展示自提信息
     */
    @POST("os/orderinfo/showSelfliftInfoV3")
    @FormUrlEncoded
    suspend fun showSelfliftInfo(@Field("orderNo") orderNo: String): ElvaTroResponse<ShowSelfliftInfoBean>

    /***************************************延长预估生成时间*********************************************/
    @FormUrlEncoded
    @POST("os/v4/order/create")
    suspend fun orderCreate(
        @Field("createToken") createToken: String
    ): ElvaTroResponse<OrderCreateBean>

    /**
     * 确认订单
     */
    @POST("os/v3/order/continueCreate")
    @FormUrlEncoded
    suspend fun continueCreate(
        @Field("createToken") createToken: String, @Field("selectedGoods") selectedGoods: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 删除的接口
     */
    @POST("os/v3/order/removePreCreate")
    @FormUrlEncoded
    suspend fun removePreCreate(
        @Field("createToken") createToken: String,
        @Field("removedGoods") removedGoods: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 切换地址的接口
     */
    @POST("os/v3/order/selectAddress")
    @FormUrlEncoded
    suspend fun selectAddress(
        @Field("createToken") createToken: String,
        @Field("addressId") addressId: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 切换买券的接口
     */
    @POST("os/v3/order/selectCoupon")
    @FormUrlEncoded
    suspend fun selectCoupon(
        @Field("createToken") createToken: String,
        @Field("couponSn") couponSn: String,
        @Field("useOrRemove") useOrRemove: String,
        @Field("resetting") resetting: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 使用或取消抵扣金
     */
    @POST("os/v3/order/selectDeduction")
    @FormUrlEncoded
    suspend fun selectDeduction(
        @Field("createToken") createToken: String,
        @Field("deductionType") deductionType: String,
        @Field("useOrRemove") useOrRemove: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /** Pre-creates an order (the confirm screen) from the cart's chosen goods, deposits or enjoy goods. */
    @POST("os/v3/order/preCreateByDeliver")
    @FormUrlEncoded
    suspend fun preCreateByDeliver(
        @Field("goods") cartSubmitBeanList: String,
        @Field("depositNos") depositNos: String,
        @Field("enjoyGoods") enjoyGoods: String
    ): ElvaTroResponse<NotarizeOrderBean>

    /** The reasons offered when an order is cancelled. */
    @GET("os/v3/order/getOrderCancelConfig")
    suspend fun getOrderCancelConfig(): ElvaTroResponse<MutableList<OrderCancelConfigBean>>

    //真-批量加入购物车，也叫存入明细
    @FormUrlEncoded
    @POST("cart/v3/external/goods/batchAdd")
    suspend fun batchAdd(
        @Field("goodsList") goodsList: String,
        @Field("displayNumber") displayNumber: String,
        @Field("depositeAddList") depositeAddList: String
    ): ElvaTroResponse<TotalSkuBean>

}
