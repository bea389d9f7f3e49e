/*
 * Mutable holder for a delivery choice; text fields start empty and logisticsNote starts as a
 * fresh object.
 */
package com.elvatro.common.dialog.bean

class SelectedDelivery {
    var discount = ""
    var freight = ""
    var freightText = ""
    var freightType = ""
    var realFreight = ""
    var selfPickAddress = ""
    var selfPickFlag = ""
    var selfPickId = ""
    var typeName = ""
    var tips = ""
    var freightTextPrefix = ""
    var freightTextSuffix = ""
    var tipsType = ""
    var logisticsNoteTips = ""
    var logisticsNote: LogisticsNote = LogisticsNote()
    /**
     * Starts null, unlike logisticsNote, so callers need a null check.
     */
    var tipsGroup: TipsGroup? = null
}
