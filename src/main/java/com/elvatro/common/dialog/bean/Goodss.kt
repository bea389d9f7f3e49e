/*
 * Holds a buy quantity, an image link and a SKU code, each an empty string by default.
 */
package com.elvatro.common.dialog.bean

class Goodss {

    var buyNumber :String=""
    var imgUrl :String=""
    var skuCode :String=""
}
