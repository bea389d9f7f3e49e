package com.elvatro.common.model.sql.http

import androidx.room.Dao
import com.elvatro.common.model.sql.BaseDao

/**
 * Http的Dao
 */
@Dao
abstract class HttpCacheDao : BaseDao<HttpCacheEntity>()
