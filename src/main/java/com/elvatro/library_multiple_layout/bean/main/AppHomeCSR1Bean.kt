package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home feed unit CSR1: retail icons. */
class AppHomeCSR1Bean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CSRONE
    var moduleType = ""
    /** One recommended unit of the home goods feed, as the server sent it. */
    var unitData = AppHomeGoods.UnitData()
}
