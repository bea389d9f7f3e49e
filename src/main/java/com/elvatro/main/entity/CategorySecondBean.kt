/*
 * Holds brand entries and child category groups in mutable lists, each group nesting its own list
 * of category records; every field has a default, so any level can be built with no arguments.
 */
package com.elvatro.main.entity

data class CategorySecondBean(
    val brandInfo: MutableList<BrandInfo> = mutableListOf(),
    val childrenCategory: MutableList<ChildrenCategory> = mutableListOf()
) {
    /**
     * Only this logo may be null; the other strings default to empty.
     */
    data class BrandInfo(
        val id: Int = 0,
        val initial: String = "",
        val logo: String? = "",
        val name: String = "",
        val traceId: String = ""
    )

    data class ChildrenCategory(
        val categories: MutableList<Category> = mutableListOf(),
        val defaulted: Int = 0,
        val status: Int = 0,
        val id: Int = 0,
        val name: String = "",
        val traceId: String = ""
    ) {
        data class Category(
            val categoryId: Int = 0,
            val id: Int = 0,
            val logo: String = "",
            val name: String = "",
            val onShelf: Int = 0,
            val type: Int = 0,
            val visible: Int = 0,
            val traceId: String = ""
        )
    }
}
