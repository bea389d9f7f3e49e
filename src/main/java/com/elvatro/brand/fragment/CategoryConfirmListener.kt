/*
 * Confirms the category filter dialog: it applies the pending multi-select for the active filter
 * bar, then closes the popup registered under key. The ids and text that the dialog passes in are
 * ignored.
 */
package com.elvatro.brand.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory

internal class CategoryConfirmListener(
    private val fragment: BrandGoodsFragment,
    private val key: String,
) : FilterDialogCategory.Listener {
    override fun onConfirm(itemClickId: List<String>, itemText: String) {
        val selectPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // A selectPosition of -1 means no filter tab is selected, so nothing is submitted, but the
        // popup is still dismissed.
        if (selectPosition != -1) {
            fragment.viewModel.multiPopupSubmitClick(selectPosition)
        }
        fragment.viewModel.filterPopupMap[key]?.dismiss()
    }
}
