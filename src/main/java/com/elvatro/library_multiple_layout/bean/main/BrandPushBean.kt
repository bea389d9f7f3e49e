/*
 * Holds a brand recommendation block: a title and brands, each with an image, title and link,
 * tagged with the brand-recommend item type.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//品牌推荐
class BrandPushBean : BaseMultipleLayoutBean() {
    var title = ""
    override var itemType: Int =  MultipleLayoutItemType.MULTIPE_LAYOUT_BRAND_RECOMMEND

    var brandList :List<Brand> = mutableListOf()


    class Brand(){
        var imageUrl= ""
        var brandTitle= ""
        var uri=""
    }
}
