/*
 * Submit button handler for the multi-select filter dialog. It applies the active parent item's
 * selections, refreshes the dialog list, then dismisses the popup registered under key.
 */
package com.elvatro.store.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

internal class CreateObserverMultiFilterSubmit(
    private val fragment: ShopMainAllFragment,
    private val multiAdapter: Any,
    private val key: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        val parentItemPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // The submit is skipped when no parent is selected (-1); the refresh and the dismiss still
        // run.
        if (parentItemPosition != -1) {
            fragment.viewModel.multiPopupSubmitClick(parentItemPosition)
        }
        (multiAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
        (fragment.viewModel.filterPopupMap[key])?.dismiss()
    }
}
