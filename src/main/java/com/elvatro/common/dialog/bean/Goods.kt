/*
 * Groups a list of goods with its shop, promotion, deposit, free-shipping tips and bonus list;
 * every field starts as an empty value rather than null.
 */
package com.elvatro.common.dialog.bean

class Goods {
    // 商品集合
    var goodsList: List<GoodsInfo> = mutableListOf()

    var groupPromotion: GroupPromotion = GroupPromotion()

    // 店铺信息
    var groupShop: GroupShop = GroupShop()

    // 分组类型
    var groupType: String = ""

    var freeShippingTips: FreeShippingTips = FreeShippingTips()

    var groupDeposit: GroupDeposit = GroupDeposit()
    var bonusList: List<BonusList> = mutableListOf()


}
