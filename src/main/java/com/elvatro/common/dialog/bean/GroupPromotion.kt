/*
 * Holds a shared-promotion group: tip texts, selection state and bonus amounts as strings, plus
 * button and bonus-group objects built eagerly so neither is ever null.
 */
package com.elvatro.common.dialog.bean

class GroupPromotion {
    var extButton=ExtButton()
    var tipsTag:String=""
    var tipsTord:String=""
    var tipsWord:String=""
    var sharePromotionId:String=""
    var selected:String=""
    var sharePromotionType:String=""
    var noSelectBonus:String=""
    var noSelectBonusDiscount:String=""
    var currentTotalAmount:String=""
    var bonusGroup=BonusGroup()
}
