/*
 * Toggles one option in a multi-select filter dialog. It reads the option list of the filter tab
 * currently selected in the first or second bar, flips the tapped option's check flag, and redraws
 * the dialog adapter.
 */
package com.elvatro.brand.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

internal class DialogMultiClickListener(
    private val fragment: BrandGoodsFragment,
    private val filterAdapter: Any,
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(_adapter: BaseQuickAdapter<*, *>, _view: View, position: Int) {
        // A selected tab is required: a null value, list or values throws at !!, and a
        // selectPosition of -1 makes get fail.
        val filtrateResponse = if (fragment.viewModel.isFirstFilter) {
            fragment.viewModel.filtrateFirstLiveData.value?.listData?.get(fragment.searchGoodsFiltrateFirstAdapter.selectPosition)?.values!!
        } else {
            fragment.viewModel.filtrateSecondLiveData.value?.listData?.get(fragment.searchGoodsFiltrateSecondAdapter.selectPosition)?.values!!
        }
        // The flag lives on the shared view-model data, so submit and reset see the toggle.
        filtrateResponse[position].check = !filtrateResponse[position].check
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
