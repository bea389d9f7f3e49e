/*
 * Describes one rebate tier inside PromotionInfo.rebateLevel, read by Gson with each property
 * mapped to the JSON key of the same name.
 */
package com.elvatro.live.entity

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so missing JSON keys leave these
 * defaults in place.
 */
data class RebateLevel(
    @SerializedName("conditionValue")
    var conditionValue: Int = 0,
    @SerializedName("conditionValueStr")
    var conditionValueStr: String = "",
    @SerializedName("conditionValueMax")
    var conditionValueMax: Int = 0,
    @SerializedName("rebate")
    var rebate: String = "",
    @SerializedName("rebateValue")
    var rebateValue: String = "",//返点金额
    @SerializedName("rebateValueOne")
    var rebateValueOne: String = "",//返点金额
    @SerializedName("groupId")
    var groupId: String = "",

)
