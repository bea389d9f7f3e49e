/*
 * Receives download progress as a start notice, the saved file path or an error message.
 */
package com.elvatro.common.util.downloader

interface DownloaderCallBack {
    fun onStart()
    fun onSuccess(path: String)
    fun onError(msg: String)
}
