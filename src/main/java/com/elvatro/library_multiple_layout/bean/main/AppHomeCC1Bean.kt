package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home feed unit CC1: one image card. */
class AppHomeCC1Bean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CCONE
    var moduleType = ""
    /** One recommended unit of the home goods feed, as the server sent it. */
    var unitData = AppHomeGoods.UnitData()
    var first_shelf_id = ""
    var first_shelf_name = ""
}
