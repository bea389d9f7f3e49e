/*
 * Declares two Retrofit suspend calls that return ElvaTroResponse: one sends a combined payment
 * number and an int flag as form fields, the other sends a main order number.
 */
package com.elvatro.pay.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.pay.entity.PaySuccessBrandPs
import com.elvatro.pay.entity.PaySuccessResPonse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServicePaySuccessWay {

    /**
     * 获取支付结果
     */
    @FormUrlEncoded
    @POST("os/v2/pay/getPayedResult")
    suspend fun getPayResult(
        @Field("combinePayNumber") combinePayNumber: String,
        @Field("urgent") urgent: Int
    ): ElvaTroResponse<PaySuccessResPonse>


    /**
     * 获取签品牌红台
     */
    @GET("accrued-rebate-query/order/hit/sign/brand")
    suspend fun getBrandPs(
        @Query("mainOrderNo") mainOrderNo: String,
    ): ElvaTroResponse<PaySuccessBrandPs>
}
