/*
 * Gson-mapped model of a store's home page data: the outer class carries the store's code, name,
 * status, logo, follow flag, closing details, notice, coupon list and two product modules, each
 * module nesting its own item class. Gson matches each property to its @SerializedName key, and
 * since every constructor parameter has a default, Kotlin also emits a no-arg constructor, so keys
 * missing from the JSON keep the default (empty string, 0, false, empty list or a default nested
 * object). An explicit JSON null is not swapped for the default and can reach these non-null
 * properties.
 */
package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

/**
 * 门店首页基础信息
 */
data class StoreMainHomeBasicEntity(
    /** 门店关闭状态 */
    @SerializedName("close")
    var close: Close = Close(),

    /** 门店特价活动模块 */
    @SerializedName("decoration3")
    var decoration3: Decoration3 = Decoration3(),

    /** 门店活动推荐模块 */
    @SerializedName("decoration4")
    var decoration4: Decoration4 = Decoration4(),

    /** 优惠券信息（返回为空表示不支持门店优惠券） */
    @SerializedName("coupon")
    var coupon: List<Coupon> = ArrayList(),

    /** 门店 logo */
    @SerializedName("logo")
    var logo: String = "",

    /** 公告信息 */
    @SerializedName("notice")
    var notice: Notice = Notice(),

    /** 门店号 */
    @SerializedName("storeCode")
    var storeCode: String = "",

    /** 门店名称 */
    @SerializedName("storeName")
    var storeName: String = "",

    /** 门店状态-normal正常,closed-打烊,deleted-删除 */
    @SerializedName("storeStatus")
    var storeStatus: String = "",

    /** 关注状态,true-已关注,false-未关注 */
    @SerializedName("followStatus")
    var followStatus: Boolean = false

) {

    /**
     * Closing details for the store, all kept as plain strings; businessDate is stored exactly as
     * sent and never parsed, and nothing in this class ties these values to storeStatus.
     */
    data class Close(

        /** 打烊时间 */
        @SerializedName("businessDate")
        var businessDate: String = "",

        /** 关闭描述 */
        @SerializedName("closeDesc")
        var closeDesc: String = "",

        /** 关闭类型 */
        @SerializedName("closeType")
        var closeType: String = "",

        /** 关闭类型描述 */
        @SerializedName("closeTypeDesc")
        var closeTypeDesc: String = ""

    )

    /**
     * One coupon in the outer coupon list. Two keys, discount_type and threshold_msg, are
     * snake_case while the property names are camelCase, so a property can be renamed freely but
     * its key must stay as the server sends it. The default status 0 is not among the documented
     * codes (1 to 6 and 10), so a status of 0 means the key was absent. discount is a String, so
     * amounts are not usable as numbers without parsing.
     */
    data class Coupon(

        /** 优惠券编码 */
        @SerializedName("code")
        var code: String = "",

        /** 优惠券标签:新人券/限时抢/限时领 */
        @SerializedName("tag")
        var tag: String = "",
        /** 优惠金额 */
        @SerializedName("discount")
        var discount: String = "",

        /** 优惠券可用状态：1 -可领用， 2 -可使用，3 -已领完,4 -已领取，5 -已使用，6 -已失效”，10 -未生效 */
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("discount_type")
        var discountType: Int = 0,
        /** 门槛描述：满100元可用 */
        @SerializedName("threshold_msg")
        var thresholdMsg: String = ""
    )

    /**
     * 门店特价活动模块
     */
    data class Decoration3(

        @SerializedName("goods")
        var goods: List<Good> = ArrayList(),

        /** 标题 */
        @SerializedName("mainHeading")
        var mainHeading: String = "",

        /** 副标题 */
        @SerializedName("subheading")
        var subheading: String = "",

        /** 组件代码 */
        @SerializedName("componentCode")
        var componentCode: String = "",

        /** 组件 id */
        @SerializedName("componentId")
        var componentId: String = ""

    ) {

        /**
         * Item of the special-price module. It has every field of Decoration4.Good plus
         * mainHeading, but the two are separate nested types and cannot be used in place of each
         * other. The default status 0 equals the documented sold-out code, so an item whose JSON
         * lacks status reads as sold out. salePrice is a String holding the price as sent.
         */
        data class Good(

            /** 商品图片 */
            @SerializedName("icon")
            var icon: String = "",

            /** 门店特价 */
            @SerializedName("salePrice")
            var salePrice: String = "",

            /** skuCode */
            @SerializedName("skuCode")
            var skuCode: String = "",

            /** skuId */
            @SerializedName("skuId")
            var skuId: String = "",

            /** 商品库存状态，本组件只返回状态为可销售的商品。0:售罄，1:有货, 2:预售，4:不可销售 */
            @SerializedName("status")
            var status: Int = 0,

            /** 商品库存状态描述: 如售罄 */
            @SerializedName("stockWord")
            var stockWord: String = "",

            /** 埋点参数 traceId */
            @SerializedName("traceId")
            var traceId: String = "",

            /** 组件代码 */
            @SerializedName("componentCode")
            var componentCode: String = "",

            /** 组件 id */
            @SerializedName("componentId")
            var componentId: String = "",

        /** 标题 */
        @SerializedName("mainHeading")
        var mainHeading: String = "",

            @SerializedName("addText")
            var addText: String = ""

        )

    }

    /**
     * 门店活动推荐模块
     */
    data class Decoration4(

        @SerializedName("goods")
        var goods: List<Good> = ArrayList(),

        /** 标题 */
        @SerializedName("mainHeading")
        var mainHeading: String = "",

        /** 副标题 */
        @SerializedName("subheading")
        var subheading: String = "",

        /** 组件代码 */
        @SerializedName("componentCode")
        var componentCode: String = "",

        /** 组件 id */
        @SerializedName("componentId")
        var componentId: String = ""

    ) {

        /**
         * Item of the recommendation module; unlike Decoration3.Good it has no mainHeading, so
         * Gson skips that key if the JSON carries it. The status default of 0 again matches the
         * sold-out code when the key is missing.
         */
        data class Good(

            /** 商品图片 */
            @SerializedName("icon")
            var icon: String = "",

            /** 门店特价 */
            @SerializedName("salePrice")
            var salePrice: String = "",

            /** skuCode */
            @SerializedName("skuCode")
            var skuCode: String = "",

            /** skuId */
            @SerializedName("skuId")
            var skuId: String = "",

            /** 商品库存状态，本组件只返回状态为可销售的商品。0:售罄，1:有货, 2:预售，4:不可销售 */
            @SerializedName("status")
            var status: Int = 0,

            /** 商品库存状态描述: 如售罄 */
            @SerializedName("stockWord")
            var stockWord: String = "",

            /** 埋点参数 traceId */
            @SerializedName("traceId")
            var traceId: String = "",

            /** 组件代码 */
            @SerializedName("componentCode")
            var componentCode: String = "",

            /** 组件 id */
            @SerializedName("componentId")
            var componentId: String = "",

            @SerializedName("addText")
            var addText: String = ""

        )

    }

    /**
     * Store notice wrapper with one content string; an empty value means the key was absent or
     * sent empty.
     */
    data class Notice(

        /** 门店公告 */
        @SerializedName("content")
        var content: String = ""

    )

}
