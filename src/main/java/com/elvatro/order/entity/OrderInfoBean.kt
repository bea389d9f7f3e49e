/*
 * Holds the order-detail payload that Gson reads into objects. OrderInfoBean is the root, and each
 * nested class mirrors one JSON object or array element inside it: amount rows, delivery data,
 * sub-orders with their goods, main order and payment data, and header, footer and related-link
 * content. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, which Gson uses. Keys missing from the JSON therefore keep their empty string,
 * false or empty list. Properties without @SerializedName are matched by their own field name, so
 * renaming them changes the JSON key they read.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName

/**
 * The list defaults are created with mutableListOf but typed as read-only List, so callers can
 * only read them; when the key is present, Gson supplies its own parsed list instead.
 */
data class OrderInfoBean(
    @SerializedName("amountList")
    var amountList: List<Amount> = mutableListOf(),
    @SerializedName("deliveryMethod")
    var deliveryMethod: DeliveryMethod = DeliveryMethod(),
    @SerializedName("footerButton")
    var footerButton: List<FooterButton> = mutableListOf(),
    @SerializedName("goodsList")
    var goodsList: List<Goods> = mutableListOf(),
    @SerializedName("mainOrderInfo")
    var mainOrderInfo: MainOrderInfo = MainOrderInfo(),
    @SerializedName("payInfo")
    var payInfo: PayInfo = PayInfo(),
    @SerializedName("topModule")
    var topModule: TopModule = TopModule(),
    @SerializedName("deliveryDayWord")
    var deliveryDayWord: String = "",
    @SerializedName("relatedInfoList")
    var relatedInfoList: List<RelatedInfoList> = mutableListOf(),
) {
    /**
     * One row of the amount breakdown, a labelName/labelValue pair with optional nested rows in
     * itemList. tipsGroup defaults to null rather than an empty object, so it stays null when the
     * key is absent and callers must null-check it before reading the icon, prefix or suffix.
     */
    data class Amount(
        @SerializedName("itemList")
        var itemList: List<Item> = mutableListOf(),
        @SerializedName("labelName")
        var labelName: String = "",
        @SerializedName("labelTips")
        var labelTips: String = "",
        @SerializedName("labelType")
        var labelType: String = "",
        @SerializedName("labelValue")
        var labelValue: String = "",
        var tipsGroup : TipsGroup ?= null
    ) {
        /**
         * Its defaults live in property initializers, so an instance built through the no-argument
         * constructor has empty strings for any key the JSON omits.
         */
        class TipsGroup {
            var tipsIcon = ""
            var tipsPrefix = ""//提示前缀（固定放前面）
            var tipsSuffix = ""// 提示后缀
        }

        /**
         * Inside this class the name Item in itemList resolves to the nested Item.Item declared
         * below, not to this class. Sub-rows therefore carry only labelName and labelValue, and
         * nesting stops at that depth. labelInstr defaults to an empty LabelInstr, not null, so it
         * can be read without a check.
         */
        data class Item(
            @SerializedName("itemList")
            var itemList: List<Item> = mutableListOf(),
            @SerializedName("labelName")
            var labelName: String = "",
            @SerializedName("labelTips")
            var labelTips: String = "",
            @SerializedName("labelType")
            var labelType: String = "",
            @SerializedName("labelValue")
            var labelValue: String = "",
            var labelInstr :LabelInstr = LabelInstr()
        ) {
            /**
             * Title and content of the row's explanation, read from the JSON keys "title" and
             * "content" because they have no annotation.
             */
            class LabelInstr {
                var title = ""
                var content = ""
            }
            data class Item(
                @SerializedName("labelName")
                var labelName: String = "",
                @SerializedName("labelValue")
                var labelValue: String = ""
            )
        }
    }

    /**
     * All address and contact fields are plain strings, including locationId, so an absent value
     * shows up as an empty string, never null.
     */
    data class DeliveryMethod(
        @SerializedName("address")
        var address: String = "",
        @SerializedName("addressee")
        var addressee: String = "",
        @SerializedName("addresseeMobile")
        var addresseeMobile: String = "",
        @SerializedName("deliverType")
        var deliverType: String = "",
        @SerializedName("selfPickingAddress")
        var selfPickingAddress: String = "",
        @SerializedName("locationId")
        var locationId: String = ""
    )

    /**
     * A footer action described only by the strings name, type and target; nothing here interprets
     * them.
     */
    data class FooterButton(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("target")
        var target: String = ""
    )

    /**
     * One sub-order group with its number, store data, status text and goods list. isJump and
     * isJumpGoodsDetail are Booleans, but isJumpPromotion is a String, so checks on it compare
     * text.
     */
    data class Goods(
        @SerializedName("goods")
        var goods: List<Good> = mutableListOf(),
        @SerializedName("orderStatus")
        var orderStatus: String = "",
        @SerializedName("orderSubNo")
        var orderSubNo: String = "",
        @SerializedName("payStatus")
        var payStatus: String = "",
        @SerializedName("groupName")
        var groupName: String = "",
        @SerializedName("storeCode")
        var storeCode: String = "",
        @SerializedName("storeLogo")
        var storeLogo: String = "",
        @SerializedName("orderStatusWord")
        var orderStatusWord: String = "",
        @SerializedName("isJump")
        var isJump: Boolean = false,
        @SerializedName("jumpUrl")
        var jumpUrl: String = "",
        @SerializedName("isJumpGoodsDetail")
        var isJumpGoodsDetail: Boolean = false,
        @SerializedName("notJumpDetailDesc")
        var notJumpDetailDesc: String = "",
        @SerializedName("isJumpPromotion")
        var isJumpPromotion: String = "",
        @SerializedName("orderRemarkList")
        var orderRemarkList: List<OrderRemarkList> = mutableListOf()
    ) {
        // One line item. Prices, deposit, quantity and ids are all strings, so any arithmetic
        // needs parsing first. isCommonGoods and isPresellGoods are strings as well. button reuses
        // the Button type of PlantFormOrderBean.
        data class Good(
            @SerializedName("activityIcons")
            var activityIcons: List<String> = mutableListOf(),
            @SerializedName("button")
            var button: List<PlantFormOrderBean.Button> = mutableListOf(),
            @SerializedName("displayModel")
            var displayModel: String = "",
            @SerializedName("dueMoney")
            var dueMoney: String = "",
            @SerializedName("goodsName")
            var goodsName: String = "",
            @SerializedName("goodsOtherIcons")
            var goodsOtherIcons: List<String> = mutableListOf(),
            @SerializedName("goodsPicture")
            var goodsPicture: String = "",
            @SerializedName("isCommonGoods")
            var isCommonGoods: String = "",
            @SerializedName("isPresellGoods")
            var isPresellGoods: String = "",
            @SerializedName("itemPromotionIcon")
            var itemPromotionIcon: String = "",
            @SerializedName("purchasePrice")
            var purchasePrice: String = "",
            @SerializedName("buyNum")
            var buyNum: String = "",
            @SerializedName("skuCode")
            var skuCode: String = "",
            @SerializedName("skuId")
            var skuId: String = "",
            @SerializedName("superOrderSubNo")
            var superOrderSubNo: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("showType")
            var showType: String = "",
            @SerializedName("depositAmount")
            var depositAmount: String = ""
        )

    }

    /**
     * payMoney, imTarget and payCountDown have no annotation and read the JSON keys of the same
     * names. Times are kept as the strings sent.
     */
    data class MainOrderInfo(
        @SerializedName("createdTime")
        var createdTime: String = "",
        @SerializedName("orderMainNo")
        var orderMainNo: String = "",
        @SerializedName("orderStatusWord")
        var orderStatusWord: String = "",
        @SerializedName("osOrderDeliveryType")
        var osOrderDeliveryType: String = "",
        @SerializedName("payTime")
        var payTime: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("contactCustomerService")
        var contactCustomerService: String = "",
        var payMoney : String = "",
        var imTarget : String = "",
        var payCountDown: String = "",
    )

    /**
     * orderMainNo and orderSubNo also appear in MainOrderInfo and Goods; each copy is filled only
     * from its own JSON object.
     */
    data class PayInfo(
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("departTime")
        var departTime: String = "",
        @SerializedName("orderSubNo")
        var orderSubNo: String = "",
        @SerializedName("orderMainNo")
        var orderMainNo: String = "",
        @SerializedName("payTime")
        var payTime: String = "",
        @SerializedName("payTypeName")
        var payTypeName: String = "",
        @SerializedName("receiveTime")
        var receiveTime: String = ""
    )

    /**
     * Header content: titles, a link and a type string.
     */
    data class TopModule(
        @SerializedName("linkUrl")
        var linkUrl: String = "",
        @SerializedName("mainTitle")
        var mainTitle: String = "",
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("type")
        var type: String = ""
    )

    /**
     * Element of Goods.orderRemarkList, with the same label fields as an amount row but no nesting
     * or tips.
     */
    data class OrderRemarkList(
        @SerializedName("labelName")
        var labelName: String = "",
        @SerializedName("labelValue")
        var labelValue: String = "",
        @SerializedName("labelTips")
        var labelTips: String = "",
        @SerializedName("labelType")
        var labelType: String = ""
    )

    /**
     * isShow defaults to false, so an entry whose JSON lacks isShow reads as not shown.
     */
    data class RelatedInfoList(
        @SerializedName("isShow")
        var isShow: Boolean = false,
        @SerializedName("labelName")
        var labelName: String = "",
        @SerializedName("labelTips")
        var labelTips: String = "",
        @SerializedName("linkUrl")
        var linkUrl: String = ""
    )
}
