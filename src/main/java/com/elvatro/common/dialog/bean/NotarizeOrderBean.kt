/*
 * Order confirmation data that groups the address, goods, unbuyable goods, amounts, deductions,
 * payment and coupon details; every list starts empty rather than null.
 */
package com.elvatro.common.dialog.bean

class NotarizeOrderBean {
    var diyCoupons: Boolean = false //是否含有店铺券
    var address: Address = Address() //地址
    var amountList: List<Amount> = ArrayList() //金额 优惠明细展示
    var buyTotalCount: String = "" //可购买商品总数
    var couponMsg: String = ""
    var createToken: String = ""
    var deductionsList: List<Deductions> = ArrayList()//购物津贴 押金
    /**
     * Only goods is a MutableList, so it alone can be changed in place; the other lists are
     * read-only.
     */
    var goods: MutableList<Good> = ArrayList() //商品
    var noBuyGoods: List<NoBuyGood> = ArrayList()
    var noBuyTotalCount: String="" //不可购买商品总数
    var paymentAmountList: PaymentAmountList = PaymentAmountList() //支付方式
    var crossCouponList: CrossCouponList=CrossCouponList()//可选商圈券
    var tipToast: String = "" //tip

}
