package com.elvatro.user.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.user.entity.UserIndividualBankBean
import com.elvatro.user.net.HttpsApi

/**
 * 获取企业认证信息
 */
suspend fun getBusinessLicenceRequest(): BaseResponse<UserIndividualBankBean> = HttpsApi().API_SERVICE_AUTHENTICATION.getBusinessLicence()
