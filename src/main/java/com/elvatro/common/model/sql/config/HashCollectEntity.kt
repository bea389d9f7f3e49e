/*
 * Row of the collect table with data, type and isUploading fields.
 */
package com.elvatro.common.model.sql.config

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collect")
class HashCollectEntity(
    var data: String,
    var type: String,
    var isUploading: Boolean
) {
    /**
     * Left at 0, Room assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
