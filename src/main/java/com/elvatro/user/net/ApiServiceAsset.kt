/*
 * Declares suspending Retrofit endpoints for account balances, virtual-coin amounts and flows,
 * recharge account data, details, history and time limits, order goods info and fund-flow records.
 * Each call returns an ElvaTroResponse around an entity bean. The relative paths span several
 * prefixes (pay-gateway, app-gateway, meta-pay, iss, rot, bridge), and each one resolves against
 * the base URL of the Retrofit instance that builds the service. Kotlin default arguments let
 * callers skip parameters, and nullable Int queries such as page are left out of the URL when null
 * is passed. The two pay-gateway GETs default appId to PlatformUtil.payAppId, which is evaluated
 * again on every call.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.user.entity.UserBalanceBean
import com.elvatro.user.entity.UserBillDetailBean
import com.elvatro.user.entity.UserBillDetailLIstBean
import com.elvatro.user.entity.UserMyBalanceBean
import com.elvatro.user.entity.UserMyVirtualMoneyBean
import com.elvatro.user.entity.UserRechargeAccountInfoBean
import com.elvatro.user.entity.UserRechargeTimeLimitBean
import com.elvatro.user.entity.UserVirtualMoneyBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Get an implementation from Retrofit.create and call its methods from a coroutine. The fund-flow
 * list is the only POST here, and it takes a RequestBody that the caller builds, so the caller
 * also picks its encoding.
 */
interface ApiServiceAsset {
    /**
     * 获取中台账户余额信息
     */
    @GET("pay-gateway/account/get-account-info")
    suspend fun getBalance(@Query("appId") appId: String = PlatformUtil.payAppId, @Query("accountCode") accountCode: String = "BALANCE"): ElvaTroResponse<UserBalanceBean?>

    /**
     * 品牌产品中心 获取虚拟币金额
     */
    @GET("app-gateway/app/account/getGoldFlowAmount")
    suspend fun getBrandPsVirtualMoney(@Query("taskId") taskId: String = ""): ElvaTroResponse<String>

    /**
     * Returns the same UserBillDetailBean type as getRechargeDetails and getUserBillDetail, so
     * results from all three detail lookups can be handled by one code path. showType defaults to
     * 0, and passing null drops it from the query.
     */
    @GET("rot/Order/getOrderGoodsInfo")
    suspend fun getOrderGoodsInfo(
        @Query("showType") showType: Int? = 0,
        @Query("relatedNo") relatedNo: String = ""
    ): ElvaTroResponse<UserBillDetailBean>

    /**
     * 获取账户流水列表 （虚拟币）
     */
    @GET("app-gateway/app/account/accountGoldFlow")
    suspend fun getReceiptRecordList(
        @Query("page") page: Int? = 1,
        @Query("pageSize") pagesize: Int? = 20,
        @Query("type") type: Int? = 1,
        @Query("taskId") taskId: String = "",
    ): ElvaTroResponse<MutableList<UserMyVirtualMoneyBean>>

    /**
     * 获取充值账号信息
     */
    @GET("meta-pay/rest/v1.0/pre-pay/app/account-info")
    suspend fun getRechargeAccountInfo(): ElvaTroResponse<UserRechargeAccountInfoBean>

    /**
     * 充值详情信息
     */
    @GET("iss/external/v2/user/getRechargeDetails")
    suspend fun getRechargeDetails(@Query("id") id: String = ""): ElvaTroResponse<UserBillDetailBean>

    /**
     * 充值记录
     */
    @GET("iss/external/v2/user/rechargeDetailsList")
    suspend fun getRechargeDetailsList(
        @Query("type") type: Int? = 1,
        @Query("month") month: String = ""
    ): ElvaTroResponse<UserMyBalanceBean?>

    /**
     * 获取充值时间限制。
     */
    @GET("iss/user/getRechargeTimeLimit")
    suspend fun getRechargeTimeLimit(): ElvaTroResponse<UserRechargeTimeLimitBean?>

    /**
     * 获取中转记录列表
     */
    @GET("app-gateway/app/account/getTransitRecord")
    suspend fun getTransitRecordList(
        @Query("page") page: Int? = 1,
        @Query("pageSize") pagesize: Int? = 20
    ): ElvaTroResponse<MutableList<UserMyVirtualMoneyBean>>

    /**
     *中台化 账户资金流水
     */
    @GET("pay-gateway/account/get-account-fund-flow-info")
    suspend fun getUserBillDetail(
        @Query("appId") appId: String = PlatformUtil.payAppId,
        @Query("fundFlowNo") fundFlowNo: String = ""
    ): ElvaTroResponse<UserBillDetailBean>

    /**
     *中台化 账户资金流水
     */
    @POST("pay-gateway/account/get-account-fund-flow")
    suspend fun getUserBillDetailList(@Body accountFundFlowReq: RequestBody): ElvaTroResponse<UserBillDetailLIstBean>

    /**
     * 查看虚拟币
     */
    @GET("bridge/Coin/getBalance")
    suspend fun getVirtualMoney(): ElvaTroResponse<UserVirtualMoneyBean>
}
