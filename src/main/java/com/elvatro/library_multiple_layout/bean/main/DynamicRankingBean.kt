/*
 * Holds a dynamic ranking block: rankings, each with title, subtitle, link and its own image/link
 * pairs.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//动态榜
class DynamicRankingBean : BaseMultipleLayoutBean() {
    override var itemType: Int =  MultipleLayoutItemType.MULTIPE_LAYOUT_DYNAMIC_RANKING

   var dynamicRankingList= mutableListOf<DynamicRankingBeanList>()

    class DynamicRankingBeanList{
        var title=""
        var subTitle=""
        var uri=""

        // Nested two levels deep: these images belong to one ranking entry, not to the whole
        // block.
        var dynamicRankImage= mutableListOf<DynamicRankImage>()

        class DynamicRankImage {
            var imageUrl = ""
            var uri = ""
        }
    }
}
