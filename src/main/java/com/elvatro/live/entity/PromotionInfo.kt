/*
 * Holds one promotion as read from JSON by Gson, with each property bound to the key of the same
 * name. The nested rebateLevel array is parsed into RebateLevel entries, and every property is a
 * var, so values can be replaced after parsing.
 */
package com.elvatro.live.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can then start
 * from these defaults, and keys absent from the JSON keep them.
 */
data class PromotionInfo(

    @SerializedName("promotionId")
    var promotionId: String = "",//促销活动ID
    @SerializedName("goodsId")
    var goodsId: String = "",//商品ID
    @SerializedName("activityId")
    var activityId: String = "",//活动ID
    @SerializedName("isNewCustomer")
    var isNewCustomer: String = "",//是否是新客
    @SerializedName("favourablePrice")
    var favourablePrice: String = "",//优惠价格
    @SerializedName("promotionType")
    var promotionType: String = "",//促销类型
    @SerializedName("deskillBackIcon")
    var deskillBackIcon: String = "",//背景图标
    @SerializedName("deskillBackImg")
    var deskillBackImg: String = "",//背景图
    @SerializedName("distanceEndTime")
    var distanceEndTime: Int = 0,//距离结束时间
    @SerializedName("progress")
    var progress: Int = 0,//进度
    @SerializedName("heapBackImg")
    var heapBackImg: String = "",
    @SerializedName("rebateLevel")
    var rebateLevel: MutableList<RebateLevel> = mutableListOf(),
    @SerializedName("singleIcon")
    var singleIcon: String = "",
)
