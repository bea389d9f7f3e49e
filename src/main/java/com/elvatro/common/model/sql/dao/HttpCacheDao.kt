/*
 * Declares a Room DAO for HttpCacheEntity, adding no members beyond BaseDao's.
 */
package com.elvatro.common.model.sql.dao

import androidx.room.Dao
import com.elvatro.common.model.sql.BaseDao
import com.elvatro.common.model.sql.http.HttpCacheEntity

@Dao
abstract class HttpCacheDao : BaseDao<HttpCacheEntity>()
