/*
 * Holds one shop goods item as mutable text, list and count fields, each with an empty or zero
 * default, so a bean can be built with no arguments. It extends the multiple-layout base bean and
 * fixes its item type to the vertical shop goods constant. Its one method picks which price to
 * display.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 商品实体
 */
data class ShopGoodsBean(
    var storeCode: String = "", //仓库号
    var skuId: String = "",
    var traceId: String = "",
    var goodsName: String = "",
    var icon: String = "",
    var model: String = "",
    var unitName: String = "",
    var stockWord: String = "",
    var discountPrice: String = "", //折扣价
    var floorPriceTips: String = "", //触底价提示
    var aIcon: List<String> = arrayListOf(),
    var bIcon: List<String> = arrayListOf(),
    var cIcon: List<String> = arrayListOf(),
    var spuSpecs: List<SpuSpec> = arrayListOf(),
    var salesPrice: String = "",
    var priceIcon: String = "",
    var saleQuantity: String = "",
    var newSaleQuantity: String = "",
    var priceTips: String = "", //价格提示
    var addText: String = "", //商品tag
    var skuNum: Int = 0, //购物车加的数量
    var recent: String = "",
    var goodsIconBanner: String = "", //主图图片
    var addNum: Int = 0
) : BaseMultipleLayoutBean() {
    /**
     * Every new instance starts with this constant, but the property is a var, so it can be
     * reassigned after construction.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_GOODS_VER //spu商品

    //显示价格：无折扣价时显示销售价
    fun showPrice(): String {
       // Only an empty string falls back; for example, discountPrice "" with salesPrice "12.50"
       // returns "12.50", while a blank " " discount is returned as is.
       return if (discountPrice.isEmpty()) salesPrice else discountPrice
    }

    /**
     * Every field is text defaulting to "", so no numeric format or range is enforced here.
     */
    data class SalesPrice(
        val level: String = "",
        val maxNum: String = "",
        val minNum: String = "",
        val price: String = "",
        val remark: String = ""
    )
}
