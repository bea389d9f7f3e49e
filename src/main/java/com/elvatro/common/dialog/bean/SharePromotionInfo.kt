/*
 * Mutable holder for one promotion entry; every field is a string that starts empty, including
 * flags such as disable.
 */
package com.elvatro.common.dialog.bean

class SharePromotionInfo {
    var isDefault = ""
    var type = ""
    var title = ""
    var endtime = ""
    var promotionId = ""
    var salesName = ""
    var target = ""
    var headIcon = ""
    var applyPresale = ""
    var activityId = ""
    var distanceendtime = ""
    var restrictiontitle = ""
    var contdownbg = ""
    var contdownfontcolor = ""
    var saletitlefontcolor = ""
    var disable = ""
    var countdownflag = ""
    /**
     * Counts are strings here, so they need parsing before any arithmetic.
     */
    var stockCount = ""
    var limitCount = ""
    var itemPromotionIcon = ""
    var skuId = ""
    var listType = ""
    var icon = ""

}
