/*
 * Describes a product detail record parsed with Gson. Each JSON key is mapped by @SerializedName
 * onto a mutable property, and nested objects are mapped onto the nested data classes declared
 * inside the outer class. Every property of the outer class has a default, so Kotlin also
 * generates a no-argument constructor that Gson can call. As a result, a key missing from the JSON
 * keeps its default: an empty string, an empty list, a fresh nested instance, -1, 0 or null. Most
 * quantities, prices and flags are held as strings, so any arithmetic or comparison requires the
 * caller to parse them first.
 */
package com.elvatro.common.dialog.bean

import com.google.gson.annotations.SerializedName

/**
 * Holds the root object of one goods detail response. Because these are data classes, equals,
 * hashCode and copy cover every constructor property, including the nested objects and lists.
 * Nested objects such as details, service, freight and promotioninfo default to empty instances
 * rather than null, so reading them never needs a null check when the key is absent. The
 * exceptions are equityCard and the presale, notice and price-text fields declared as String?,
 * which stay null when their keys are missing. salesMode defaults to -1, which keeps a missing
 * value distinguishable from any mode the server sends as zero or above.
 */
data class GoodsDetailBean(
    @SerializedName("restrictSale")
    var restrictSale: String = "",//限售规则

    @SerializedName("traceId")
    var traceId: String = "",

    @SerializedName("saleQty")
    var saleQty: String = "",

    @SerializedName("source")
    var source: String = "",

    @SerializedName("productModel")
    var productModel: String = "",

    @SerializedName("tradeChannel")
    var tradeChannel: String = "",

    @SerializedName("weight")
    var weight: String = "",//重量

    @SerializedName("tradeType")
    var tradeType: String = "",

    @SerializedName("supplierId")
    var supplierId: String = "",//商品的供应商ID


    @SerializedName("productType")
    var productType: String = "",

    @SerializedName("special")
    var special: String = "",

    @SerializedName("worryFree")
    var worryFree: String = "",

    @SerializedName("canUseCoin")
    var canUseCoin: String = "",

    @SerializedName("storeCode")
    var storeCode: String = "",

    @SerializedName("unitName")
    var unitName: String = "",

    @SerializedName("aIcon")
    var aIcon: List<String> = ArrayList(),

    @SerializedName("attribute")
    var attribute: List<Attribute> = ArrayList(),

    @SerializedName("bIcon")
    var bIcon: List<String> = ArrayList(),

    @SerializedName("shoppingGuidAttribute")
    var shoppingGuidAttribute: List<String> = ArrayList(),

    @SerializedName("brandId")
    var brandId: String = "",

    @SerializedName("brandCode")
    var brandCode: String = "",

    @SerializedName("brandName")
    var brandName: String = "",

    @SerializedName("brandFestName")
    var brandFestName: String = "",

    @SerializedName("brandSlogan")
    var brandSlogan: String = "",

    @SerializedName("brandLogo")
    var brandLogo: String = "",

    @SerializedName("brandFestUrl")
    var brandFestUrl: String = "",

    @SerializedName("canUseVm")
    var canUseVm: String = "",

    @SerializedName("categoryId")
    var categoryId: String = "",

    @SerializedName("cIcon")
    var cIcon: List<String> = ArrayList(),

    @SerializedName("content")
    var content: List<Content> = ArrayList(),

    @SerializedName("delivery")
    var delivery: List<String> = ArrayList(),

    @SerializedName("details")
    var details: Details = Details(),

    @SerializedName("enabled")
    var enabled: String = "",

    @SerializedName("goodsName")
    var goodsName: String = "",

    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isAreaPrice")
    var isAreaPrice: String = "",//是否区域价

    @SerializedName("addText")
    var addText: String = "",

    @SerializedName("isCommon")
    var isCommon: String = "",

    @SerializedName("isRuleGoods")
    var isRuleGoods: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemName")
    var itemName: String = "",

    @SerializedName("main")
    var main: List<Main> = ArrayList(),

    @SerializedName("minOrderQuantity")
    var minOrderQuantity: String = "",

    @SerializedName("minUnit")
    var minUnit: String = "",

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("performanceWays")
    var performanceWays: String = "",//履约方式

    @SerializedName("prefer")
    var prefer: String = "",

    @SerializedName("productLevel")
    var productLevel: String = "",//产品等级

    @SerializedName("newSaleQuantity")
    var newSaleQuantity: String = "",

    @SerializedName("salesMode")
    var salesMode: Int = -1, /**售卖模式*/

    @SerializedName("salesPrice")
    var salesPrice: List<SalesPrice> = ArrayList(),

    @SerializedName("service")
    var service: Service = Service(),

    @SerializedName("skuCode")
    var skuCode: String = "",

    @SerializedName("skuId")
    var skuId: String = "",

    @SerializedName("specCheck")
    var specCheck: String = "",

    @SerializedName("currentSpecName")
    var currentSpecName: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("storeId")
    var storeId: String = "",

    @SerializedName("promotionInfo")
    var promotioninfo: PromotionInfo = PromotionInfo(),

    @SerializedName("cIconForDetail")
    var cIconForDetail: CiconForDetail = CiconForDetail(),

    @SerializedName("productProperties")
    var productProperties: List<ProductProperty> = ArrayList(),

    @SerializedName("discountPrice")
    var discountPrice: String = "",//到手价

    @SerializedName("buyStatus")
    var buyStatus: String = "",

    @SerializedName("isCollected")
    var isCollected: Int = 0,

    @SerializedName("isMultSpecs")
    var isMultSpecs: Int = 0,

    @SerializedName("showPriceText")
    var showPriceText: String = "",

    @SerializedName("listPrice")
    var listPrice: String? = null,//市场价

    @SerializedName("rgOfficialNotice")
    var rgOfficialNotice: String? = null,//官方公告


    @SerializedName("goodsIconBanner")
    var goodsIconBanner: String? = null,//详情图的icon图

    @SerializedName("deliveryUrl")
    var deliveryUrl: String? = null,
    //-------------------------预售相关---------

    @SerializedName("depositAmount")
    var depositAmount: String? = null,//定金

    @SerializedName("finalPaymentAmount")
    var finalPaymentAmount: String? = null,//尾款

    @SerializedName("depositEndTime")
    var depositEndTime: String? = null,//付定金结束时间


    @SerializedName("finalPaymentStartTime")
    var finalPaymentStartTime: String? = null,//付尾款开始时间


    @SerializedName("floorPriceTips")
    var floorPriceTips: String? = null,//循环底价文字提示

    @SerializedName("floorPriceIcon")
    var floorPriceIcon: String = "",//循环底价标签图标

    @SerializedName("presellDiscountsRuleUrl")
    var presellDiscountsRuleUrl: String? = null,

    @SerializedName("presellDiscountsRuleTitle")
    var presellDiscountsRuleTitle: String? = null,

    @SerializedName("presellDiscountsProcess")
    var presellDiscountsProcess: List<String> = ArrayList(),


    @SerializedName("skuNum")
    var skuNum: String = "",

    @SerializedName("freight")
    var freight: Freight = Freight(),

    @SerializedName("brandRebateBar")
    var brandRebateBar: BrandRebateBar = BrandRebateBar(),

    /**
     * 权益卡
     */
    @SerializedName("equityCard")
    var equityCard: EquityCardModel? = null,


    ) {
    // Holds the equity card block under equityCard. In the parent it is nullable with a null
    // default, so an absent key yields null instead of an empty instance, unlike the other nested
    // objects. isFullEquity is the only Boolean among the model's flags, and equityImageList holds
    // EquityGoodsBean items that each wrap one image.
    data class EquityCardModel(
        @SerializedName("isFullEquity")
        var isFullEquity: Boolean = false,

        @SerializedName("equityTitle")
        var equityTitle: String = "",

        @SerializedName("equityImageList")
        var equityImageList: List<EquityGoodsBean> = ArrayList(),

        @SerializedName("saleId")
        var saleId: String = "",
    )

    //权益商品图片
    data class EquityGoodsBean(
        var goodsIcon: String,
    )

    // Holds the brand rebate bar. Every field is a string, including allowJump and
    // backgroundColor, so deciding whether to follow jumpUrl or parsing the colour is left to the
    // caller. When the JSON lacks the block, an instance with all fields empty is used.
    data class BrandRebateBar(
        @SerializedName("leftImage")
        var leftImage: String = "", //后台配置的图片

        @SerializedName("content")
        var content: String = "", //文本内容

        @SerializedName("allowJump")
        var allowJump: String = "", //是否需要跳转

        @SerializedName("jumpUrl")
        var jumpUrl: String = "", //跳转链接

        @SerializedName("openMethod")
        var openMethod: String = "", //打开方式

        @SerializedName("backgroundColor")
        var backgroundColor: String = "", //后台配置的背景色
    )


    // Holds the freight hints and the link for the detail view. The free-shipping message and its
    // colour arrive as separate strings. All four fields default to empty when the key is missing.
    data class Freight(
        @SerializedName("freightMsg")
        var freightMsg: String = "",//运费提示
        @SerializedName("freightUrl")
        var freightUrl: String = "",//运费跳转链接

        @SerializedName("freightMsgFree")
        var freightMsgFree: String = "",//免运费提示

        @SerializedName("freightMsgFreeColor")
        var freightMsgFreeColor: String = "",//免运费提示颜色
    )

    // Holds one product property as a name and value pair. Its sort field is an Int defaulting to
    // -1, while Attribute carries sort as a String. A missing sort therefore orders before any
    // non-negative sort value when sorted numerically.
    data class ProductProperty(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("value")
        var value: String = "",
        @SerializedName("sort")
        var sort: Int = -1,
    )


    // Holds the icon data used on the detail view under cIconForDetail: a button string, a single
    // icon and a list of further icons. The list defaults to empty, so iterating it is safe when
    // the key is absent.
    data class CiconForDetail(
        @SerializedName("button")
        var button: String = "",

        @SerializedName("icon")
        var icon: String = "",

        @SerializedName("otherIcon")
        var otherIcon: List<String> = ArrayList()
    )

    // Holds the promotion block under promotionInfo. The identifiers and type are strings, while
    // distanceEndTime and progress are Ints defaulting to 0. Because of that default, a missing
    // countdown cannot be told apart from one that reads zero. rebateLevel lists the tiers as
    // RebateLevel items.
    data class PromotionInfo(

        @SerializedName("promotionId")
        var promotionId: String = "",

        @SerializedName("goodsId")
        var goodsId: String = "",

        @SerializedName("activityId")
        var activityId: String = "",

        @SerializedName("isNewCustomer")
        var isNewCustomer: String = "",

        @SerializedName("promotionType")
        var promotionType: String = "",

        @SerializedName("deskillBackIcon")
        var deskillBackIcon: String = "",

        @SerializedName("deskillBackImg")
        var deskillBackImg: String = "",

        @SerializedName("distanceEndTime")
        var distanceEndTime: Int = 0,

        @SerializedName("progress")
        var progress: Int = 0,

        @SerializedName("heapBackImg")
        var heapBackImg: String = "",


        @SerializedName("rebateLevel")
        var rebateLevel: List<RebateLevel> = ArrayList(),
    )

    // Describes one rebate tier. conditionValue, conditionValueShopStr and conditionValueMax are
    // Ints, so Gson throws a JsonSyntaxException if the server sends non-numeric text for them.
    // conditionValueStr and the rebate amounts are strings and accept any text.
    data class RebateLevel(

        @SerializedName("conditionValue")
        var conditionValue: Int = 0,


        @SerializedName("conditionValueShopStr")
        var conditionValueShopStr: Int = 0,

        @SerializedName("conditionValueStr")
        var conditionValueStr: String = "",

        @SerializedName("conditionValueMax")
        var conditionValueMax: Int = 0,

        @SerializedName("rebate")
        var rebate: String = "", //显示的优惠金额

        @SerializedName("rebateValue")
        var rebateValue: String = "",

        @SerializedName("rebateValueOne")
        var rebateValueOne: String = ""

    )

    // Describes one attribute as a name and value pair. Because sort is a String, ordering by it
    // directly compares characters rather than numbers. For example, "10" sorts before "9", so
    // numeric ordering needs sort parsed to a number first.
    data class Attribute(

        @SerializedName("name")
        var name: String = "",

        @SerializedName("sort")
        var sort: String = "",

        @SerializedName("value")
        var value: String = ""
    )

    // Describes one content entry as a group, sort, type and url, all kept as strings. The same
    // string-ordering caveat as Attribute applies to sort.
    data class Content(

        @SerializedName("group")
        var group: String = "",

        @SerializedName("sort")
        var sort: String = "",

        @SerializedName("type")
        var type: String = "",

        @SerializedName("url")
        var url: String = ""
    )

    // Holds the detail section under details as two lists, description images and videos. Both
    // lists default to empty, so a missing key produces an empty section rather than null.
    data class Details(

        @SerializedName("description")
        var description: List<Description> = ArrayList(),

        @SerializedName("videos")
        var videos: List<Video> = ArrayList()
    ) {


        // Wraps the url of a single description entry. The url defaults to empty when the key is
        // missing.
        data class Description(

            @SerializedName("url")
            var url: String = ""
        )

        // Wraps the url of a single video entry, with the same empty default as Description.
        data class Video(


            @SerializedName("url")
            var url: String = ""
        )
    }

    // Describes one entry of the main list by sort, type and url. The type string tells entries
    // apart, and sort is a string like in Attribute.
    data class Main(

        @SerializedName("sort")
        var sort: String = "",

        @SerializedName("type")
        var type: String = "",

        @SerializedName("url")
        var url: String = ""
    )

    // Describes one price tier, with quantity bounds in minNum and maxNum and the tier price, all
    // as strings. isClick is the only field here without @SerializedName. Gson still reads it
    // under its own name when present; otherwise it stays false.
    data class SalesPrice(

        @SerializedName("level")
        var level: String = "",

        @SerializedName("maxNum")
        var maxNum: String = "",

        @SerializedName("minNum")
        var minNum: String = "",

        @SerializedName("price")
        var price: String = "",

        @SerializedName("remark")
        var remark: String = "",

        var isClick: Boolean = false,
    )

    // Holds the service block as a link and a list of title strings. Both default to empty when
    // the key is missing.
    data class Service(

        @SerializedName("url")
        var url: String = "",

        @SerializedName("titles")
        var titles: List<String> = ArrayList()
    )
}
