package com.elvatro.common.dialog.bean

import com.google.gson.annotations.SerializedName

/**
* 阶梯价格
*/
data class SalesPrice(
    @SerializedName("level")
    var level: String = "",//档位数
    @SerializedName("maxNum")
    var maxNum: String = "",//数量上限
    @SerializedName("minNum")
    var minNum: String = "",//数量下限
    @SerializedName("price")
    var price: String = "",//价格
    @SerializedName("remark")
    var remark: String = "",
    var isClick: Boolean = false,
)
