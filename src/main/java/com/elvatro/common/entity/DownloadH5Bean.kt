/*
 * Holds a mutable list of strings, empty by default, and an isVideo flag that defaults to false.
 */
package com.elvatro.common.entity

data class DownloadH5Bean(
    val list: MutableList<String> = mutableListOf(),
    val isVideo: Boolean = false
)
