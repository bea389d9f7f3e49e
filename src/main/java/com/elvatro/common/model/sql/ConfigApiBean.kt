/*
 * Holds a list of API records, each describing one endpoint by key, path and module, along with
 * cache and encryption values.
 */
package com.elvatro.common.model.sql

/**
 * Every field has a default, with empty strings and an empty list, so the class can be built with
 * no arguments.
 */
data class ConfigApiBean(
    val record: List<Record> = ArrayList()
) {
    data class Record(
        /**
         * 是否需要缓存该参数值。
         */
        val cache: String = "",

        /**
         * 接口方法名标识。
         */
        val key: String = "",

        /**
         * 接口说明标识。
         */
        val author: String = "",

        val encryption: String = "",

        /**
         * 代码所在的模块名称。
         */
        val module: String = "",

        /**
         * 接口地址。
         */
        val path: String = ""
    )
}
