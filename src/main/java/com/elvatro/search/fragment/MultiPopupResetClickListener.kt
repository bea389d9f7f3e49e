/*
 * Clears the choices of the selected first-level filter group, then redraws the multi-select list.
 */
package com.elvatro.search.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

/** 多选弹窗重置按钮点击 */
class MultiPopupResetClickListener(private val fragment: SearchOftenBuyGoodsFragment, private val filterAdapter: Any) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val position = fragment.filterFirstAdapter.selectPosition
        // -1 means no group is selected, so only the redraw runs.
        if (position != -1) {
            fragment.viewModel.resetPopupSelect(position)
        }
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }

}
