package com.elvatro.common.dialog.skudialog.sku_algorithm.base

/**
 * 一个具体规格的抽象
 */
open class BaseSpec(
    open val specId: String,
    open val specInGroupId: String,
    open var specSelect: Boolean,
    open var specCanBeSelected: Boolean,
    open var status: String,
    open var stockStatus: String,
    open var isAdvance: String
)
