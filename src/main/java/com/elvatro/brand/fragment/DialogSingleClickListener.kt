package com.elvatro.brand.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

internal class DialogSingleClickListener(
    private val fragment: BrandGoodsFragment,
    private val key: String,
    private val filterAdapter: Any,
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    /**
     * position is the tapped option; the selected tab position comes from whichever filter bar,
     * first or second, is active.
     */
    override fun invoke(_adapter: BaseQuickAdapter<*, *>, _view: View, position: Int) {
        fragment.viewModel.dialogSingleAdapterClick(
            position,
            if (fragment.viewModel.isFirstFilter) {
                fragment.searchGoodsFiltrateFirstAdapter.selectPosition
            } else {
                fragment.searchGoodsFiltrateSecondAdapter.selectPosition
            },
            key
        )
        (filterAdapter as FilterDialogSingleAdapter).notifyDataSetChanged()
        // Closes the popup registered under key; nothing happens if none is.
        fragment.viewModel.filterPopupMap[key]?.dismiss()
    }
}
