/*
 * Saves a device-token response's accountId as the cached user id; null or empty ids leave the
 * stored id untouched.
 */
package com.elvatro.main.viewmodel.home

import android.text.TextUtils
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.UpdateDeviceTokenBean

object UpdateDeviceTokenSaver : (UpdateDeviceTokenBean) -> Unit {

    override fun invoke(it: UpdateDeviceTokenBean) {
        if (!TextUtils.isEmpty(it.accountId)) {
            ElvaTroApi.cacheApi.saveUserId(it.accountId!!)
        }
    }
}
