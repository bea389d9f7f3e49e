/*
 * Groups a trace ID with mutable lists of category and brand items.
 */
package com.elvatro.common.entity

data class BrandCategoryList(val trace_id: String,val category : MutableList<CategoryCollectItem>,val brand :MutableList<BrandLV3Item>)
