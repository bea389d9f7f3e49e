/*
 * Declares the deposit-order HTTP endpoints as Retrofit suspend functions, each returning its
 * payload wrapped in ElvaTroResponse. GET calls send their arguments as query parameters, and the
 * form-encoded POSTs send each argument as one form field. cancelDepositOrder instead posts a JSON
 * RequestBody that the caller builds whole. The calls cover deposit lists, main and sub deposit
 * details, sub-deposits under a main deposit, final-payment orders, pre-creating and creating
 * deposit orders, pre-creating orders from deposit numbers, and cancelling a main deposit. No call
 * here depends on another.
 */
package com.elvatro.deposit.net

import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.model.CreateDepositOrderModel
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.deposit.entity.DepositBean
import com.elvatro.deposit.entity.DepositListBean
import com.elvatro.deposit.entity.DepositSubListBean
import com.elvatro.deposit.entity.UnFinalpayOrderBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of whatever
 * instance builds this interface.
 */
interface ApiServiceDeposit {


    /** 定金订单列表 */
    @GET("deposit_order/External/OrderInfo/getOrderList")
    suspend fun getDepositPageList(@Query("orderStatus") orderStatus:String,@Query("page") page:Int,@Query("pageSize") pageSize:Int): ElvaTroResponse<DepositListBean>

    /** 主定金详情 */
    @GET("deposit_order/External/OrderInfo/getDepMainDetail")
    suspend fun getDepMainDetail(@Query("depNo") depNo:String): ElvaTroResponse<DepositBean>

    /** 子定金详情 */
    @GET("deposit_order/External/OrderInfo/getDepSubDetail")
    suspend fun getDepSubDetail(@Query("depSubNo") depSubNo:String): ElvaTroResponse<DepositBean>

    /**
     * 按定金单号预创建订单
     * depositNos 平台定金单号
     */
    @FormUrlEncoded
    @POST("os/v3/order/preCreateByDeliver")
    suspend fun preCreateByDeliver(@Field("depositNos") depositNos:String): ElvaTroResponse<NotarizeOrderBean>

    /**
     * 根据主定金单号获取子定金列表
     */
    @GET("deposit_order/External/OrderInfo/getSubListByDepNo")
    suspend fun getSubListByDepNo(@Query("depNo") depNo:String): ElvaTroResponse<DepositSubListBean>


    /** 获取尾款单
     *  主定金单号
     * 返回尾款单列表
     * */
    @GET("deposit_order/External/OrderInfo/getUnFinalpayOrderList")
    suspend fun getUnFinalpayOrderList(@Query("depNo") depNo:String): ElvaTroResponse<UnFinalpayOrderBean>



    /**
     * Pre-creates a deposit order from the goods string. The string is sent unchanged as a single
     * form field, and nothing here checks its format.
     */
    @FormUrlEncoded
    @POST("deposit_order/External/Order/preCreateOrder")
    suspend fun getPreCreateOrderData(@Field("goods") goods:String) : ElvaTroResponse<DepositNotarizeOrderBean>

    /**
     * 创建定金单
     * createToken 确认定金单缓存获取
     */
    @FormUrlEncoded
    @POST("deposit_order/External/Order/createOrder")
    suspend fun createDepositOrder(@Field("createToken") createToken:String) : ElvaTroResponse<CreateDepositOrderModel>

    /**
     * 取消主定金
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("deposit_order/External/Deposit/cancelDepositOrder")
    suspend fun cancelDepositOrder(@Body boby: RequestBody): ElvaTroResponse<Any>



    /**
     * 订单详情中的定金列表
     */
    @GET("deposit_order/External/OrderInfo/getDpListForOrderDetail")
    suspend fun getDpListForOrderDetail(@Query("orderSubNo") orderSubNo:String,@Query("skuCode") skuCode:String): ElvaTroResponse<DepositListBean>

}
