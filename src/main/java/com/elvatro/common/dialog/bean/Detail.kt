/*
 * Holds one named discount group, with two lists of GoodsDiscount entries that may contain nulls.
 */
package com.elvatro.common.dialog.bean

class Detail {
    var goodsDiscountList: List<GoodsDiscount?> = ArrayList()
    var groupName: String = ""
    var groupType: String = ""
    var title: String = ""
    var details: List<GoodsDiscount?> = ArrayList()
}
