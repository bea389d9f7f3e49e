/*
 * Confirm listener for the category filter dialog. It submits the selection for the parent filter
 * item chosen in the active filter row, then closes the popup stored under key.
 */
package com.elvatro.store.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory

internal class CreateObserverCategoryConfirm(
    private val fragment: ShopMainAllFragment, private val key: String
) : FilterDialogCategory.Listener {
    override fun onConfirm(itemClickId: List<String>, itemText: String) {
        // isFirstFilter decides whether the first or the second filter row's adapter supplies the
        // parent index.
        val parentItemPosition: Int = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // -1 means no parent item is selected, so nothing is submitted, but the popup is still
        // dismissed.
        if (parentItemPosition != -1) {
            fragment.viewModel.multiPopupSubmitClick(parentItemPosition)
        }
        (fragment.viewModel.filterPopupMap[key])?.dismiss()
    }
}
