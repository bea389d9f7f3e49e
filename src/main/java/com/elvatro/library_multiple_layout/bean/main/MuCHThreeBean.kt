/*
 * Data holder for one multiple-layout item tagged with the CHTHREE item type, carrying title and
 * color strings, one image, a target and a goods list, all starting empty.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuCHThreeBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_CHTHREE
    var title = ""
    var subTitle = ""
    var bgImage = ""
    var tabBackgroundImg = ""
    var titleColor = ""
    var subTitleColor = ""
    var image = ""
    var target = ""
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    var goodsInfo:MutableList<GoodsInfo> = ArrayList()
    /**
     * This type has the same fields as MuCHOneBean.GoodsInfo but is a separate type, so entries
     * cannot be passed between the two lists.
     */
    class GoodsInfo{
        var skuId = ""
        var icon = ""
        var goodsName = ""
        var discountPrice = ""
        var originPrice = ""
        var traceId = ""
    }
}
