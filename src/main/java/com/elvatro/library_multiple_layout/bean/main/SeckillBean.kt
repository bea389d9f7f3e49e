/*
 * Data holder for an item of type MULTIPE_LAYOUT_SECKILL: a title, start and end times kept as
 * strings, an entry uri, and a list of goods.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class SeckillBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_SECKILL
    var title = ""
    var startTime = ""
    var endTime = ""
    var uri = ""

    var goodsList = mutableListOf<Goods>()

    class Goods {
        var imageUrl: String = ""
        // Both prices are plain strings, so no number format is enforced here.
        var price: String = ""
        var linePrice: String = ""
        var uri: String = ""
    }
}
