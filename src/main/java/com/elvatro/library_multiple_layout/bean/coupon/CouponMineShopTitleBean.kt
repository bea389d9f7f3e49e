/*
 * Carries one shop-title row's data for a multi-layout list, and every field has a default.
 */
package com.elvatro.library_multiple_layout.bean.coupon

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class CouponMineShopTitleBean(
    var index:Int = 0,
    var imageUrl: String = "",
    var shopTitle: String = "店铺标题",
    var storeCode:String = ""
) : BaseMultipleLayoutBean() {
    /**
     * This is a body property, so the data-class equals and copy ignore it.
     */
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE
}
