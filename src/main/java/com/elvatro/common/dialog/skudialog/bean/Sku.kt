package com.elvatro.common.dialog.skudialog.bean

import com.elvatro.common.dialog.skudialog.sku_algorithm.base.ISku

/**
 * A sku of the spec dialog. specCombinationId holds its spec value ids joined with commas, e.g. "3,7".
 */
class Sku(
    val skuId: String,
    val stock: Int,
    val specCombinationId: String,
    val skuCode: String,
    val status: String,
    val stockStatus: String,
    val advances: String
) : ISku {
    override fun skuId() = skuId
    override fun skuStock() = stock
    override fun skuCombinationSpecIdArray() = specCombinationId.split(",").filter { it.isNotEmpty() }
}
