package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserAuthenticationDetailBean
import com.elvatro.user.net.HttpsApi

/**
 * 获取个人认证详情
 */
suspend fun getRealNameAuthDetailRequest(): BaseResponse<UserAuthenticationDetailBean> = HttpsApi().API_SERVICE_AUTHENTICATION.getRealNameAuthDetail()
