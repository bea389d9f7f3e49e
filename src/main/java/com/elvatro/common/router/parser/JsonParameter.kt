/*
 * Decodes the Uri path, without its leading slash, as JSON of type clazz through JsonUtil, then
 * lets the callback fill a fresh map, which is returned.
 */
package com.elvatro.common.router.parser

import android.net.Uri
import com.elvatro.core.util.JsonUtil

class JsonParameter<T>(
    val clazz: Class<T>,
    var handle: ((MutableMap<String, Any>, T?) -> Unit)?
) : IAdapteParameter {

    override fun handle(uri: Uri): Map<String, Any> {
        val path = uri.path?.removePrefix("/")
        val parsed = JsonUtil.fromJson(path, clazz)
        val map = hashMapOf<String, Any>()
        handle?.invoke(map, parsed)
        return map
    }
}
