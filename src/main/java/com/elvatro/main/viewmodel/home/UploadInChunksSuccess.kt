/*
 * On upload success, overwrites the cached log at logKey with an empty string, then writes a debug
 * log.
 */
package com.elvatro.main.viewmodel.home

import android.util.Log
import com.elvatro.core.cache.CacheToolKit

internal object UploadInChunksSuccess : (Any) -> Unit
{
    override fun invoke(it: Any) {
        CacheToolKit.write(CacheToolKit.logKey, "")
        Log.d("TAG", "setAndroidInfoLog: 成功")
    }

}
