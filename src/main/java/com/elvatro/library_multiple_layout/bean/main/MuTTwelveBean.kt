/*
 * Data holder for one item in a multi-layout list, tagged with the MULTIPE_LAYOUT_TTWELVE item
 * type; it carries four margins, a code, the first shelf's id and name, and a list of image
 * entries.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTTwelveBean : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_TTWELVE
    var marginBottom: Int = 0
    var marginTop: Int = 0
    var marginLeft: Int = 0
    var marginRight: Int = 0
    /**
     * Starts empty; each entry pairs an image string with a target and a title.
     */
    var imagelist = mutableListOf<ImageList>()
    var code = ""
    var first_shelf_id = ""
    var first_shelf_name = ""

    class ImageList {
        var image: String = ""
        var target: String = ""
        var title: String = ""
    }
}
