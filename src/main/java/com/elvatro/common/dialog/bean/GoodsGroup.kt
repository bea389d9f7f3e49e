/*
 * Mutable holder for one shop's group of goods, with its goods list, shop details and delivery
 * text; counts and type codes are kept as strings and start empty.
 */
package com.elvatro.common.dialog.bean

class GoodsGroup {
    /**
     * 是否有配送表述,true是有
     */
    var deliveryShow:Boolean=false
    /**
     * Kept apart from deliveryShow; both flags start false.
     */
    var showDeliveryDes:Boolean=false
    var deliveryDes:String=""
    var  deliveryDesc : String=""
    var deliveryType:String=""

    var goodsList: List<GoodsBean> = ArrayList()
    var groupDesc: String = ""
    var groupMarking: String = ""//分组标识  0商品在前 1 兑换券在前
    var groupType: String = ""//"first_loc_shop":本地热卖;"local_shop":本地商家;"non_local_shop":非本地商店
    var kindCount: String = ""
    var platformShopId: String = ""
    var platformShopImgUrl: String = ""
    var platformShopName: String = ""
    var shopType: String = ""
    var totalCount: String = ""
    var deliveryIcon: String = ""
    var  deliveryTips: String=""
}
