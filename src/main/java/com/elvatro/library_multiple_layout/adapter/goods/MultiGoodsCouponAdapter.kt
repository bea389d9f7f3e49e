/*
 * Builds the list adapter for a coupon section. Seven item providers are registered when the
 * adapter is constructed, and each row's view type is read straight from its bean's itemType, so
 * the base adapter matches every row to the provider registered for that type.
 */
package com.elvatro.library_multiple_layout.adapter.goods

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponDiscountProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponLineProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponObtainProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponTitleAProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponTitleBProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponViewBottomProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponViewTopProvider

/**
 * 优惠券专区
 *
 */
class MultiGoodsCouponAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {

    /**
     * Providers are registered once, before any data is bound. Routing goes by each row's type
     * value, not by the order of these calls.
     */
    init {
        addItemProvider(MultiGoodsCouponDiscountProvider())
        addItemProvider(MultiGoodsCouponLineProvider())
        addItemProvider(MultiGoodsCouponObtainProvider())
        addItemProvider(MultiGoodsCouponTitleAProvider())
        addItemProvider(MultiGoodsCouponTitleBProvider())
        addItemProvider(MultiGoodsCouponViewBottomProvider())
        addItemProvider(MultiGoodsCouponViewTopProvider())
    }

    /**
     * Indexes the list directly, so position must lie in 0 until data.size. The type is whatever
     * value the bean carries, with no mapping and no default.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }
}
