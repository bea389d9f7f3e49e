/*
 * Mutable holder for one rebate tier, where every value, thresholds included, is a String that
 * defaults to empty.
 */
package com.elvatro.common.dialog.bean

class RebateLevel {
    var conditionValue = ""
    var conditionValueStr = ""
    var conditionValueMax = ""
    var conditionValueShopStr = ""
    var rebate = ""
    var rebateValue = ""
    var rebateValueOne = ""
    var thresholdNumber = ""
    var groupId = ""
}
