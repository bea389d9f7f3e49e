package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class ShopBusinessTimeBean(
    var time: String = ""
) : BaseMultipleLayoutBean() {

    /**
     * Item type that picks this bean's list layout; 141 belongs to CategoryBean.
     */
    override var itemType: Int = 140
}
