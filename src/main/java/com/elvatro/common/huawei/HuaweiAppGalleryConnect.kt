/*
 * Starts AppGallery Connect, turns on its network access and crash collection, and tags crash
 * reports with the user id loaded from the cache.
 */
package com.elvatro.common.huawei

import android.content.Context
import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.huawei.agconnect.crash.AGConnectCrash
import com.elvatro.common.ElvaTroApi

object HuaweiAppGalleryConnect {

    /**
     * 初始化AGConnect并开启崩溃收集
     */
    fun initialize(context: Context) {
        // Initializing only when no instance exists keeps repeated calls from initializing twice.
        if (AGConnectInstance.getInstance() == null) {
            AGConnectInstance.initialize(context.applicationContext)
        }
        AccessNetworkManager.getInstance().setAccessNetwork(true)
        AGConnectCrash.getInstance().enableCrashCollection(true)
        AGConnectCrash.getInstance().setUserId(ElvaTroApi.cacheApi.loadUserId())
    }

}
