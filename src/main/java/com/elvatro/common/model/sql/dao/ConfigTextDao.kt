/*
 * Declares the Room DAO for ConfigTextEntity, adding no members beyond BaseDao's.
 */
package com.elvatro.common.model.sql.dao

import androidx.room.Dao
import com.elvatro.common.model.sql.BaseDao
import com.elvatro.common.model.sql.config.ConfigTextEntity

@Dao
abstract class ConfigTextDao : BaseDao<ConfigTextEntity>()
