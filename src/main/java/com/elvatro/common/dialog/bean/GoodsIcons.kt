/*
 * Icons in three slots; only secondIcons holds several, as a list.
 */
package com.elvatro.common.dialog.bean

class GoodsIcons {
    var firstIcons: String = ""
    var secondIcons: List<String> = ArrayList()
    var thirdIcons: String = ""
}
