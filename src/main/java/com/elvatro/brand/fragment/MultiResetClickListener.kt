/*
 * Resets the multi-select choices of the active filter bar's selected tab, then redraws the dialog
 * list. Unlike submit, it leaves the popup open.
 */
package com.elvatro.brand.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

internal class MultiResetClickListener(
    private val fragment: BrandGoodsFragment,
    private val filterAdapter: Any,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val selectPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // -1 means no tab is selected, so there is nothing to reset, but the list is still
        // redrawn.
        if (selectPosition != -1) {
            fragment.viewModel.resetPopupSelect(selectPosition)
        }
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
