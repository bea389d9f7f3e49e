/*
 * Carries one coupon-discount label row for a goods list, holding its icon, label text, links and
 * sku.
 */
package com.elvatro.library_multiple_layout.bean.goods

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

data class GoodsCouponDiscountBean(
    /**
     *  图标
     */
    var icon: String = "",
    /**
     *  优惠券优惠标签
     */
    var desc: String = "",
    var jumpUrl: String = "",
    var QTPidUrl: String = "",
    var QTPidPre: String = "",
    /**
     * sku
     */
    var skuId:String = ""
):BaseMultipleLayoutBean(){
    /**
     * It is set in the class body, so it stays out of equals, hashCode and toString.
     */
    override var itemType = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_DISCOUNT
}
