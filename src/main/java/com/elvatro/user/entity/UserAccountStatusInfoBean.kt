package com.elvatro.user.entity

/**
 * authType holds its code as a String while the other statuses are Ints; red-point flags use 0 for
 * no and 1 for yes.
 */
data class UserAccountStatusInfoBean(
    var id: String? = "",
    var authType: String? = "",//认证类型 0:未认证，1:供应商，2:医院，
    var authStatus: Int? = 0,//认证状态：0：未认证 1:未提交  2:待审核3:审核不通过 4:审核通过 5 :引导审核
    var authStatusWord: String? = "",
    var wechatBindStatus: Int = 0,//微信绑定状态：0--未绑定 1--已绑定
    var wechatBindStatusWord: String = "",
    var deviceLogH5Url: String = "",//注册地址
    var authShowStatus: Int? = 0,//个人中心-认证跳转状态：0-认证菜单展示，直接跳转普通认证页 1-认证菜单展示，跳转新认证页 2-企业认证，不展示认证菜单  3-基础认证，直接跳转新认证页
    var authRedPoint: Int = 0,//是否展示认证红点 0否 1是
    var wechatBindRedPoint: Int = 0//是否展示绑定微信红点 0否 1是
)
