package com.elvatro.common.model.sql.http

import androidx.annotation.WorkerThread
import com.elvatro.common.model.sql.ElvaTroDatabase

/**
 * HTTP的Api接口
 */
object HttpCacheApi {

    /**
     * 保存一条 HTTP 缓存
     */
    @WorkerThread
    fun saveHttpCacheEntity(response: HttpCacheEntity) {
        // Runs synchronously and blocks the caller until the write returns, so call it off the
        // main thread. A key's earlier row keeps its id, so the write replaces it.
        response.id = loadHttpCacheEntity(response.key)?.id
        ElvaTroDatabase.getInstance().httpCacheDao.insert(response)
    }

    /**
     * 加载一条 HTTP 缓存
     */
    @WorkerThread
    fun loadHttpCacheEntity(key: String): HttpCacheEntity? {
        // Null means nothing was found for this key.
        return ElvaTroDatabase.getInstance().httpCacheDao.findByKey(key)
    }
}
