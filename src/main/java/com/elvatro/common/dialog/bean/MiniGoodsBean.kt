/*
 * Compact goods entry whose selected flag and num count are held as strings, not booleans or
 * numbers.
 */
package com.elvatro.common.dialog.bean

class MiniGoodsBean {
    var promotionId: String = ""
    var selected: String = ""
    var num: String = ""
    var goodsId: String = ""
    var sharePromotionId: String = ""
}
