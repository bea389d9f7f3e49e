/*
 * Row of config_api keyed by key, holding host, path, cache and encryption strings.
 */
package com.elvatro.common.model.sql.config

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "config_api")
class ConfigApiEntity(
    @PrimaryKey
    var key: String,
    var host: String,
    var path: String,
    var cache: String,
    var encryption: String
)
