/*
 * Mutable holder for one shop's selection, ids, tip texts and icons; every field defaults to an
 * empty string.
 */
package com.elvatro.common.dialog.bean

class GroupShop {
    var selected: String = ""
    var shopId: String = ""
    var supplierId: String = ""
    var tipsTag: String = ""
    var tipsWord: String = ""
    var aIcon: String = ""
    var deliveryIcon: String = ""
    var deliveryTips: String = ""

}
