package com.elvatro.search.bean

import com.google.gson.annotations.SerializedName
import com.elvatro.common.entity.brand.BrandPavilionInfo

/**
 * @Description : 品牌馆推荐数据
 */
data class BrandStoreRecommend(
    @SerializedName("brandStores")
    var brandStores : List<BrandPavilionInfo> = mutableListOf(),

    @SerializedName("title")
    var title : String = ""
)
