/*
 * Posts the whole string to setAndroidInfoLog on the main service in one call.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.BaseResponse
import com.elvatro.main.net.HttpApi

suspend fun uploadLargeString(largeString: String): BaseResponse<Any> = HttpApi().API_SERVICE_MAIN.setAndroidInfoLog(largeString)
