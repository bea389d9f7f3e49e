/*
 * Holds a goods ranking block with a title, background and link, plus goods that each carry an
 * image, title, subtitle and link.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//商品排行
class GoodsRankingBean : BaseMultipleLayoutBean() {

    override var itemType: Int =  MultipleLayoutItemType.MULTIPE_LAYOUT_COMMDITY_RANKING
    var title=""
    var goodsRankingBg=""
    var uri=""

    var goodsList= mutableListOf<Goods>()

    class Goods{
        var imageUrl=""
        var title=""
        var subTitle=""
        var uri=""

    }
}
