/*
 * Holds one ROne item in three nested levels. The bean carries a list of ListInfo entries, and
 * each entry has its own target, title styling and list of GoodsInfo icons.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuROneBean:BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_RONE
    /**
     * The number is kept as a String, and nothing here parses it.
     */
    var number: String =""
    var list: MutableList<ListInfo> = ArrayList()
    var target: String =""
    var code=""
    var first_shelf_id=""
    var first_shelf_name=""
    class ListInfo{
        var bgImage: String=""
        var title: String=""
        var titleColor: String=""
        var target: String=""
        var goodsInfo: MutableList<GoodsInfo> = ArrayList()
        /**
         * Each GoodsInfo holds only an icon string.
         */
        class GoodsInfo{
            var icon: String=""
        }
    }
}
