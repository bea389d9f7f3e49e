/*
 * Reset button handler for the multi-select filter dialog. It clears the selections of the active
 * parent filter item through the view model and redraws the dialog list.
 */
package com.elvatro.store.fragment

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

internal class CreateObserverMultiFilterReset(
    private val fragment: ShopMainAllFragment,
    private val multiAdapter: Any
) : (View) -> Unit {
    override fun invoke(it: View) {
        val parentItemPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // With no parent selected (-1), nothing is reset, but the list is still refreshed.
        if (parentItemPosition != -1) {
            fragment.viewModel.resetPopupSelect(parentItemPosition)
        }
        (multiAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
