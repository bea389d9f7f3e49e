/*
 * Mutable holder for a cart listing; every nested object and list starts as a fresh empty
 * instance, never null.
 */
package com.elvatro.common.dialog.bean

class ShoppingCartListBean {
    /**
     * The only numeric field, starting at zero.
     */
    var bonusCount = 0
    var limitCountTips: String = ""
    var selectedAll: String = ""
    var showPopUp: String = ""
    var totalGoods: TotalGoods = TotalGoods()
    var goodsAmount: GoodsAmount = GoodsAmount()
    var goodsData: MutableList<Goods> = mutableListOf()
    var discountDetails:MutableList<DiscountDetail> = mutableListOf()
    var tips: Tips = Tips()
    var depositData: DepositData = DepositData()
    var difference : Difference = Difference()
}
