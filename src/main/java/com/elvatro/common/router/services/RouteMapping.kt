/*
 * Feeds a route path table into the PathReplaceService that ARouter has registered, ignoring null
 * or empty maps and any implementation other than PathReplaceServiceImpl.
 */
package com.elvatro.common.router.services

import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter

object RouteMapping {

    fun inflate(map: Map<String, String>?) {
        if (map.isNullOrEmpty()) return
        ARouter.getInstance()
            .navigation(PathReplaceService::class.java)
            .let { service ->
                if (service is PathReplaceServiceImpl) service.inflate(map)
            }
    }
}
