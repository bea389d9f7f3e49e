/*
 * Declares the bank-card endpoints under pay-gateway: listing signed cards and cancelling a card
 * signing.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.user.entity.PayBankListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * cardCancel declares JSON Content-Type and Accept headers, and the RequestBody built by the
 * caller is sent under them.
 */
interface ApiServiceBank {

    /**
     * 银行卡解约
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pay-gateway/bankcard/sign/card-cancel")
    suspend fun cardCancel(@Body req: RequestBody): ElvaTroResponse<Any>

    /**
     * 银行卡列表
     */
    @GET("pay-gateway/bankcard/sign/card-list")
    suspend fun getBanklist(): ElvaTroResponse<MutableList<PayBankListBean>>

}
