/*
 * Supplies the view-type id and layout for one row kind in the multi-type list; nothing is bound
 * to the row, so it shows only what its layout defines.
 */
package com.elvatro.library_multiple_layout.layout.line

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MultipleLayoutLine10: BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN
    override val layoutId: Int
        get() = R.layout.multiplelayout_line10

    /**
     * Left empty, so no field of the item reaches the inflated row.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

    }
}
