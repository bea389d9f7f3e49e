/*
 * Data holder for an item of type MULTIPE_LAYOUT_SHOP_RANKING: a title, a background, a uri and a
 * list of shops, each with an image, title, tag image and uri.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class ShopRankingBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_SHOP_RANKING
    var title = ""
    var goodsankingBg = ""
    var uri = ""

    /**
     * Mutable and initially empty, so shops can be added without replacing the list.
     */
    var shopList = mutableListOf<Shop>()

    class Shop {
        var imageUrl: String = ""
        var title: String = ""
        var tagUrl: String = ""
        var uri: String = ""
    }
}
