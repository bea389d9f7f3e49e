/*
 * Holds the fields of one PThree item, the same set as MuPFourBean minus page. Every string starts
 * empty.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuPThreeBean:BaseMultipleLayoutBean() {
    /**
     * The override sets itemType to the PTHREE constant, but the property stays writable.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_PTHREE
    var moduleType =""
    var title =""
    var bgImage =""
    var buttonImage =""
    var brandInfo: MutableList<AppHomeTabBean.Module.BrandInfo> = ArrayList()
    var code=""
    var first_shelf_id=""
    var first_shelf_name=""
}
