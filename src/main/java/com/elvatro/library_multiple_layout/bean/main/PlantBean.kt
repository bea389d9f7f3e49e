/*
 * Flat data holder for one item of type MULTIPE_LAYOUT_PLANT; every field is a string defaulting
 * to empty, with no nested list.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class PlantBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_PLANT
    var plantHeader: String = ""
    var title: String = ""
    var tagUrl: String = ""
    var imageUrl: String = ""
    var uri: String = ""
}
