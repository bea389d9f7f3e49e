package com.elvatro.core.execption

import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.log.logPrinter
import com.elvatro.core.net.AppException

/**
 * Keeps a record of the failures the app handles itself (failed requests, list items that could
 * not be shown): each goes to the log and into the local cache under a time-stamped key.
 */
class BaseCrashHandler private constructor() {

    companion object {
        private val handler by lazy { BaseCrashHandler() }

        @JvmStatic
        fun getInstance(): BaseCrashHandler = handler
    }

    /**
     * [where] names the request or screen, [data] what it carried or answered.
     * Returns the cache key the record was written under.
     */
    fun nethandleException(where: String, data: String?, e: Throwable, ex: AppException): String {
        logPrinter(e, where)
        return CacheToolKit.write("$where\ncode: ${ex.errCode}\nmessage: ${ex.errorMsg}\ndata: $data\n${e.stackTraceToString()}")
    }
}
