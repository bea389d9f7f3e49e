/*
 * Requests IM account info from the common API service rather than the main one, building a new
 * HttpApi on each call.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.net.BaseResponse

internal suspend fun fetchImId(): BaseResponse<IMAccountInfoBean> {
    return HttpApi().API_SERVICE_COMMON.getIMAccountInfo()
}
