/*
 * Holds one activity flag as strings: icon, promotion id, type and value.
 */
package com.elvatro.common.dialog.bean

class FlagInfo {
    /*图标*/
    var icon: String = ""

    /*活动id*/
    var promotionId: String = ""

    /*活动类型*/
    var type: String = ""

    /*活动value*/
    var value: String = ""

}
