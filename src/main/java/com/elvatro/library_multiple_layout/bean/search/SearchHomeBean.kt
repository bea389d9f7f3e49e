/*
 * Groups three lists of one shared entry type. History and top are mutable while hot is read-only,
 * and all start empty.
 */
package com.elvatro.library_multiple_layout.bean.search

data class SearchHomeBean(
    val history: MutableList<SearchHomeBeanChild> = ArrayList(),
    val hot: List<SearchHomeBeanChild> = ArrayList(),
    val top: MutableList<SearchHomeBeanChild> = ArrayList(),
) {
    /**
     * Every property defaults to an empty string or false, so an entry can be built with no
     * arguments.
     */
    data class SearchHomeBeanChild(
        val pic: String = "",
        val subtitle: String = "",
        val title: String = "",
        val type: String = "",
        val traceId: String = "",
        val url: String = "",
        val onFire: Boolean = false,
        val value: String = "",
    )
}
