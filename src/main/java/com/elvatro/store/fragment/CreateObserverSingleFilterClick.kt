/*
 * Item-click handler for the single-select filter dialog. It reports the tapped position, the
 * parent index from the active filter row, and the popup key to the view model. After that it
 * refreshes the list and closes the popup.
 */
package com.elvatro.store.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

internal class CreateObserverSingleFilterClick(
    private val fragment: ShopMainAllFragment,
    private val key: String,
    private val singleAdapter: Any
) : (
    BaseQuickAdapter<*, *>,
    View,
    Int
) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val parentItemPosition = if (fragment.viewModel.isFirstFilter) {
            fragment.searchGoodsFiltrateFirstAdapter.selectPosition
        } else {
            fragment.searchGoodsFiltrateSecondAdapter.selectPosition
        }
        // The parent index goes to the view model as it is, including -1.
        fragment.viewModel.dialogSingleAdapterClick(position, parentItemPosition, key)
        (singleAdapter as FilterDialogSingleAdapter).notifyDataSetChanged()
        (fragment.viewModel.filterPopupMap[key])?.dismiss()
    }
}
