/*
 * Holds a list of key and url records, each field defaulting to an empty string.
 */
package com.elvatro.common.model.sql

data class ConfigImageBean(
    val record: List<Record> = ArrayList()
) {
    data class Record(
        val key: String = "",
        val url: String = ""
    )
}
