/*
 * Holds the constant keys under which user, session and UI-state values are cached; all are
 * strings except KEY_WEIXIN_PAY_SUCCESS, which is an Int.
 */
package com.elvatro.common.util

/**
 * @description: 用于缓存的常量
 */
object CacheKey {

    const val KEY_WEIXIN_PAY_SUCCESS = 1051033
    const val KEY_USERID = "KEY_USERID"
    const val KEY_USERMEMBER = "KEY_USERMEMBER"
    const val KEY_USERPHONE = "KEY_USERPHONE"
    const val KEY_USERNAME = "KEY_USERNAME"
    const val KEY_USERAVATAR = "KEY_USERAVATAR"
    const val KEY_TOKEN = "KEY_TOKEN"
    const val KEY_USER_TOKEN = "KEY_USER_TOKEN"
    const val KEY_USER_FIRST_TIME = "KEY_USER_FIRST_TIME"
    const val KEY_USER_IS_EMPLOYEE = "KEY_USER_IS_EMPLOYEE"
    /**
     * These three values end in a colon, unlike the other keys, so any text appended to them forms
     * a key distinct from every other constant here.
     */
    const val KEY_MESSAGE_TIME = "KEY_MESSAGE_TIME:"
    const val KEY_COUPON_LIST = "KEY_COUPON_LIST:"
    const val KEY_COUPON_TIME = "KEY_COUPON_TIME:"
    const val KEY_TURE_NAME = "KEY_TURE_NAME"
    /**
     * Same value as KEY_USERPHONE, so both names read and write one cache entry.
     */
    const val KEY_USER_PHONE = "KEY_USERPHONE"
    const val KEY_USERSTORE = "KEY_USERSTORE"

    /**
     * From here on some stored values do not follow the KEY_ pattern; the string value, not the
     * constant name, identifies the entry.
     */
    const val KEY_IS_FIRST_CODE = "isFirstRunCode"

    /**
     * 二次确认页编辑地址返回用
     */
    const val KEY_CHECKED_POLITY = "checkedPolity"

    const val KEY_IS_CUSTOMER_USERID = "customerUserId"

    const val KEY_ISTIME_TRAVEL = "KEY_ISTIME_TRAVEL"

    /**
     * 桌面是否为wifi链接(消掉wifi弹窗) || 登录成功后是否wifi连接(登录成功后wifi环境进入app判断)
     */
    const val KEY_ISWIFI = "KEY_ISWIFI"

    /**
     * 搜索销售经理手机号
     */
    const val KEY_SALE_BD_PHONE = "KEY_SALE_BD_PHONE"

    /**
     * 是否第一次进入云逛街
     */
    const val KEY_FIRST_ENTER_BRAND_CODE = "KEY_FIRST_ENTER_BRAND_CODE"

    const val KEY_SHOP_CLICK = "KEY_SHOP_CLICK"

    /**
     * 是否摇一摇
     */
    const val KEY_SHAKE = "KEY_SHAKE"

    /**
     * 是否语音搜索
     */
    const val KEY_VOICE = "KEY_VOICE"

    /**
     * 服务器与手机时间差决定红点是否更新数值
     */
    const val KEY_SERVICE_TIME_DIFF = "KEY_SERVICE_TIME_DIFF"

    /**
     * 决定已售罄的商品状态通过闲逛街更新数值
     */
    const val KEY_REFRESH_RECOMMEND = "KEY_REFRESH_RECOMMEND"

    /**
     * 详情页引导气泡 key
     */
    const val KEY_GOODS_DETAIL_GUIDE_TIP = "KEY_GOODS_DETAIL_GUIDE_TIP"

    /**
     * 登录方式 key
     */
    const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"

    /**
     * 问卷调查链接
     */
    const val KEY_SURVEY_URL = "KEY_SURVEY_URL"

    /**
     * 是否关闭问卷调查
     */
    const val KEY_ISCLOSE_SURVEY = "KEY_ISCLOSE_SURVEY"
}
