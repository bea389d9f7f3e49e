package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

data class GoodsCouponTitleABean(
    var title: String = ""
) : BaseMultipleLayoutBean() {
    /**
     * Fixed type 151; declared outside the constructor, so equality compares only title.
     */
    override var itemType = 151
}
