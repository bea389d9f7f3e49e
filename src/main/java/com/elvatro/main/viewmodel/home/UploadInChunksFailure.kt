/*
 * Chunked upload failure callback that only debug-logs the AppException under tag TAG.
 */
package com.elvatro.main.viewmodel.home

import android.util.Log
import com.elvatro.core.net.AppException

internal object UploadInChunksFailure : (AppException) -> Unit
{
    override fun invoke(it: AppException) {
        Log.d("TAG", "setAndroidInfoLog: 失败${it}")
    }

}
