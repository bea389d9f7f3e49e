/*
 * Declares two GET endpoints that both yield RebateFloatingInfo.
 */
package com.elvatro.common.net

import com.elvatro.common.entity.RebateFloatingInfo
import com.elvatro.common.model.ElvaTroResponse

import retrofit2.http.GET

/**
 * 返利悬浮窗控制
 */
interface ApiServiceCoupon {

    /**
     * Both calls send no parameters of their own, only the fixed path.
     */
    @GET("accrued-rebate/external/accrued/rebate/showPopup")
    suspend fun getNewPushInfo():ElvaTroResponse<RebateFloatingInfo>

    @GET("accrued-rebate/external/accrued/rebate/pushCallback")
    suspend fun getRebatePushInfo():ElvaTroResponse<RebateFloatingInfo>
}
