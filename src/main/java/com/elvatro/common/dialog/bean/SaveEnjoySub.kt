/*
 * Save outcome holder; a new instance reports success and refresh, with an empty goods list whose
 * entries may be null.
 */
package com.elvatro.common.dialog.bean

class SaveEnjoySub {
    var saveResult: Boolean = true
    var message: String = ""
    var refresh: Boolean = true
    var data: RefreshData = RefreshData()

    class RefreshData {
        var goodsData: MutableList<Goods?> = mutableListOf()
    }
}
