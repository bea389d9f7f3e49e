/*
 * One spec value with a display name and group id, passing fixed starting values to BaseSpec.
 */
package com.elvatro.common.dialog.skudialog.bean

import com.elvatro.common.dialog.skudialog.sku_algorithm.base.BaseSpec

class SingleSpec(
    override val specId: String,
    val specName: String,
    override val specInGroupId: String
) : BaseSpec(
    specId,
    specInGroupId,
    false,
    true,
    "1", "0", "0"
)
