/*
 * Extends GoodsBean with a reason type, tips text and deposit marker, all kept as strings.
 */
package com.elvatro.common.dialog.bean

class NoBuyGood:GoodsBean() {
    var noBuyType: String = ""
    var tips: String = ""
    var isDeposit: String = ""
}
