/*
 * Row of config_collect mapping a unique key to one string value.
 */
package com.elvatro.common.model.sql.config

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "config_collect")
class ConfigCollectEntity(
    @PrimaryKey
    var key: String,
    var value: String
)
