/*
 * Builds the SKU dialog API service through NetworkApi once per HttpApi instance, on first access.
 */
package com.elvatro.common.dialog.skudialog.net

import com.elvatro.common.net.network.NetworkApi

class HttpApi {

    // 懒加载 API
    val API_SERVICE_SKUDIALOG: ApiServiceSkuDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiServiceSkuDialog::class.java)
    }
}
