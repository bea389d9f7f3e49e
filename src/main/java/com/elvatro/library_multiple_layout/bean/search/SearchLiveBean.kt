/*
 * Plain record of an item's id, name, type and trace id, plus Int highlights and untyped linked
 * items.
 */
package com.elvatro.library_multiple_layout.bean.search

data class SearchLiveBean(
    val highLight: List<Int> = ArrayList(),
    val itemId: String = "",
    val traceId: String = "",
    val itemName: String = "",
    val itemType: String = "",
    val linkItems: List<Any> = ArrayList()
)
