package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home feed unit CHR1: workwear icons. */
class AppHomeCHR1 : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CHRONE
    var moduleType = ""
    /** One recommended unit of the home goods feed, as the server sent it. */
    var unitData = AppHomeGoods.UnitData()
}
