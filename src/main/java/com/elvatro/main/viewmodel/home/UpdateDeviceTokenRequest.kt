/*
 * Sends the given getuiToken to the common service's updateDeviceToken call, using a new HttpApi
 * per invocation.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.entity.UpdateDeviceTokenBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.net.BaseResponse

suspend fun requestUpdateDeviceToken(getuiToken: String): BaseResponse<UpdateDeviceTokenBean> = HttpApi().API_SERVICE_COMMON.updateDeviceToken(getuiToken)
