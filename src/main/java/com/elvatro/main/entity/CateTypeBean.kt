/*
 * A category entry with mutable fields, defaulting to id -1, empty title, unselected.
 */
package com.elvatro.main.entity

data class CateTypeBean(
    var id: Int = -1,
    var title: String = "",
    var isSelect: Boolean = false
)
