package com.elvatro.brand.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

internal class DialogSingleClickListener(
    private val fragment: BrandGoodsFragment,
    private val k: String,
    private val v: Any,
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    /**
     * it is the tapped option; the selected tab position comes from whichever filter bar, first or
     * second, is active.
     */
    override fun invoke(_adapter: BaseQuickAdapter<*, *>, _view: View, it: Int) {
        fragment.viewModel.dialogSingleAdapterClick(
            it,
            if (fragment.viewModel.isFirstFilter) {
                fragment.searchGoodsFiltrateFirstAdapter.selectPosition
            } else {
                fragment.searchGoodsFiltrateSecondAdapter.selectPosition
            },
            k
        )
        (v as FilterDialogSingleAdapter).notifyDataSetChanged()
        // Closes the popup registered under k; nothing happens if none is.
        fragment.viewModel.filterPopupMap[k]?.dismiss()
    }
}
