/*
 * Holds one entry's description, id, image path, link, visibility flag, sort order, title and
 * type.
 */
package com.elvatro.main.ceshi

data class Data(
    val desc: String,
    val id: Int,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String
)
