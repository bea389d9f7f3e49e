/*
 * Holds after-sale type fields, all strings, including isCheck and enable.
 */
package com.elvatro.order.entity

class AfterSaleTypeEntity {
    var asType = ""
    var asTypeWord = ""
    var asClassicalChinese = ""
    var enable = ""
    var reason = ""
    var repairType = ""
    var isCheck = ""

}
