/*
 * Holds one TThirteen item: a list of image entries with image, target and title, plus the code
 * and first-shelf fields. All strings start empty.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTThirteenBean:BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_TTHIRTEEN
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
