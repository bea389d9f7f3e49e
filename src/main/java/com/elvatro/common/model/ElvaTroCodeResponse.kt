package com.elvatro.common.model

/**
 * @Subject  拉取配置文件接口状态返回的数据[com.elvatro.common.model.ElvaTroCodeResponse]。
 */
data class ElvaTroCodeResponse(
    var code: Int = 0,
    var message: String = ""
)
