/*
 * Summarizes a deposit order's amounts before and after selection: goods counts, commodity types,
 * goods and discount totals, the paid deposit, the final payment and the overall total. It also
 * holds the group-purchase deposit, the goods list, the balance-payment deadline and a
 * reminder-dialog flag. Amounts and times are Strings that default to empty, and groupDeposit and
 * goodsList start as new empty objects.
 */
package com.elvatro.common.dialog.bean

/**
 * This class has no logic, so totalAmount and finalPaymentAmount are not recomputed when the
 * selected fields change.
 */
class DepositData {
    /**
     * 未选中优惠券的总价
     */
    var depositTotal: String = ""

    /**
     * 当订单为拼购，且梯度价格达到对应中，显示货物的总个数
     */
    var goodsQtyTotal: String = ""

    /**
     * 当订单为拼购，且梯度价格达到对应中，显示货物的总类型
     */
    var commodityTypes: String = ""

    /**
     * 订单号
     */
    var depSubNos: String = ""

    /**
     * 当订单不是拼购时，表明未选遇到的总货物价格
     */
    var goodsAmountTotal: String = ""

    /**
     * 当订单不是拼购时，表明未选中的总折扣价格
     */
    var discountAmountTotal: String = ""

    /**
     * 当订单为拼购，且梯度价格达到对应中，表明选中货物的总个数
     */
    var selectedGoodsQtyTotal: String = ""

    /**
     * 当订单为拼购，且梯度价格达到对应中，表明选中货物的总类型
     */
    var selectedCommodityTypes: String = ""

    /**
     * 当订单不是拼购时，表明选中的货物总价格
     */
    var selectedGoodsAmountTotal: String = ""

    /**
     * 当订单不是拼购时，表明选中的货物总折扣价格
     */
    var selectedDiscountAmountTotal: String = ""

    /**
     * 表明选中的总已付款
     */
    var selectedDepositAmountTotal: String = ""

    /**
     * 实付款
     */
    var finalPaymentAmount: String = ""

    /**
     * 团购金额
     */
    var groupDeposit: GroupDeposit = GroupDeposit()

    /**
     * 订单的所有商品
     */
    var goodsList: MutableList<GoodsInfo> = ArrayList()

    /**
     * 订单总金额（已付款 + 实付款）
     */
    var totalAmount: String = ""

    /**
     * 尾款支付截至时间
     */
    var depositEndTime: String = ""

    /**
     * 判断是否显示提醒弹窗
     */
    var isMultiple: Boolean = false
}
