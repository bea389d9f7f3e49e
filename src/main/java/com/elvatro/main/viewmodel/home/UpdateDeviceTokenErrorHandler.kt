/*
 * Error callback for the device-token update that ignores every AppException.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.AppException

internal object UpdateDeviceTokenErrorHandler : (AppException) -> Unit
{
    override fun invoke(it: AppException) {}

}
