/*
 * Groups one brand's pavilion details with its goods list and the trace and rebate-icon strings,
 * for Gson to fill from JSON.
 */
package com.elvatro.common.entity.brand

import com.google.gson.annotations.SerializedName
import com.elvatro.common.dialog.bean.GoodsDetailBean

data class BrandListBean(
        @SerializedName("brandPavilionInfo")
        var brandPavilionInfo :BrandPavilionInfo = BrandPavilionInfo(),
        @SerializedName("skuList")
        var skuList: List<GoodsDetailBean> = ArrayList(),
        @SerializedName("traceId")
        var traceId:String = "",
        @SerializedName("rebateIcon")
        var rebateIcon:String = ""
)
