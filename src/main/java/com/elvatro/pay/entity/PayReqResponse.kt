package com.elvatro.pay.entity

/**
 * WeChat pay parameters, read from the payload of a "WECHATAPP" pay answer.
 */
data class PayReqResponse(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = ""
)
