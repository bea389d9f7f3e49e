/*
 * Holds one promotion's display and rule fields; every field except the rebate list is a string
 * that starts empty, and the rebate list starts as an empty list.
 */
package com.elvatro.common.dialog.bean

class PromotionInfo {
    /**
     * 规则主键id
     */
    var activityId = ""
    var contDownBg = ""
    var contDownFontColor = ""
    /**
     * Flags such as this one are strings rather than booleans, so callers must compare text
     * values.
     */
    var countDownFlag = ""
    var disable = ""
    var distanceEndTime = ""
    var endTime = ""
    var headIcon = ""

    /**
     * 是否为当前活动
     */
    var isDefault = ""

    /**
     * 是否显示氛围图标
     */
    var isShow = ""
    var itemPromotionIcon = ""
    /**
     * The limit count and its display wording are kept as separate strings.
     */
    var limitCount = ""
    var limitCountWord = ""
    var mjzCarCu = ""

    /**
     * 促销类型ID
     */
    var promotionId = ""
    var restrictionTitle = ""
    var salesName = ""
    var saleTitleFontColor = ""
    var seckillIcon = ""
    var stockCount = ""
    var target = ""
    var title = ""

    /**
     * 类型
     */
    var type = ""

    /**
     * 规则值
     */
    var value = ""

    /**
     * 单商品活动说明
     */
    var singleIcon = ""

    /**
     * 是否是新客户首次下单
     */
    var isNewCustomer = ""

    /**
     * 类型
     */
    var promotionType = ""

    /**
     * 返点梯度
     */
    var rebateLevel: List<RebateLevel> = ArrayList()

    /**
     * 活动定金
     */
    var depositAmount = ""
}
