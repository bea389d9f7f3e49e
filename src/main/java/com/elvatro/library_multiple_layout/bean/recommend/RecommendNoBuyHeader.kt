package com.elvatro.library_multiple_layout.bean.recommend

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/** The header above a group of recommended goods that can't be bought. */
class RecommendNoBuyHeader : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NOBUYHEADER
}
