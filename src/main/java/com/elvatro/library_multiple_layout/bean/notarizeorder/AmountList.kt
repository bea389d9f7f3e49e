/*
 * Bundles the confirm-order coupon, deduction and amount data into one multiple-layout item. Each
 * property starts as a new empty object or list, never null.
 */
package com.elvatro.library_multiple_layout.bean.notarizeorder

import com.elvatro.common.dialog.bean.Amount
import com.elvatro.common.dialog.bean.CrossCouponList
import com.elvatro.common.dialog.bean.Deductions
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class AmountList : BaseMultipleLayoutBean() {

    /**
     * Defaults to the discount item constant, so this item reports that type unless reassigned.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_DISCOUNT

    /**
     * 优惠券列表
     */
    var crossCouponList: CrossCouponList = CrossCouponList()

    /**
     * 抵扣列表
     */
    var deductionsList: MutableList<Deductions> = mutableListOf()

    /**
     * 金额列表
     */
    var amountList: MutableList<Amount> = mutableListOf()
}
