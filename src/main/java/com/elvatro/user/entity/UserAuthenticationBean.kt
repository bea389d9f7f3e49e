package com.elvatro.user.entity

/**
 * 功能描述：认证类的一些参数
 */
data class UserAuthenticationBean(
    var id: String = "",
    var authStatus: Int = 0, //普通认证状态：0：未认证 1:未提交  2:待审核3:审核不通过 4:审核通过 5 :引导审核
    var verifyStatus: Int = 0,//微信认证状态：0-未认证  1-提交认证 2-认证通过 3-认证失败
    var canMit: Boolean = false //true 可提交认证  false 不可再次提交认证
)
