/*
 * Maps one cached HTTP response to a row of RUIGUSDK_HTTP_CACHE.
 */
package com.elvatro.common.model.sql.http

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * HTTP的实体
 */
@Entity(tableName = "RUIGUSDK_HTTP_CACHE")
class HttpCacheEntity(key: String, content: String, mediaType: String, expire: Long) {

    /**
     * While id is null, Room generates a new key for the row on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    var key: String

    var content: String

    var mediaType: String

    var expire: Long

    /**
     * Set in milliseconds when the object is built, not when it is saved.
     */
    var createTime: Long = System.currentTimeMillis()

    init {
        this.key = key
        this.content = content
        this.mediaType = mediaType
        this.expire = expire
    }
}
