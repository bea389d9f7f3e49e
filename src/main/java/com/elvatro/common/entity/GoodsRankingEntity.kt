/*
 * Maps one ranking entry from JSON via Gson: its id, name, image, position and resource string.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class GoodsRankingEntity(
    /** 榜单图片  */
    @SerializedName("image")
    var image: String = "",
    /** 榜单Id  */
    @SerializedName("rankingId")
    var rankingId: String = "",
    /** 榜单名称  */
    @SerializedName("rankingName")
    var rankingName: String = "",
    /** 第几  */
    @SerializedName("rankingPos")
    var rankingPos: Int = 0,
    @SerializedName("resource")
    var resource: String = ""
)
