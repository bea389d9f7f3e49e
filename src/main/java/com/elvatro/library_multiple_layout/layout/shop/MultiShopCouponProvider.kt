/*
 * Renders up to three shop coupons into three fixed slots in one layout, and can update those
 * slots in part when payloads arrive. A full bind picks how many slots to show from the coupon
 * list size and fills each one through setCoupon. A payload bind touches only the right-hand title
 * and visibility of the slots whose indices appear in the payloads, leaving every other field as
 * it was. The three slots are registered as child-click views, so a tap on any coupon reaches the
 * adapter's child click listener, which can tell the slots apart by view id.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import com.elvatro.library_multiple_layout.bean.shop.ShopCouponBean

class MultiShopCouponProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registering every slot id here means taps on each coupon card are reported separately by
     * view id.
     */
    init {
        addChildClickViewIds(R.id.includeMultiItemShopCouponOne)
        addChildClickViewIds(R.id.includeMultiItemShopCouponTwo)
        addChildClickViewIds(R.id.includeMultiItemShopCouponThree)
    }

    override val layoutId: Int
        get() = R.layout.multi_shop_coupon

    override fun convert(
        helper: BaseViewHolder,
        item: BaseMultipleLayoutBean,
        payloads: List<Any>
    ) {
        // A non-empty payload list means a partial refresh; with no payloads the item is fully
        // rebound through the two-argument convert.
        if (payloads.isNotNullOrEmpty()) {
            if (item is ShopCouponBean) {
                // A payload holds the index of a coupon that has just been obtained
                for (payload in payloads) {
                    // Each payload is an Any compared with an Int, so only the values 0, 1 and 2
                    // match and other payloads are ignored. For example, payloads [1] change only
                    // the second slot's title and make that slot visible.
                    if (payload == 0) {
                        helper.getView<View>(R.id.includeMultiItemShopCouponOne).apply {
                            // This is the same text setCoupon shows for TYPE_USE.
                            findViewById<TextView>(R.id.tvItemShopCouponRightTitle).text = "去\n使\n用"
                            visible()
                        }
                    } else if (payload == 1) {
                        helper.getView<View>(R.id.includeMultiItemShopCouponTwo).apply {
                            findViewById<TextView>(R.id.tvItemShopCouponRightTitle).text = "去\n使\n用"
                            visible()
                        }
                    } else if (payload == 2) {
                        helper.getView<View>(R.id.includeMultiItemShopCouponThree).apply {
                            findViewById<TextView>(R.id.tvItemShopCouponRightTitle).text = "去\n使\n用"
                            visible()
                        }
                    }
                }
            }
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopCouponBean) {
            // Only list sizes 1 to 3 are handled; for any other size no slot is changed.
            when (item.couponList.size) {
                1 -> {
                    helper.getView<View>(R.id.includeMultiItemShopCouponOne).apply {
                        setCoupon(this, item, 0)
                        visible()
                    }
                    // Unused slots are hidden because view holders are recycled, and a holder that
                    // last showed three coupons would otherwise still show the old second and
                    // third.
                    helper.getView<View>(R.id.includeMultiItemShopCouponTwo).gone()
                    helper.getView<View>(R.id.includeMultiItemShopCouponThree).gone()
                }

                2 -> {
                    helper.getView<View>(R.id.includeMultiItemShopCouponOne).apply {
                        setCoupon(this, item, 0)
                        visible()
                    }
                    helper.getView<View>(R.id.includeMultiItemShopCouponTwo).apply {
                        setCoupon(this, item, 1)
                        visible()
                    }
                    helper.getView<View>(R.id.includeMultiItemShopCouponThree).gone()
                }

                3 -> {
                    helper.getView<View>(R.id.includeMultiItemShopCouponOne).apply {
                        setCoupon(this, item, 0)
                        visible()
                    }
                    helper.getView<View>(R.id.includeMultiItemShopCouponTwo).apply {
                        setCoupon(this, item, 1)
                        visible()
                    }
                    helper.getView<View>(R.id.includeMultiItemShopCouponThree).apply {
                        setCoupon(this, item, 2)
                        visible()
                    }
                }
            }
        }
    }

    /**
     * Fills one slot from couponList[index]. convert only passes indices below the list size it
     * matched, so the lookup stays in range.
     */
    private fun setCoupon(view: View, item: ShopCouponBean, index: Int) {
        val tvTag = view.findViewById<TextView>(R.id.tvItemShopCouponLeftTag)
        // TextUtils.isEmpty is true for both null and "", so a missing tag hides the tag view
        // instead of showing a blank badge.
        if (TextUtils.isEmpty(item.couponList[index].tag)) {
            tvTag.gone()
        } else {
            tvTag.text = item.couponList[index].tag
            tvTag.visible()
        }

        // Money coupons put the currency sign at size 10 before the amount at size 20, while other
        // coupons put the amount first and then the discount character at size 10. For a
        // discountMoney of "5", that gives the sign followed by 5, or 5 followed by the discount
        // character.
        view.findViewById<TextView>(R.id.tvItemShopCouponLeftTitle).text =
            if (item.couponList[index].isMoney) {
                SpannableStringHelper(context)
                    .append("￥", 10)
                    .append(item.couponList[index].discountMoney, 20)
                    .build()
            } else {
                SpannableStringHelper(context)
                    .append(item.couponList[index].discountMoney, 20)
                    .append("折", 10)
                    .build()
            }
        view.findViewById<TextView>(R.id.tvItemShopCouponLeftSubtitle).text =
            item.couponList[index].condition
        // Each label has a newline after every character, so the text reads vertically. Styles not
        // listed here leave the title empty.
        view.findViewById<TextView>(R.id.tvItemShopCouponRightTitle).text =
            when (item.couponList[index].style) {
                CouponWaitObtainTypeEnum.TYPE_GET -> "领\n取"
                CouponWaitObtainTypeEnum.TYPE_USE -> "去\n使\n用"
                CouponWaitObtainTypeEnum.TYPE_UNABLE -> "已\n抢\n光"
                else -> ""
            }
    }

    /**
     * The multi-type adapter uses this value to send coupon items to this provider.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_COUPON
}
