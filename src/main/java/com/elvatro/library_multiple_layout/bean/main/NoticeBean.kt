/*
 * Data holder for a notice item of type MULTIPE_LAYOUT_AFFICHE: one image URL plus a list of text
 * entries.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class NoticeBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_AFFICHE
    var imageUrl: String = ""
    var contentList = mutableListOf<Text>()

    class Text {
        var content: String = ""
        // Unlike the other strings here, target defaults to null, so readers must handle its
        // absence.
        var target: String? = null
    }
}
