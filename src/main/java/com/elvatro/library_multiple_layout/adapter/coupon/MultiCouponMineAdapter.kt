/*
 * Builds the adapter for the user's own coupons. It mixes coupon cards grouped by scope with shop
 * headers, spacer rows, an expand row and dividers in one flat list. Each bean's itemType picks
 * the provider that draws it, so the grouping and order of rows are set entirely by whoever builds
 * the data list.
 */
package com.elvatro.library_multiple_layout.adapter.coupon

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponLineProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineExpendProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineObtainedExpensesProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineObtainedPlatformProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineObtainedShopProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineShopBottomEmptyProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineShopTitleEmptyProvider
import com.elvatro.library_multiple_layout.layout.coupon.MultiCouponMineShopTitleProvider

class MultiCouponMineAdapter :
    ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    /**
     * Registers eight providers, one per row kind. The shop title, spacer and expand rows sit
     * between the coupon cards in the same list rather than in nested views.
     */
    init {
        addItemProvider(MultiCouponMineObtainedPlatformProvider())//全平台
        addItemProvider(MultiCouponMineObtainedExpensesProvider())//费用券
        addItemProvider(MultiCouponMineObtainedShopProvider())//店铺
        addItemProvider(MultiCouponMineShopTitleProvider())//店铺标题
        addItemProvider(MultiCouponMineShopTitleEmptyProvider())//店铺标题占位
        addItemProvider(MultiCouponMineShopBottomEmptyProvider())//底部占位
        addItemProvider(MultiCouponMineExpendProvider())//伸缩，查看全部
        addItemProvider(MultiCouponLineProvider())//分割线
    }

    /**
     * The type is taken from the bean with no mapping, so itemType values must match the types
     * these providers are registered for.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }

}
