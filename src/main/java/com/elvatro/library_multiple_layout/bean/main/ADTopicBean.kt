/*
 * Holds one topic banner block, tagged with the special item type, with a code, shelf id and name,
 * and a list of image/target entries.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

//Banner专题
class ADTopicBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_SPECIAL

    var code=""
    var first_shelf_id=""
    var first_shelf_name=""


    var aDTopicBeanList = mutableListOf<ADTopicBeanList>()

    class ADTopicBeanList {
        var image=""
        var target=""
    }
}
