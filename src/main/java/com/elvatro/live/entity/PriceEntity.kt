/*
 * One price tier: a price and its quantity bounds, all as text.
 */
package com.elvatro.live.entity

class PriceEntity {
    var minNum = ""
    var maxNum = ""
    var remark = ""
    var level = ""
    var price = ""
}
