package com.elvatro.common.router.parser

import android.net.Uri

object ManifestParameter {

    fun parser(uri: Uri): Map<String, Any>? {
        // Null means no adapter for this host; parse failures give an empty map.
        val adapter = getManifest()[uri.host] as Adapter<*>? ?: return null
        return try {
            adapter.parser(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf()
        }
    }
}
