/*
 * A named group of specs; SpecListAdapter shows specGroupName as the row title and one chip per
 * specList entry.
 */
package com.elvatro.common.dialog.skudialog.bean

import com.elvatro.common.dialog.skudialog.sku_algorithm.base.BaseSpecGroup

class SpecGroup(
    override var specGroupId: String,
    var specGroupName: String,
    override var specList: MutableList<SingleSpec>
) : BaseSpecGroup(specGroupId, specList)
