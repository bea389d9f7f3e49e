package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home feed unit GOODS: one goods card of the two-column feed. */
class CommodityBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_GOODS
    var moduleType = ""
    /** One recommended unit of the home goods feed, as the server sent it. */
    var unitData = AppHomeGoods.UnitData()
}
