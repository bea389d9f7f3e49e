package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserAuthenticationTypeBean
import com.elvatro.user.net.HttpsApi

/**
 * 获取认证选项列表
 */
suspend fun getAuthTypeRequest(): BaseResponse<List<UserAuthenticationTypeBean>> = HttpsApi().API_SERVICE_AUTHENTICATION.getAuthType()
