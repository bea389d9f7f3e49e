/*
 * Holds one TSix item: a list of image entries, each with an image, target and title string, plus
 * the code and first-shelf fields.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTSixBean:BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_TONE
    var imagelist:MutableList<ImageList> = ArrayList()
    var code=""
    var first_shelf_id=""
    var first_shelf_name=""
    class ImageList(){
        var image=""
        var target=""
        var title=""
    }
}
