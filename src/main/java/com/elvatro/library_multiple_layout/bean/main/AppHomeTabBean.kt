/*
 * Models a home tab response as Kotlin data classes that Gson fills from JSON and that Java
 * serialization can write, since the root and each nested class used here as a field type
 * implement Serializable. The root AppHomeTabBean gathers keys from several shapes: tab content
 * with module, notice, quickAccessArea and aerosolWindow; a paged envelope with code, msg, rows
 * and total; and tab and module metadata such as tabCode, template and slotCnt. One parse fills
 * only the keys present, and every other field keeps its default. Modules hang off the root
 * through module, modules and rows, and each Module branches into goods, carousel, brand, floor,
 * coupon and image types. No class declares a serialVersionUID, so the JVM derives one from each
 * class shape, and adding or removing a field can make bytes written before the change fail to
 * read.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter here and in each nested class has a default, so Kotlin emits a
 * no-argument constructor that Gson calls before it sets fields. A key missing from the JSON
 * therefore keeps its default ("", 0, an empty list or a fresh nested object). A key sent as
 * explicit null is written as null by reflection, even into a non-null Kotlin type, and fails only
 * later where Kotlin checks it. copy() is shallow: the copy shares its lists and nested objects,
 * so mutating one changes both. position has no annotation, so Gson matches it by field name.
 */
