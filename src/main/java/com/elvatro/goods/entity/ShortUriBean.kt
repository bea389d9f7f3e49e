/*
 * Record of one goods item, reusing the goods-detail bean's nested types for details, product
 * properties and main entries.
 */
package com.elvatro.goods.entity

import com.elvatro.common.dialog.bean.GoodsDetailBean

/**
 * Only main has a default, an empty list; every other field must be supplied.
 */
data class ShortUriBean(
    val basisPrice: String,
    val details: GoodsDetailBean.Details,
    val goodsName: String,
    val icon: String,
    val id: String,
    val productProperties: List<GoodsDetailBean.ProductProperty>,
    val skuCode: String,
    val skuId: String,
    val unitName: String,
    val userId: String,
    val main: List<GoodsDetailBean.Main> = ArrayList(),
    val model: String
)
