/*
 * Holds two lists: child category groups, each with its own categories, and shops with their
 * ratings, hot products, images and tags. Every property has a default, so an instance can be
 * built with no arguments and reads as empty lists, zeros and empty strings.
 */
package com.elvatro.main.entity

data class CategorySecondFactoryBean(
    val childrenCategory: List<Children> = ArrayList(),
    val shop: List<Shop> = ArrayList()
) {
    data class Children(
        val categories: List<Category> = ArrayList(),
        val id: Int = 0,
        val name: String = ""
    ) {
        data class Category(
            val id: Int = 0,
            val logo: String = "",
            val name: String = "",
            val onShelf: Int = 0,
            val type: Int = 0,
            val url: String = "",
            val visible: Int = 0
        )
    }

    data class Shop(
        val deliveryAppraise: Int = 0,
        val describeAppraise: Int = 0,
        val hotProducts: List<HotProducts> = ArrayList(),
        val logo: String = "",
        val name: String = "",
        val productImages: List<String> = ArrayList(),
        val serviceAppraise: Int = 0,
        val shopId: Int = 0,
        val starLevel: Int = 0,
        val supplierId: Int = 0,
        val tags: List<String> = ArrayList()
    ) {
        /**
         * Product and trace ids are kept as strings, unlike the integer shop and category ids.
         */
        data class HotProducts(
            val productImage: String = "",
            val productId: String = "",
            val traceId: String = ""
        )
    }
}
