/*
 * Applies the multi-select choices for the selected tab of whichever filter bar is active. It then
 * redraws the dialog list and closes the popup stored under key.
 */
package com.elvatro.brand.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

internal class MultiSubmitClickListener(
    private val fragment: BrandGoodsFragment,
    private val filterAdapter: Any,
    private val key: String,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val selectPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // Skipped when no tab is selected (-1). The refresh and dismiss below still run.
        if (selectPosition != -1) {
            fragment.viewModel.multiPopupSubmitClick(selectPosition)
        }
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
        // ?. makes this a no-op when no popup is registered for key.
        fragment.viewModel.filterPopupMap[key]?.dismiss()
    }
}
