/*
 * Carries a single notice text as a shop-notice row; being a plain class, it gets no data-class
 * equals or copy.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShopNoticeBean (var content:String = "文案") : BaseMultipleLayoutBean() {

    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_NOTICE
}
