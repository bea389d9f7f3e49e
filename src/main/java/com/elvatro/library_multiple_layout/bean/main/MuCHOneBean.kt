/*
 * Data holder for one multiple-layout item tagged with the CHONE item type. Every value, including
 * the countdown and status fields, is kept as a string that starts empty, so a bean that was never
 * filled is blank but never null.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuCHOneBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_CHONE
    var title = ""
    var subTitle = ""
    var bgImage = ""
    var tabBackgroundImg = ""
    var sceneType = ""
    var showCountdown = ""
    var titleColor = ""
    var subTitleColor = ""
    var target = ""
    var countdown = ""
    var goodsInfo:MutableList<GoodsInfo> = ArrayList()
    var countdownStatus = ""
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    /**
     * Prices stay unparsed strings here, so any numeric formatting or comparison must happen
     * wherever they are read.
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
