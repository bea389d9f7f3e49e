package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

/**
 *    desc   : 门店中心左侧列表实体
 */

data class StoreMainCateLeftEntity(@SerializedName("childType") var childType: String = "",
                                   @SerializedName("storeCateId") var storeCateId: Int = 0,
                                   @SerializedName("storeCateName") var storeCateName: String = "",
                                   var isSelected: Boolean = false)
