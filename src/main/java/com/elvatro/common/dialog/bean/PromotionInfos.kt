/*
 * Plain mutable holder for one promotion with no logic. Apart from the sharing flag, every field
 * is a String that defaults to empty, including counts, amounts and times, so readers must parse
 * them and handle the empty case.
 */
package com.elvatro.common.dialog.bean

class PromotionInfos {
    /**
    用于标记正在分享中的promotion
     */
    var isSelectedSharePromotion = false
    var promotion_id = ""
    var title = ""
    var type = ""
    var value = ""
    var stock_count = ""
    var target = ""
    var is_show = ""
    var contDownFontColor = ""
    var contDownBg = ""
    var countDownFlag = ""
    var endTime = ""
    var distanceEndTime = ""
    var saleTitleFontColor = ""
    var limit_count = ""
    var restrictionTitle = ""
    var is_default = ""
    var disable = ""
    var item_promotion_icon = ""
    var activity_Id = ""
    var seckill_icon = ""
    var mjzCarCu = ""

    /**
     * These are separate fields from their snake_case counterparts above, and nothing keeps the
     * two spellings in sync, so callers must read whichever one was set.
     */
    var promotionId = ""
    var stockCount = ""
    var isShow = ""
    var limitCount = ""
    var isDefault = ""
    var itemPromotionIcon = ""
    var activityId = ""
    var seckillIcon = ""

    var depositStartTime = ""
    var depositEndTime = ""
    var finalPaymentStartTime = ""
    var finalPaymentEndTime = ""
    var depositAmount = ""
    var originalLimitCount = ""
    var currentPrice = ""
    var purchasedCount = ""
    var salesPart = ""
    var limitCountWord = ""

    var salesName = ""
    var skuId = ""

    var listType = ""
}
