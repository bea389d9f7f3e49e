/*
 * Holds the data for one goods row in a shopping cart list, as a mutable bean whose itemType is
 * preset to the cart item layout type. Every text and flag field starts as an empty string and
 * every list starts empty, so an unset value never reads as null. Nested objects such as free
 * shipping tips and group deposit start as fresh default instances.
 */
package com.elvatro.library_multiple_layout.bean.cart

import com.elvatro.common.dialog.bean.FlagInfo
import com.elvatro.common.dialog.bean.FreeShippingTips
import com.elvatro.common.dialog.bean.GroupDeposit
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.common.dialog.bean.SharePromotionInfo
import com.elvatro.common.dialog.bean.imageList
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShoppingCartBean : BaseMultipleLayoutBean() {
    /**
     * Set per instance, but it is a var, so it can be reassigned to show the row under another
     * layout type.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM
    var groupType: String = ""
    var tipsWord: String = ""
    var sharePromotionType: String = ""
    var aIcon = mutableListOf<String>() //头部左侧icon
    var labela = mutableListOf<String>() //商品左下标签
    var bIcon = mutableListOf<String>()
    var brandId: String = ""
    var buyNum: String = ""
    var currentPrice: String = ""
    var deliveryTimeTips: String = "" //下方小字文案，根据status决定
    var displayGroup: String = ""
    var estimateWord: String = ""
    var estimatedPrice: String = ""
    var flagInfo = mutableListOf<FlagInfo>()
    var freeShippingTips: FreeShippingTips = FreeShippingTips()
    var fullFoldIcon: String = ""
    var goodsIconBanner: String = ""
    var skuId: String = ""
    var traceId: String = ""
    var goodsName: String = ""
    var guideIcon: String = ""
    var icon: String = ""
    var index: String = ""
    var isOverStock: String = ""
    var isMultSpecs: String = ""
    var itemPromotionIcon: String = ""
    var minOrder: String = ""
    var presellStatus: String = ""
    var promotionId: String = ""
    var promotionTargetIcon = mutableListOf<String>()
    var saleQty: String = ""
    var salesLimitCount: String = ""
    var salesMode: String = ""
    /**
     * The selection state is a string, not a Boolean, and it starts empty, so any check must
     * decide how an empty value counts.
     */
    var selected: String = ""
    var sellOutWord: String = ""

    var sharePromotionId: String = ""
    var sharePromotionInfo = mutableListOf<SharePromotionInfo>()
    var promotionInfos = mutableListOf<PromotionInfos>()
    var sharePromotionTips: String = ""
    var shopId: String = ""
    var showEstimatePrice: String = ""
    var skuCode: String = ""
    var statusWord: String = ""
    var stockWord: String = ""
    var supplierId: String = ""
    var unitName: String = ""
    var specification: String = ""
    var currentSpecName: String = ""
    var depositAmount: String = ""
    var depNo: String = ""
    var depSubNo: String = ""
    var depSubNos: String = ""
    /**
     * Unlike the string flags such as selected, this is a real Boolean, and it starts false.
     */
    var isDeposit: Boolean = false
    var groupDeposit: GroupDeposit = GroupDeposit()
    /**
     * isEdit and isDepositVisible start true, while isLongClick starts false.
     */
    var isEdit: Boolean = true
    var isLongClick: Boolean = false
    var isDepositVisible: Boolean = true
    var multiPriceWord: String = "" //进货价
    var noSelectBonus: String = "" //未选中的第一个赠品
    var reachThreshold: String = "" //达到门槛
    var selectedBonusGoodsImageList = mutableListOf<imageList>()  //已选中的赠品
    var isShow: String = ""
    var isFirst = false
    var isLast = false
    /**
     * The empty default matches neither code.
     */
    var isFinalPayment: String = "" //0 尾款支付 1 阶梯定金

}
