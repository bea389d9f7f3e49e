/*
 * Describes one goods block of the confirm-order list as a multiple-layout item, covering grouping
 * kind, coupons, delivery methods and the chosen one, discounts, suit goods, split type and
 * spot-starter data, plus platform shop identity. Type codes such as goodsGroupType and splitType
 * are plain strings, so the code accepts any value. Every property starts as an empty string, new
 * object or empty list.
 */
package com.elvatro.library_multiple_layout.bean.notarizeorder

import com.elvatro.common.dialog.bean.CouponList
import com.elvatro.common.dialog.bean.DeliveryMethod
import com.elvatro.common.dialog.bean.DiscountList
import com.elvatro.common.dialog.bean.DiscountSku
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.dialog.bean.SelectedDelivery
import com.elvatro.common.dialog.bean.SpotStarter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class Good : BaseMultipleLayoutBean() {

    /**
     * Defaults to the goods item constant from MultipleLayoutItemType.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_GOODS

    /**
     * GOODS_GROUP 商品分组
     * DISCOUNT_SKU 套装商品
     */
    var goodsGroupType: String = ""

    /**
     * 优惠券列表
     */
    var couponList: CouponList = CouponList()

    /**
     * 配送方列表
     */
    var deliveryMethod: MutableList<DeliveryMethod> = mutableListOf()

    /**
     * 优惠列表
     */
    var discountList: DiscountList = DiscountList()

    /**
     * 套装商品
     */
    var discountSkuList: MutableList<DiscountSku> = mutableListOf()

    /**
     * 商品分组列表
     */
    var goodsGroup: MutableList<GoodsGroup> = mutableListOf()

    /**
     * 配送方
     */
    var selectedDelivery: SelectedDelivery = SelectedDelivery()
    /**
     * 拆单类型编码
     * NONE 未拆单
     * HALF_SPLIT 拆半套
     * EASY_SPLIT 简拆
     * PERFECT_SPLIT 完拆
     */
    var splitType: String = ""

    /**
     * 拆单类型
     * NONE 未拆单
     * HALF_SPLIT 拆半套
     * EASY_SPLIT 简拆
     * PERFECT_SPLIT 完拆
     */
    var splitTypeName: String = ""

    /**
     * 现货起批
     */
    var spotStarter: SpotStarter = SpotStarter()

    /**
     * These four shop fields have no doc comment and default to empty strings, so an unset shop
     * reads as blank text, not null.
     */
    var platformShopId: String = ""
    var platformShopCode: String = ""
    var platformShopName: String = ""
    var platformShopImgUrl: String = ""
}
