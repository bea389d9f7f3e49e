/*
 * Same fields as MuCHfive, differing only in its itemType constant, CH_SIX.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuCHsix : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_CH_SIX
    /**
     * Starts as a new Module instance; every string field below starts empty.
     */
    var model = AppHomeTabBean.Module()
    var themeAndSearchColor = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    var activeName = ""
    var code = ""

}
