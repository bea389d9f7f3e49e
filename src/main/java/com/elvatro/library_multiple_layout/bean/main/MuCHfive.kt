/*
 * Multiple-layout item tagged with the CH_FIVE type, built around an AppHomeTabBean.Module plus
 * color, shelf and name strings.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MuCHfive : BaseMultipleLayoutBean() {
    override var itemType = MultipleLayoutItemType.MULTIPE_LAYOUT_CH_FIVE
    /**
     * Starts as a new Module instance, so model is never null.
     */
    var model = AppHomeTabBean.Module()
    var themeAndSearchColor = ""
    var first_shelf_id = ""
    var first_shelf_name = ""
    var activeName = ""
    var code = ""

}
