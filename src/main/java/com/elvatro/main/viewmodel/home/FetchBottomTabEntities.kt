/*
 * Requests AppHomeBean data from the main service's appHome endpoint, building a new HttpApi on
 * each call.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.BaseResponse
import com.elvatro.main.entity.AppHomeBean
import com.elvatro.main.net.HttpApi

internal suspend fun fetchBottomTabEntities(): BaseResponse<AppHomeBean> {
    return HttpApi().API_SERVICE_MAIN.appHome()
}
