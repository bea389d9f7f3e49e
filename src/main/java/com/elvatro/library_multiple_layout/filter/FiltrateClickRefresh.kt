/*
 * Recomputes a filter bean's selected flag and clears its popup flag. It then refreshes the view
 * model's first or second filter list, redraws that bean's adapter and posts true to
 * openOrClosePop.
 */
package com.elvatro.library_multiple_layout.filter

import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

internal class FiltrateClickRefresh(
    private val bean: FiltrateCustomBean,
    private val viewModel: FilterViewModel
) : () -> Unit {
    override fun invoke() {
        // Selected when any checked value other than id "0" exists
        for (item in bean.values) {
            if (item.check && item.id != "0") {
                bean.isSelect = true
                break
            }
            // An empty values list leaves isSelect unchanged; otherwise a later match overrides
            // the earlier false resets.
            bean.isSelect = false
        }
        bean.isShowPopup = false
        if (viewModel.isFirstFilter) {
            viewModel.upDataFirstFilterList()
        } else {
            viewModel.upDataSecondFilterList()
        }
        (viewModel.filterDialogAdapterMap.value?.get(bean.id) as FilterDialogSingleAdapter).notifyDataSetChanged()
        viewModel.openOrClosePop.postValue(true)
    }
}
