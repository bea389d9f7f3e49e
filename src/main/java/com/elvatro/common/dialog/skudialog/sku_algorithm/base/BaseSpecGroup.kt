package com.elvatro.common.dialog.skudialog.sku_algorithm.base

/**
 * 规格组，包含同一组内的规格
 */
open class BaseSpecGroup(
    open val specGroupId: String,
    open val specList: List<BaseSpec>
)
