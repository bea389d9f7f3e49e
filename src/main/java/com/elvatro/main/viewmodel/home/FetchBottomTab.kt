/*
 * Requests the bottom tab data from the main API service, building a new HttpApi on each call.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.BaseResponse
import com.elvatro.main.entity.AppHomeBean
import com.elvatro.main.net.HttpApi

internal suspend fun fetchBottomTab(): BaseResponse<AppHomeBean.Bottom> {
    return HttpApi().API_SERVICE_MAIN.appBottom()
}