data class AppHomeTabBean(
    @SerializedName("aerosolWindow")
    var aerosolWindow: AerosolWindow = AerosolWindow(),
    @SerializedName("module")
    var module: MutableList<Module> = mutableListOf(),
    @SerializedName("notice")
    var notice: MutableList<Notice> = mutableListOf(),
    @SerializedName("quickAccessArea")
    var quickAccessArea: QuickAccessArea = QuickAccessArea(),
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("rows") var rows: List<Row?> = ArrayList(),
    @SerializedName("total") var total: Int = 0,
    @SerializedName("id") var id: String? = null,//首页一级接口id, 优先读此id, 再读item
    @SerializedName("item") var itemId: String? = null,//首页一级接口id, 后读此id(null)
    @SerializedName("issueTime") var issueTime: String? = null,//上下架时间
    /** The JSON key "slot-cnt" has a hyphen, so only this annotation binds it. */
    @SerializedName("slot-cnt") var slotCnt: String? = null,//模块显示的个数
    @SerializedName("template") var template: String? = null,//模块对应样式
    @SerializedName("backgroundImg") var backgroundImg: String? = null,//背景图
    @SerializedName("backgroundStart") var backgroundStart: String? = null,//背景色
    @SerializedName("headerImg") var headerImg: String? = null,
    @SerializedName("deviceId") var deviceId: String = "",
    @SerializedName("serialId") var serialId: String = "",
    @SerializedName("sign") var sign: String = "",
    @SerializedName("showInView") var showInView: String = "",
    @SerializedName("showOutView") var showOutView: String = "",
    @SerializedName("pageCode") var pageCode: String = "",
    @SerializedName("traceId") var traceId: String = "",
    @SerializedName("tabCode") var tabCode: String = "",
    @SerializedName("tabName") var tabName: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("backgroundColor") var backgroundColor: String = "",
    @SerializedName("fontColor") var fontColor: String = "",
    @SerializedName("pageNo") var pageNo: String = "",
    @SerializedName("pageSize") var pageSize: String = "",
    @SerializedName("modules") var modules: List<Module>? = null,
    var position: Int = 0
) : Serializable {
    /**
     * Elements of children may be null, as may elements of rows, so callers must null-check each
     * item.
     */
    data class Row(
        @SerializedName("children") var children: List<Module?> = ArrayList()
    ) : Serializable

    // Held by the root as an empty instance when the key is absent, so a response without this
    // window gives five "" strings rather than a null object; callers test the strings, not the
    // object. The first_shelf fields are named exactly like their snake_case keys.
    data class AerosolWindow(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("first_shelf_id")
        var first_shelf_id: String = "",
        @SerializedName("first_shelf_name")
        var first_shelf_name: String = "",
        @SerializedName("image")
        var image: String = ""
    ) : Serializable

    // Module is reached three ways: module (mutable, empty by default), modules (nullable, null by
    // default) and the children of each rows element (nullable elements). Code reading modules
    // must handle null, while code reading module need not. Inside Module, goodsInfo, goodses and
    // ListA.goodsInfo all resolve to Module.GoodsInfo, while left and right carry their own
    // GoodsInfo types with the same key names. Values cannot pass between these types without
    // copying fields. Nested objects (left, right, the ch5 and ch6 fields, others) default to
    // empty instances, so an absent floor reads as blank strings.
    data class Module(
        /**
         * Tab背景图片
         */
        @SerializedName("tabBackgroundImg")
        var tabBackgroundImg: String = "",
        @SerializedName("bgImage")
        var bgImage: String = "",
        @SerializedName("brandInfo")
        var brandInfo: MutableList<BrandInfo> = mutableListOf(),
        @SerializedName("buttonImage")
        var buttonImage: String = "",
        @SerializedName("carousel")
        var carousel: MutableList<Carousel> = mutableListOf(),
        @SerializedName("code")
        var code: String = "",
        @SerializedName("countdown")
        var countdown: String = "",
        @SerializedName("countdownColor")
        var countdownColor: String = "",
        @SerializedName("distColor")
        var distColor: String = "",
        @SerializedName("end")
        var end: String = "",
        @SerializedName("endCountdown")
        var endCountdown: String = "",
        @SerializedName("goodsInfo")
        var goodsInfo: MutableList<GoodsInfo> = mutableListOf(),
        @SerializedName("image")
        var image: String = "",
        @SerializedName("left")
        var left: Left = Left(),
        @SerializedName("list")
        var list: MutableList<ListA> = mutableListOf(),
        @SerializedName("moduleType")
        var moduleType: String = "",
        @SerializedName("right")
        var right: Right = Right(),
        @SerializedName("sceneType")
        var sceneType: String = "",
        @SerializedName("seckillEnd")
        var seckillEnd: String = "",
        @SerializedName("seckillImage")
        var seckillImage: String = "",
        @SerializedName("seckillStart")
        var seckillStart: String = "",
        @SerializedName("showCountdown")
        var showCountdown: String = "",
        @SerializedName("start")
        var start: String = "",
        @SerializedName("startCountdown")
        var startCountdown: String = "",
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("subTitleColor")
        var subTitleColor: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleColor")
        var titleColor: String = "",
        @SerializedName("topicId")
        var topicId: String = "",
        @SerializedName("number")
        var number: String = "",
        @SerializedName("countdownStatus")
        var countdownStatus: String = "",
        //        5楼
        @SerializedName("ch5L")
        var ch5L: CHmodule = CHmodule(),
        @SerializedName("ch5R")
        var ch5R: CHmodule = CHmodule(),
        @SerializedName("ch6C")
        var ch6C: MutableList<CH6C> = mutableListOf(),
        @SerializedName("ch6UR")
        var ch6UR: CHmodule = CHmodule(),
        @SerializedName("ch6LR")
        var ch6LR: CHmodule = CHmodule(),
        @SerializedName("activeName")
        var activeName: String = "",
        @SerializedName("activityId") var activityId: String? = null,
        @SerializedName("enabled") var enabled: String? = null,
        @SerializedName("loadingStyle") var loadingStyle: String? = null,
        /** Gson fills it with its generic tree types (maps, lists, strings, numbers as Double). */
        @SerializedName("moduleAttr") var moduleAttr: Any? = null,
        @SerializedName("moduleId") var moduleId: String? = null,
        @SerializedName("moduleName") var moduleName: String = "",
        @SerializedName("moduleValue") var moduleValue: Int? = null,
        @SerializedName("productType") var productType: String? = null,
        @SerializedName("promotionId") var promotionId: String? = null,
        @SerializedName("promotionname") var promotionname: String? = null,
        @SerializedName("recListId") var recListId: String = "",
        @SerializedName("moduleCode") var moduleCode: String = "",
        @SerializedName("moduleSort") var moduleSort: String = "",
        @SerializedName("blockCode") var blockCode: String = "",
        @SerializedName("isMoreBtn") var isMoreBtn: String = "",
        @SerializedName("goodses") var goodses: List<GoodsInfo>? = null,
        @SerializedName("others") var others: Others = Others(),
        @SerializedName("images") var images: List<ImagesInfo>? = null,
        @SerializedName("targetType") var targetType: String = ""
    ) : Serializable {

        // pid_id, name, pid_name and module_id carry no annotation, so Gson binds them to JSON
        // keys spelled exactly like the field names; renaming one of them in Kotlin silently drops
        // its value from parsing. Instances sit in the mutable Module.ch6C list, which is empty
        // when the key is absent.
        data class CH6C(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("target")
            var target: String = "",
            @SerializedName("code")
            var code: String = "",

            var pid_id: String = "",
            var name: String = "",
            var pid_name: String = "",
            var module_id: String = ""
        ) : Serializable

        // Not Serializable and not used as a field type by any class here. Its four fields share
        // names with CH6C, so values can be copied across one by one. Placing it in a field of one
        // of the Serializable classes here would make Java serialization throw
        // NotSerializableException. Without annotations, Gson would bind its fields by their
        // names.
        data class CH6CMD(
            var target: String = "",
            var pid_id: String = "",
            var pid_name: String = "",
            var module_id: String = ""
        )

        // Shared shape for the ch5L, ch5R, ch6UR and ch6LR floor slots of Module. A slot absent
        // from the JSON is an empty CHmodule, so emptiness shows as blank strings and empty
        // goodsList and storeConfigList, not as null. Every scalar field is a String, including
        // position and isCommon, so callers must parse them before any numeric comparison.
        // goodsList and storeConfigList are read-only List types; changing their contents means
        // assigning a new list.
        data class CHmodule(
            @SerializedName("moduleType") var moduleType: String = "",
            @SerializedName("id") var id: String = "",
            @SerializedName("sceneType") var sceneType: String = "",
            @SerializedName("status") var status: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("isCommon") var isCommon: String = "",
            @SerializedName("position") var position: String = "",
            @SerializedName("icon") var icon: String = "",
            @SerializedName("image") var image: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("topicId") var topicId: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("titleColor") var titleColor: String = "",
            @SerializedName("subTitle") var subTitle: String = "",
            @SerializedName("subTitleColor") var subTitleColor: String = "",
            @SerializedName("activityId") var activityId: String = "",
            @SerializedName("goodsList") var goodsList: List<GoodsList> = arrayListOf(),
            @SerializedName("specialOffersType") var specialOffersType: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("atmosphereImage") var atmosphereImage: String = "",
            @SerializedName("storeConfigList") var storeConfigList: List<StoreConfigList> = arrayListOf()
        ) : Serializable

        // Entry of CHmodule.storeConfigList; each of the three strings is "" when its key is
        // missing.
        data class StoreConfigList(
            @SerializedName("storeCode") var storeCode: String = "",
            @SerializedName("storeCopywriter") var storeCopywriter: String = "",
            @SerializedName("storeImage") var storeImage: String = ""
        ) : Serializable

        /** salesPrice reuses BatchAppendInfoBean's SalesPrice, so both read the same JSON shape. */
        data class GoodsList(
            @SerializedName("storeCode") var storeCode: String = "",
            @SerializedName("skuId") var skuId: String = "",
            @SerializedName("skuCode") var skuCode: String = "",
            @SerializedName("goodsName") var goodsName: String = "",
            @SerializedName("icon") var icon: String = "",
            @SerializedName("discountPrice") var discountPrice: String = "",
            @SerializedName("discountNum") var discountNum: String = "",
            @SerializedName("save") var save: String = "",
            @SerializedName("salesPrice") var salesPrice: MutableList<BatchAppendInfoBean.BatchAppendInfo.SalesPrice> = mutableListOf()
        ) : Serializable

        // One brand entry in Module.brandInfo; id and brandCode are separate keys, both strings
        // that default to "".
        data class BrandInfo(
            @SerializedName("id") var id: String = "",
            @SerializedName("logo") var logo: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("brandCode") var brandCode: String = ""
        ) : Serializable

        // Image and target pair for each entry in the mutable Module.carousel list; both read as
        // "" when missing.
        data class Carousel(
            @SerializedName("image") var image: String = "",
            @SerializedName("target") var target: String = ""
        ) : Serializable

        /**
         * Prices, quantities and flags are strings. The isEmpty flags carry no key of their own:
         * the home view model sets them from the whole module's goods.
         */
        data class GoodsInfo(
            @SerializedName("priceTips") var priceTips: String = "",//商品价格提示
            @SerializedName("priceIcon") var priceIcon: String = "",//商品价格提示图标
            @SerializedName("advanceDate") var advanceDate: String = "",
            @SerializedName("aIcon") var aIcon: MutableList<String> = mutableListOf(),
            @SerializedName("bIcon") var bIcon: MutableList<String> = mutableListOf(),
            @SerializedName("brandId") var brandId: String = "",//品牌id
            @SerializedName("canUseCoin") var canUseCoin: String = "",
            @SerializedName("categoryId") var categoryId: String = "",//分类id
            @SerializedName("cIcon") var cIcon: MutableList<String> = mutableListOf(),
            @SerializedName("discountPrice") var discountPrice: String = "",//到手价
            @SerializedName("enabled") var enabled: String = "",
            @SerializedName("estimatePrice") var estimatePrice: String = "",//预估到手价
            @SerializedName("estimatePriceContent") var estimatePriceContent: String = "",//预估到手价描述
            @SerializedName("goodsName") var goodsName: String = "",//商品名称
            @SerializedName("icon") var icon: String = "",//icon图片
            @SerializedName("isAdvance") var isAdvance: String = "",
            @SerializedName("isCommon") var isCommon: String = "",
            @SerializedName("itemId") var itemId: String = "",
            @SerializedName("itemName") var itemName: String = "",
            @SerializedName("minOrderQuantity") var minOrderQuantity: String = "",//最小起订量
            @SerializedName("minUnit") var minUnit: String = "",//最小单位
            @SerializedName("model") var model: String = "",
            @SerializedName("originPrice") var originPrice: String = "",//原价
            @SerializedName("performanceWays") var performanceWays: String = "",
            @SerializedName("prefer") var prefer: String = "",
            @SerializedName("productCode") var productCode: String = "",//商品编码
            @SerializedName("productLevel") var productLevel: String = "",//商品分级
            @SerializedName("productModel") var productModel: String = "",//商品型号
            @SerializedName("productType") var productType: String = "",//商品类型
            @SerializedName("promotionInfo") var promotionInfo: PromotionInfo = PromotionInfo(),//营销信息
            @SerializedName("recentlyPurchased") var recentlyPurchased: String = "",//最近购买过
            @SerializedName("saleQty") var saleQty: String = "",//销售量
            @SerializedName("saleQuantity") var saleQuantity: String = "",//销售量
            @SerializedName("salesMode") var salesMode: String = "",//销售模式
            @SerializedName("salesPrice") var salesPrice: MutableList<SalesPrice> = mutableListOf(),//销售价格
            @SerializedName("skuCode") var skuCode: String = "",//sku编码
            @SerializedName("skuId") var skuId: String = "",//商品sku的id
            @SerializedName("traceId") var traceId: String = "",
            @SerializedName("source") var source: String = "",//来源
            @SerializedName("special") var special: String = "",
            @SerializedName("status") var status: String = "",//上下架状态
            @SerializedName("storeCode") var storeCode: String = "",
            @SerializedName("supplierId") var supplierId: String = "",//供应商id
            @SerializedName("tradeChannel") var tradeChannel: String = "",
            @SerializedName("tradeType") var tradeType: String = "",
            @SerializedName("unitName") var unitName: String = "",//计量单位
            @SerializedName("volume") var volume: String = "",//体积
            @SerializedName("weight") var weight: String = "",//重量
            @SerializedName("worryFree") var worryFree: String = "",
            @SerializedName("skuNum") var skuNum: String = "0",
            @SerializedName("stockNum") var stockNum: String = "",
            @SerializedName("sellOutWord") var sellOutWord: String = "",//断货提示
            var purchaseTimes: String = "",//购买次数
            var goodsIconBanner: String = "",// 商品详情大图
            var addText: String = "",//如果已购买，需要显示的文字
            var isEmptyBicon: Boolean = false,
            var isEmptyCicon: Boolean = false,
            var isEmptyPriceIcon: Boolean = false
        ) : Serializable {
            // Price tier of Module.GoodsInfo.salesPrice. minNum, maxNum, level and price are
            // strings, so they compare as text unless converted: "10" comes before "9" as a String
            // but after it as a number. This type is distinct from Left and Right's SalesPrice and
            // from the BatchAppendInfoBean SalesPrice used in GoodsList, despite the same keys.
            data class SalesPrice(
                @SerializedName("level") var level: String = "", //阶梯等级
                @SerializedName("maxNum") var maxNum: String = "",
                @SerializedName("minNum") var minNum: String = "",
                @SerializedName("price") var price: String = "", //售价
                @SerializedName("remark") var remark: String = ""
            ) : Serializable

            // Marketing data of Module.GoodsInfo, an empty instance when the key is absent.
            // endTime and distanceEndTime are plain strings, and nothing here fixes their format,
            // so the reader parses them itself.
            data class PromotionInfo(
                @SerializedName("activityId") var activityId: String = "",
                @SerializedName("deskillBackIcon") var deskillBackIcon: String = "",
                @SerializedName("deskillBackImg") var deskillBackImg: String = "",
                @SerializedName("distanceEndTime") var distanceEndTime: String = "",
                @SerializedName("endTime") var endTime: String = "",
                @SerializedName("favourablePrice") var favourablePrice: String = "",
                @SerializedName("goodsId") var goodsId: String = "",
                @SerializedName("heapBackImg") var heapBackImg: String = "",
                @SerializedName("promotionId") var promotionId: String = "",
                @SerializedName("promotionType") var promotionType: String = "",
                @SerializedName("singleIcon") var singleIcon: String = ""
            ) : Serializable
        }

        /**
         * Left carries the same keys as Module but with "" and empty-list defaults, so a missing
         * key reads as empty.
         */
        data class Left(
            @SerializedName("tabBackgroundImg") var tabBackgroundImg: String = "",
            @SerializedName("bgImage") var bgImage: String = "",
            @SerializedName("countdown") var countdown: String = "",
            @SerializedName("goodsInfo") var goodsInfo: List<GoodsInfo> = ArrayList(),
            @SerializedName("sceneType") var sceneType: String = "",
            @SerializedName("showCountdown") var showCountdown: String = "",
            @SerializedName("subTitle") var subTitle: String = "",
            @SerializedName("subTitleColor") var subTitleColor: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("titleColor") var titleColor: String = "",
            @SerializedName("topicId") var topicId: String = "",
            @SerializedName("countdownStatus") var countdownStatus: String = "",
            @SerializedName("labelImg") var labelImg: String = "",
            @SerializedName("coupon") var coupon: CouponInfo = CouponInfo(),
            @SerializedName("image") var image: ImageInfo = ImageInfo()
        ) : Serializable {
            // Goods entry of a home tab module, filled from JSON by Gson.
            data class GoodsInfo(
                @SerializedName("advanceDate") var advanceDate: String = "",
                @SerializedName("aIcon") var aIcon: List<String> = ArrayList(),
                @SerializedName("bIcon") var bIcon: List<String> = ArrayList(),
                @SerializedName("brandId") var brandId: String = "",
                @SerializedName("canUseCoin") var canUseCoin: String = "",
                @SerializedName("categoryId") var categoryId: String = "",
                @SerializedName("cIcon") var cIcon: List<String> = ArrayList(),
                @SerializedName("discountPrice") var discountPrice: String = "",
                @SerializedName("enabled") var enabled: String = "",
                @SerializedName("estimatePrice") var estimatePrice: String = "",
                @SerializedName("estimatePriceContent") var estimatePriceContent: String = "",
                @SerializedName("goodsName") var goodsName: String = "",
                @SerializedName("icon") var icon: String = "",
                @SerializedName("isAdvance") var isAdvance: String = "",
                @SerializedName("isCommon") var isCommon: String = "",
                @SerializedName("itemId") var itemId: String = "",
                @SerializedName("itemName") var itemName: String = "",
                @SerializedName("minOrderQuantity") var minOrderQuantity: String = "",
                @SerializedName("minUnit") var minUnit: String = "",
                @SerializedName("model") var model: String = "",
                @SerializedName("originPrice") var originPrice: String = "",
                @SerializedName("performanceWays") var performanceWays: String = "",
                @SerializedName("prefer") var prefer: String = "",
                @SerializedName("productCode") var productCode: String = "",
                @SerializedName("productLevel") var productLevel: String = "",
                @SerializedName("productModel") var productModel: String = "",
                @SerializedName("productType") var productType: String = "",
                @SerializedName("promotionInfo") var promotionInfo: PromotionInfo = PromotionInfo(),
                @SerializedName("recentlyPurchased") var recentlyPurchased: String = "",
                @SerializedName("saleQty") var saleQty: String = "",
                @SerializedName("saleQuantity") var saleQuantity: String = "",
                @SerializedName("salesMode") var salesMode: String = "",
                @SerializedName("salesPrice") var salesPrice: List<SalesPrice> = ArrayList(),
                @SerializedName("skuCode") var skuCode: String = "",
                @SerializedName("skuId") var skuId: String = "",
                @SerializedName("traceId") var traceId: String = "",
                @SerializedName("source") var source: String = "",
                @SerializedName("special") var special: String = "",
                @SerializedName("status") var status: String = "",
                @SerializedName("storeCode") var storeCode: String = "",
                @SerializedName("supplierId") var supplierId: String = "",
                @SerializedName("tradeChannel") var tradeChannel: String = "",
                @SerializedName("tradeType") var tradeType: String = "",
                @SerializedName("unitName") var unitName: String = "",
                @SerializedName("volume") var volume: String = "",
                @SerializedName("weight") var weight: String = "",
                @SerializedName("worryFree") var worryFree: String = "",
            ) : Serializable {
                // Same keys as Module.GoodsInfo.PromotionInfo but a separate type owned by
                // Left.GoodsInfo, so instances do not convert between the two without copying each
                // field.
                data class PromotionInfo(
                    @SerializedName("activityId") var activityId: String = "",
                    @SerializedName("deskillBackIcon") var deskillBackIcon: String = "",
                    @SerializedName("deskillBackImg") var deskillBackImg: String = "",
                    @SerializedName("distanceEndTime") var distanceEndTime: String = "",
                    @SerializedName("endTime") var endTime: String = "",
                    @SerializedName("favourablePrice") var favourablePrice: String = "",
                    @SerializedName("goodsId") var goodsId: String = "",
                    @SerializedName("heapBackImg") var heapBackImg: String = "",
                    @SerializedName("promotionId") var promotionId: String = "",
                    @SerializedName("promotionType") var promotionType: String = "",
                    @SerializedName("singleIcon") var singleIcon: String = ""
                ) : Serializable

                // Left's own price tier type, with the keys of Module.GoodsInfo.SalesPrice; held
                // in a read-only List in Left.GoodsInfo.salesPrice, so changing tiers means
                // assigning a new list.
                data class SalesPrice(
                    @SerializedName("level") var level: String = "",
                    @SerializedName("maxNum") var maxNum: String = "",
                    @SerializedName("minNum") var minNum: String = "",
                    @SerializedName("price") var price: String = "",
                    @SerializedName("remark") var remark: String = ""
                ) : Serializable
            }
        }

        /**
         * The same Gson default and explicit-null rule as Left applies to these fields.
         */
        data class Right(
            @SerializedName("tabBackgroundImg") var tabBackgroundImg: String = "",
            @SerializedName("bgImage") var bgImage: String = "",
            @SerializedName("countdown") var countdown: String = "",
            @SerializedName("goodsInfo") var goodsInfo: MutableList<GoodsInfo> = ArrayList(),
            @SerializedName("sceneType") var sceneType: String = "",
            @SerializedName("showCountdown") var showCountdown: String = "",
            @SerializedName("subTitle") var subTitle: String = "",
            @SerializedName("subTitleColor") var subTitleColor: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("titleColor") var titleColor: String = "",
            @SerializedName("topicId") var topicId: String = "",
            @SerializedName("countdownStatus") var countdownStatus: String = "",
            @SerializedName("screenType") var screenType: String? = null,
            @SerializedName("coupons") var coupons: List<CouponInfo>? = null,
            @SerializedName("rights") var rights: List<String>? = null,
            @SerializedName("image") var image: ImageInfo = ImageInfo()
        ) : Serializable {
            /** Prices, quantities and flags arrive as strings; parse them before any arithmetic. */
            data class GoodsInfo(
                @SerializedName("advanceDate") var advanceDate: String = "",
                @SerializedName("aIcon") var aIcon: List<String> = ArrayList(),
                @SerializedName("bIcon") var bIcon: List<String> = ArrayList(),
                @SerializedName("brandId") var brandId: String = "",
                @SerializedName("canUseCoin") var canUseCoin: String = "",
                @SerializedName("categoryId") var categoryId: String = "",
                @SerializedName("cIcon") var cIcon: List<String> = ArrayList(),
                @SerializedName("discountPrice") var discountPrice: String = "",
                @SerializedName("enabled") var enabled: String = "",
                @SerializedName("estimatePrice") var estimatePrice: String = "",
                @SerializedName("estimatePriceContent") var estimatePriceContent: String = "",
                @SerializedName("goodsName") var goodsName: String = "",
                @SerializedName("icon") var icon: String = "",
                @SerializedName("isAdvance") var isAdvance: String = "",
                @SerializedName("isCommon") var isCommon: String = "",
                @SerializedName("itemId") var itemId: String = "",
                @SerializedName("itemName") var itemName: String = "",
                @SerializedName("minOrderQuantity") var minOrderQuantity: String = "",
                @SerializedName("minUnit") var minUnit: String = "",
                @SerializedName("model") var model: String = "",
                @SerializedName("originPrice") var originPrice: String = "",
                @SerializedName("performanceWays") var performanceWays: String = "",
                @SerializedName("prefer") var prefer: String = "",
                @SerializedName("productCode") var productCode: String = "",
                @SerializedName("productLevel") var productLevel: String = "",
                @SerializedName("productModel") var productModel: String = "",
                @SerializedName("productType") var productType: String = "",
                @SerializedName("promotionInfo") var promotionInfo: PromotionInfo = PromotionInfo(),
                @SerializedName("recentlyPurchased") var recentlyPurchased: String = "",
                @SerializedName("saleQty") var saleQty: String = "",
                @SerializedName("saleQuantity") var saleQuantity: String = "",
                @SerializedName("salesMode") var salesMode: String = "",
                @SerializedName("salesPrice") var salesPrice: List<SalesPrice> = ArrayList(),
                @SerializedName("skuCode") var skuCode: String = "",
                @SerializedName("skuId") var skuId: String = "",
                @SerializedName("traceId") var traceId: String = "",
                @SerializedName("source") var source: String = "",
                @SerializedName("special") var special: String = "",
                @SerializedName("status") var status: String = "",
                @SerializedName("storeCode") var storeCode: String = "",
                @SerializedName("supplierId") var supplierId: String = "",
                @SerializedName("tradeChannel") var tradeChannel: String = "",
                @SerializedName("tradeType") var tradeType: String = "",
                @SerializedName("unitName") var unitName: String = "",
                @SerializedName("volume") var volume: String = "",
                @SerializedName("weight") var weight: String = "",
                @SerializedName("worryFree") var worryFree: String = ""
            ) : Serializable {
                // Right's own price tier type. The generated equals() checks the class first, so a
                // tier from Left or Module with identical values is never equal to one of these.
                data class SalesPrice(
                    @SerializedName("level") var level: String = "", //阶梯等级
                    @SerializedName("maxNum") var maxNum: String = "",
                    @SerializedName("minNum") var minNum: String = "",
                    @SerializedName("price") var price: String = "", //售价
                    @SerializedName("remark") var remark: String = ""
                ) : Serializable

                // PromotionInfo of Right.GoodsInfo, an empty instance when the key is absent; its
                // keys match the other two PromotionInfo types, but the types do not interchange.
                data class PromotionInfo(
                    @SerializedName("activityId") var activityId: String = "",
                    @SerializedName("deskillBackIcon") var deskillBackIcon: String = "",
                    @SerializedName("deskillBackImg") var deskillBackImg: String = "",
                    @SerializedName("distanceEndTime") var distanceEndTime: String = "",
                    @SerializedName("endTime") var endTime: String = "",
                    @SerializedName("favourablePrice") var favourablePrice: String = "",
                    @SerializedName("goodsId") var goodsId: String = "",
                    @SerializedName("heapBackImg") var heapBackImg: String = "",
                    @SerializedName("promotionId") var promotionId: String = "",
                    @SerializedName("promotionType") var promotionType: String = "",
                    @SerializedName("singleIcon") var singleIcon: String = ""
                ) : Serializable
            }
        }

        // One entry of the mutable Module.list. Its goodsInfo resolves to Module.GoodsInfo and is
        // mutable, and its position is a String, while the root's position is an Int.
        data class ListA(
            @SerializedName("image") var image: String = "",
            @SerializedName("subTitle") var subTitle: String = "",
            @SerializedName("subTitleColor") var subTitleColor: String = "",
            @SerializedName("target") var target: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("titleColor") var titleColor: String = "",
            @SerializedName("bgImage") var bgImage: String = "",
            @SerializedName("goodsInfo") var goodsInfo: MutableList<GoodsInfo> = ArrayList(),
            @SerializedName("position") var position: String = ""
        ) : Serializable

        // Not Serializable and used as a field type by no class here; its single img key matches
        // ImageInfo.img.
        data class SingleImage(
            @SerializedName("img") var img: String = ""
        )

        /** An absent "percent" key reads as "0". */
        data class Others(
            @SerializedName("percent") var percent: String = "0"
        ) : Serializable

        // Coupon shape used by Left.coupon (a single object, empty when absent) and by
        // Right.coupons (a nullable list, null when absent). discountMoney, fullMoney and the
        // client effect and expire times are strings and must be converted before any arithmetic
        // or comparison.
        data class CouponInfo(
            @SerializedName("couponCode") var couponCode: String = "",
            @SerializedName("couponName") var couponName: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("receiveReason") var receiveReason: String = "",
            @SerializedName("discountMoney") var discountMoney: String = "",
            @SerializedName("fullMoney") var fullMoney: String = "",
            @SerializedName("gotVersarryCouponRecordId") var gotVersarryCouponRecordId: String = "",
            @SerializedName("clientEffectTime") var clientEffectTime: String = "",
            @SerializedName("clientExpireTime") var clientExpireTime: String = ""
        ) : Serializable

        // Not Serializable and used as a field type by no class here; pairs a text content with
        // the targetType and targetAddress keys that ImageInfo and ImagesInfo also carry.
        data class TitleInfo(
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("content") var content: String = "",
            @SerializedName("targetAddress") var targetAddress: String = ""
        )

        // Single image with its target, used as Left.image and Right.image; each defaults to an
        // empty ImageInfo, so a missing image shows as img "" rather than null.
        data class ImageInfo(
            @SerializedName("img") var img: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("targetAddress") var targetAddress: String = ""
        ) : Serializable

        // Same keys as ImageInfo but a separate type, used only in the nullable Module.images
        // list; a Module without an images key has images == null, not an empty list.
        data class ImagesInfo(
            @SerializedName("img") var img: String = "",
            @SerializedName("targetType") var targetType: String = "",
            @SerializedName("targetAddress") var targetAddress: String = "",
        ) : Serializable
    }

    // Recursive: contentList holds further Notice values, so Gson builds the tree as deep as the
    // JSON nests it, and code walking it must recurse or flatten. The list defaults to empty,
    // which ends the recursion. sort is a String, so ordering by it needs conversion: "10" sorts
    // before "2" as text.
    data class Notice(
        @SerializedName("content") var content: String = "",
        @SerializedName("target") var target: String = "",
        @SerializedName("sort") var sort: String = "",
        @SerializedName("contentList") var contentList: List<Notice> = ArrayList()
    ) : Serializable

    // Quick access block of the root; an absent key yields color "" and an empty read-only list.
    // Its entries are ListB, a different type from Module.ListA.
    data class QuickAccessArea(
            @SerializedName("color") var color: String = "",
            @SerializedName("list") var list: List<ListB> = ArrayList()
    ) : Serializable {
        /**
         * atmosphereImage is the only nullable field here: a missing key leaves null rather than
         * "", so callers must null-check it, while areaName, pic, target and image read as "" when
         * absent.
         */
        data class ListB(
                @SerializedName("areaName") var areaName: String = "",
                @SerializedName("pic") var pic: String = "",
                @SerializedName("target") var target: String = "",
                @SerializedName("image") var image: String = "",
                @SerializedName("atmosphereImage") var atmosphereImage: String? = null
        ) : Serializable
    }

}
