package com.elvatro.common.dialog.bean

/**
 * One goods of a discount: picture, unit price and count (a whole number as text).
 */
class Sku {
    var count: String = "0"
    var picture: String = ""
    var price: String = ""
}
