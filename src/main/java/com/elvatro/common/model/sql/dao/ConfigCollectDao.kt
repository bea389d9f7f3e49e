/*
 * Declares the Room DAO for ConfigCollectEntity, adding no members beyond BaseDao's.
 */
package com.elvatro.common.model.sql.dao

import androidx.room.Dao
import com.elvatro.common.model.sql.BaseDao
import com.elvatro.common.model.sql.config.ConfigCollectEntity

@Dao
abstract class ConfigCollectDao : BaseDao<ConfigCollectEntity>()
