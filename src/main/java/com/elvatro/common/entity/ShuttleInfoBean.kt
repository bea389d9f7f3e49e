/*
 * Holds eight string values for Gson, each bound by SerializedName to a JSON key spelled the same
 * as its property.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this data
 * class.
 */
data class ShuttleInfoBean(
    @SerializedName("isShow")
    var isShow: String = "",
    @SerializedName("isSignAgreement")
    var isSignAgreement: String = "",
    @SerializedName("jumpAgreementUrl")
    var jumpAgreementUrl: String = "",
    @SerializedName("shuttleEndTime")
    var shuttleEndTime: String = "",
    @SerializedName("shuttleStartTime")
    var shuttleStartTime: String = "",
    @SerializedName("shuttleStatus")
    var shuttleStatus: String = "",
    @SerializedName("targetDate")
    var targetDate: String = "",
    @SerializedName("tipsWord")
    var tipsWord: String = ""
)
