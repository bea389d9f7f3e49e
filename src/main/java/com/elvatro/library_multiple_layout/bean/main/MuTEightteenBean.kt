/*
 * Holds one TEightteen item. Each imagelist entry carries an image, a target, a title and a
 * subtitle, and the title and subtitle each have their own colour string.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTEightteenBean:BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_TEIGHTEEN
    var imagelist:MutableList<ImageList> = ArrayList()
    var code=""
    var first_shelf_id=""
    var first_shelf_name=""
    /**
     * Declares its own ImageList type, separate from the ImageList types nested in the other
     * beans.
     */
    class ImageList(){
        var image=""
        var target=""
        var title=""
        var subTitle=""
        var titleColor=""
        var subTitleColor=""
    }
}
