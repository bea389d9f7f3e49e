/*
 * Declares the Room DAO for ConfigImageEntity, adding no members beyond BaseDao's.
 */
package com.elvatro.common.model.sql.dao

import androidx.room.Dao
import com.elvatro.common.model.sql.BaseDao
import com.elvatro.common.model.sql.config.ConfigImageEntity

@Dao
abstract class ConfigImageDao : BaseDao<ConfigImageEntity>()
