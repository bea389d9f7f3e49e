package com.elvatro.library_multiple_layout.bean.recommend

/**
 * C端商品详情专用 角标类型数据模型
 */
data class CIconForDetail(
    var button: String = "",
    var icon: String = "",
    var otherIcon: List<String> = mutableListOf()
)
