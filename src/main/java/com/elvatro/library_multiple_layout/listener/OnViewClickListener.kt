/*
 * Defines the callback for a click on a multi-layout list item, with its position, item type, view
 * id and bean.
 */
package com.elvatro.library_multiple_layout.listener

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

interface OnViewClickListener {
    fun onItemClick(
        position: Int,
        multiLayoutItemType: Int, id: Int, multipleLayoutBean: BaseMultipleLayoutBean
    )
}
