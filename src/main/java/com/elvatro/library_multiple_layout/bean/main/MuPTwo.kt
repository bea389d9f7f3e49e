package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** Home module P2: goods in rows of three, with a change button. */
class MuPTwo : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_PTWO
    var moduleType = ""
    var title = ""
    var bgImage = ""
    var buttonImage = ""
    /** Shared with the module it came from; a card change replaces its contents in place. */
    var goodsInfo: MutableList<AppHomeTabBean.Module.GoodsInfo> = ArrayList()
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
}
