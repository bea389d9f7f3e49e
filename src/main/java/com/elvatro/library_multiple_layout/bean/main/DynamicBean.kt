package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home module CH2: two activity halves, each with its own goods. */
class DynamicBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_ACTIVITY
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    var left = AppHomeTabBean.Module.Left()
    var right = AppHomeTabBean.Module.Right()
}
