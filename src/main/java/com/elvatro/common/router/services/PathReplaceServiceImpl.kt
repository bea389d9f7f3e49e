/*
 * Rewrites incoming ARouter URIs whose scheme and host match SCHEME and HOST through a
 * path-to-path table filled by RouteMapping. String paths and all other URIs are left untouched.
 */
package com.elvatro.common.router.services

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.router.HOST
import com.elvatro.common.router.SCHEME

@Route(path = "/core/PathReplaceService")
class PathReplaceServiceImpl : PathReplaceService {

    /**
     * Keys are paths without their leading slash; values replace the whole URI path. Repeated
     * inflate calls merge into the table, and equal keys are overwritten.
     */
    private val routeMapper = mutableMapOf<String, String>()

    fun inflate(map: Map<String, String>) {
        routeMapper?.putAll(map)
    }

    override fun init(context: Context?) {

    }

    /**
     * Only URIs with the app's scheme and host (SCHEME, HOST) are remapped. Everything else, null
     * included, passes through unchanged.
     */
    override fun forUri(uri: Uri?): Uri? {
        return when {
            uri == null -> uri
            !canRouteMapper(uri) -> uri
            else -> routePathMapper(uri)
        }
    }

    /**
     * 路由信息匹配
     */
    private fun routePathMapper(uri: Uri): Uri {
        val processPath = uri.path?.removePrefix("/")
        val mapRoutePath = routeMapper[processPath] ?: return uri
        return uri.buildUpon()
            .path(mapRoutePath)
            .build()
            .also {
                ElvaTroApi.logApi.d("route path mapping $uri -> $it")
            }
    }

    /**
     * 判定是否需要对资源进行映射
     */
    private fun canRouteMapper(uri: Uri): Boolean {
        return uri.scheme == SCHEME && uri.host == HOST
    }

    override fun forString(path: String): String {
        return path
    }

}
