/*
 * Describes how one deep-link host is turned into an argument map: keys name the path segments in
 * order, params are fixed extras merged into every result, and dataHandler may add more entries.
 * parser picks the decoding from dataType and runs the handler before copying params into the
 * result, so a params entry wins over a segment value with the same name.
 */
package com.elvatro.common.router.parser

import android.net.Uri

class Adapter<T> {
    var path: String? = null
    val params = mutableMapOf<String, Any>()
    private val keys = mutableListOf<String>()
    var dataHandler: ((T) -> Unit)? = null
    var dataType: Class<T>? = null

    fun keys(vararg keys: String) {
        this.keys.addAll(keys)
    }

    fun keys(block: Keys.() -> Unit) {
        val keys = Keys()
        keys.block()
        this.keys.addAll(keys.names)
    }

    fun dataHandler(handler: (T) -> Unit) {
        dataHandler = handler
    }

    private fun applyData(data: T?) {
        // The handler runs only for non-null data.
        dataHandler?.takeIf { null != data }?.invoke(data!!)
    }

    fun parser(uri: Uri): Map<String, Any> {
        // Without a dataType nothing is decoded and the result is an empty map.
        val type = dataType ?: return mapOf()
        // A String array type maps path segments onto the configured keys; any other type is read as JSON.
        return if (Array<String>::class.java == type) {
            val queryParser = QueryParameter(keys) { result, path ->
                applyData(path as T)
                result.putAll(params)
            }
            queryParser.handle(uri)
        } else {
            val jsonObjectParser = JsonParameter(type) { result, data ->
                applyData(data)
                result.putAll(params)
            }
            jsonObjectParser.handle(uri)
        }
    }
}
