/*
 * Maps path segments onto keys by position, then lets extras add entries. Only min(keys, segments)
 * pairs are stored: with keys a,b and path /x the result is a=x, and an empty path still gives one
 * empty segment.
 */
package com.elvatro.common.router.parser

import android.net.Uri

open class QueryParameter(
    private val keys: List<String>,
    private val extras: ((MutableMap<String, Any>, List<String>) -> Unit)?
) : IAdapteParameter {

    override fun handle(uri: Uri): Map<String, Any> {
        val hashMap = hashMapOf<String, Any>()
        val paths = (uri.path ?: "").removePrefix("/").split("/")
        val size = kotlin.math.min(keys.size, paths.size)
        for (i in 0 until size) {
            hashMap[keys[i]] = paths[i]
        }
        extras?.invoke(hashMap, paths)
        return hashMap
    }
}
