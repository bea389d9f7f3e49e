/*
 * Item-click handler for the multi-select filter dialog. It toggles the check flag of the tapped
 * value under the parent filter item that is currently selected, then redraws the dialog list.
 */
package com.elvatro.store.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

/**
 * multiAdapter must be a FilterDialogMultiAdapter, or the cast in invoke throws
 * ClassCastException.
 */
internal class CreateObserverMultiFilterClick(private val fragment: ShopMainAllFragment, private val multiAdapter: Any) : (
    BaseQuickAdapter<*, *>,
    View,
    Int
) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The state, its listData and the bean at selectPosition must all be present, and
        // selectPosition must be in range; otherwise the !! and index operations throw.
        val values = if (fragment.viewModel.isFirstFilter) {
            val state = fragment.viewModel.filtrateFirstLiveData.value
            if (state != null) {
                val bean = state.listData!![fragment.searchGoodsFiltrateFirstAdapter.selectPosition]
                bean!!.values
            } else {
                null
            }!!
        } else {
            val state = fragment.viewModel.filtrateSecondLiveData.value
            if (state != null) {
                val bean = state.listData!![fragment.searchGoodsFiltrateSecondAdapter.selectPosition]
                bean!!.values
            } else {
                null
            }!!
        }
        // The flag flips in place on the shared bean: a checked value becomes unchecked and the
        // reverse.
        values[position].check = !values[position].check
        (multiAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
