/*
 * Sends a skip-upload-version request combining the given version with the cached device id, app
 * version and app flag, and a fixed "Android" value.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.SkipUploadBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.net.BaseResponse

suspend fun requestSkipUploadVersion(skipVersion: String): BaseResponse<SkipUploadBean> = HttpApi().API_SERVICE_COMMON.skipUploadVersion(
        ElvaTroApi.cacheApi.loadDeviceId(),
        skipVersion,
        ElvaTroApi.cacheApi.loadAppVer(),
        "Android",
        ElvaTroApi.cacheApi.loadAppFlag()
)
