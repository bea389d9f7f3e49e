/*
 * Holds a KongArea block with isRecommend and vajradayaColor strings and entries carrying name,
 * pictures, target, color, shelf data and recommend type.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class KongAreaBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_AREA

   var kongAreaBeanList = mutableListOf<KongAreaBeanList>()
    var isRecommend=""
    var vajradayaColor=""
    class KongAreaBeanList {
        var areaName=""
        var pic=""
        var target=""
        var color=""
        var first_shelf_id=""
        var first_shelf_name=""
        var image=""
        /**
         * Only nullable field: null means no atmosphere image, while other fields default to empty
         * strings.
         */
        var atmosphereImage: String?=null  //氛围图
        var recommendType=0
    }
}
