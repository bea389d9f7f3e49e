/*
 * Builds the coupon-center list adapter. It registers one row provider per coupon layout, and each
 * row's layout is chosen from the itemType stored on its BaseMultipleLayoutBean.
 */
package com.elvatro.library_multiple_layout.adapter.coupon

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponCenterTopOneProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponCenterTopThreeProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponCenterTopTwoProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponCenterUnableProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponCenterWaitObtainProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponLineProvider

class MultiCouponCenterAdapter :
    ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    /**
     * Registers providers for claimable and unclaimable coupons, three top-banner variants and the
     * divider. Each provider is created once here, so that one instance draws every row of its
     * kind.
     */
    init {
        addItemProvider(MultiCouponCenterWaitObtainProvider())//待领取
        addItemProvider(MultiCouponCenterUnableProvider())//不可领取
        addItemProvider(MultiCouponCenterTopThreeProvider())
        addItemProvider(MultiCouponCenterTopTwoProvider())
        addItemProvider(MultiCouponCenterTopOneProvider())
        addItemProvider(MultiCouponLineProvider())//分割线
    }

    /**
     * The type is read straight from the bean, so the code that fills the list decides each row's
     * layout. position must lie within data, or the list access throws.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }

}
