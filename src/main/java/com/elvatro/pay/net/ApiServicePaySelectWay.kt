package com.elvatro.pay.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.pay.entity.CashierPayResponse
import com.elvatro.pay.entity.PayLoadResponse
import com.elvatro.pay.entity.PaySelectWayBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call suspends and returns the body wrapped in ElvaTroResponse. The POST calls take a body the
 * caller has already serialized; their headers declare JSON both ways. Quick payment confirms
 * through a separate path from other pay methods.
 */
interface ApiServicePaySelectWay {

    /**
     * 新版获取支付方式列表
     */
    @GET("pay-gateway/cashier/get-pay-info")
    suspend fun getPayInfo(@Query("pcCombinePaymentNo") pcCombinePaymentNo: String):
            ElvaTroResponse<PaySelectWayBean>


    /**
     * 新·确认支付接口(除了快捷支付)
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pay-gateway/cashier/pay")
    suspend fun confirmPay(@Body cashierPayReq: RequestBody): ElvaTroResponse<CashierPayResponse>


    /**
     * 新·确认支付接口(快捷支付)
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pay-gateway/cashier/sign/confirm-pay")
    suspend fun cardConfirmPay(@Body cashierConfirmPayReq: RequestBody): ElvaTroResponse<CashierPayResponse>

    /**
     * 新·快捷支付申请银行卡接口
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pay-gateway/cashier/apply/card")
    suspend fun addCard(@Body applyCardReq: RequestBody): ElvaTroResponse<PayLoadResponse>
}
