/*
 * Commits the multi-select choices of the selected first-level group, redraws the list, then
 * closes the popup stored under key.
 */
package com.elvatro.search.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

/** 多选弹窗确定按钮点击 */
class MultiPopupSubmitClickListener(
    private val fragment: SearchOftenBuyGoodsFragment, private val filterAdapter: Any,
    private val key: String
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = fragment.filterFirstAdapter.selectPosition
        if (position != -1) {
            fragment.viewModel.multiPopupSubmitClick(position)
        }
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
        // If filterPopupMap holds no popup for key, nothing is dismissed.
        fragment.viewModel.filterPopupMap[key]?.dismiss()
    }

}
