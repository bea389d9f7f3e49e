/*
 * Holds a shop's category tree as parsed with Gson. The top-level data list carries CategoryBean
 * entries, and each of them is a multiple-layout item holding nested Children that can nest again
 * to any depth. Ids, sort and flags are kept as strings, and fields default to empty strings,
 * empty lists or false.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * 描述 店铺商品分类树bean
 */
data class CategoryTreeBean(
    @SerializedName("data")
    var data: List<CategoryBean> = arrayListOf()
) {


    data class CategoryBean(

        @SerializedName("children")
        var children: List<Children> = arrayListOf(),
        @SerializedName("isVirtual")
        var isVirtual: String = "",
        @SerializedName("parentCateId")
        var parentCateId: String = "",
        @SerializedName("sort")
        var sort: String = "",
        @SerializedName("storeCateId")
        var storeCateId: String = "",
        @SerializedName("storeCateName")
        var storeCateName: String = "",
        @SerializedName("url")
        var url: String = "",
        var storeCode: String = "",
        var isMore: Boolean = false
    ) : BaseMultipleLayoutBean() {
        /**
         * Fixed for every CategoryBean whatever its data, so each top-level category takes the
         * business-category item type.
         */
        override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_BUSINESS_CATEGORY

        /**
         * A subcategory node. It is not a multiple-layout item, and its own children list reuses
         * this type for deeper levels.
         */
        data class Children(
            @SerializedName("children")
            var children: List<Children> = arrayListOf(),
            @SerializedName("isVirtual")
            var isVirtual: String = "",
            @SerializedName("parentCateId")
            var parentCateId: String = "",
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("storeCateId")
            var storeCateId: String = "",
            @SerializedName("storeCateName")
            var storeCateName: String = "",
            @SerializedName("url")
            var url: String = "",

            var storeCode: String = "",
            var parentName: String = "",
            var title: String = "",
        )
    }
}
