/*
 * Asks the common API service for version update data. On each call it reads app, device, location
 * and user values from the cache, then sends them with the caller's skip key.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.net.BaseResponse

internal suspend fun checkVersionRequest(
    skipKey: String
): BaseResponse<VersionUpdateBean> {
    val apiService = HttpApi().API_SERVICE_COMMON
    val appVer = ElvaTroApi.cacheApi.loadAppVer()
    val appFlag = ElvaTroApi.cacheApi.loadAppFlag()
    val deviceId = ElvaTroApi.cacheApi.loadDeviceId()
    val appBuild = ElvaTroApi.cacheApi.loadAppBuild()
    val deviceType = ElvaTroApi.cacheApi.loadDeviceType()
    val deviceVer = ElvaTroApi.cacheApi.loadDeviceVer()
    val lng = ElvaTroApi.cacheApi.loadLng()
    val lat = ElvaTroApi.cacheApi.loadLat()
    val userId = ElvaTroApi.cacheApi.loadUserId()

    // The platform is fixed to "Android", and skipKey goes fifth unchanged, so this order must
    // match the parameter order of checkVersion.
    return apiService.checkVersion(
        appVer,
        "Android",
        appFlag,
        deviceId,
        skipKey,
        appBuild,
        deviceType,
        deviceVer,
        lng,
        lat,
        userId
    )
}
