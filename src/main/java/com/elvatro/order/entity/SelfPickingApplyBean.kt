/*
 * Gson maps JSON into this object, with @SerializedName fixing each key; because every parameter
 * has a default, Kotlin also generates a no-argument constructor.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName

/**
 * 是否展示自提按钮
 */
data class SelfPickingApplyBean(
    @SerializedName("selfLifting")
    var selfLifting: SelfLifting = SelfLifting(),

    @SerializedName("tip")
    var tip: String = "",
) {
    /**
     * The show flag, status and word arrive as strings, not booleans or numbers.
     */
    data class SelfLifting(
        @SerializedName("isShow")
        var isShow: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("word")
        var word: String = "",
    )

}
