package com.elvatro.common.dialog.skudialog.sku_algorithm.base

/**
 * One sku as the calculator sees it: its id, its stock and the spec ids that make it up.
 */
interface ISku {
    fun skuId(): String
    fun skuStock(): Int
    fun skuCombinationSpecIdArray(): List<String>
}
