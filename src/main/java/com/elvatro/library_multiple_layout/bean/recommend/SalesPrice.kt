/*
 * One pricing tier of a product; every field is a string defaulting to empty.
 */
package com.elvatro.library_multiple_layout.bean.recommend

data class SalesPrice(
    var ladder: String = "",
    var level: String = "",
    var maxNum: String = "",
    var minNum: String = "",
    var premiumRatio: String = "",
    var price: String = "", //展示的价格
    var remark: String = ""
)
