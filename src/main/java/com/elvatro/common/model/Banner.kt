package com.elvatro.common.model

/**
 * Description: <首页Banner>
 */
data class Banner(
    var dbid: Long,
    var desc: String = "",
    var id: Int = 0,
    var imagePath: String = "",
    var isVisible: Int = 0,
    var order: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var url: String = ""
)
