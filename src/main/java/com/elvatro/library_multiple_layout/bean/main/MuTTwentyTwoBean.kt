/*
 * Data holder for one item of type MULTIPE_LAYOUT_TWENTY_TWO; its images reuse
 * AppHomeTabBean.Module.ListA entries, alongside code, module type, shelf and active-name strings.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuTTwentyTwoBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_TWENTY_TWO
    var code: String = ""
    var moduleType: String = ""
    var imageList: MutableList<AppHomeTabBean.Module.ListA> = mutableListOf()
    var first_shelf_id: String = ""
    var first_shelf_name: String = ""
    var activeName: String = ""
}
