/*
 * Holds a brand showcase block with title, subtitle, background and outer link, plus brands that
 * each carry images, a link and two price strings.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//品牌焕发
class BrandResplendentBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_BRAND
    var title = ""
    var subTitle = ""
    var brandResplendentBg=""
    var uri = ""//外链

    var brandList = mutableListOf<Brand>()


    class Brand {
        var imageUrl= ""
        var brandUrl = ""
        var uri = ""
        var price=""
        var linePrice=""

    }
}
