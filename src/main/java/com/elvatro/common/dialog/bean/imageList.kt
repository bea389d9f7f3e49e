package com.elvatro.common.dialog.bean

/**
 * The picture of a chosen bonus goods.
 */
class imageList {
    var icon: String = ""
}
