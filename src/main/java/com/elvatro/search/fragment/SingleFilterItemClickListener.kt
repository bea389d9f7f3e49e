/*
 * Applies a single-select filter choice: the view model gets the tapped position, the selected
 * first-level group and key, after which the list is redrawn and that key's popup closed.
 */
package com.elvatro.search.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

/** 单选筛选条目点击 */
class SingleFilterItemClickListener(
    private val fragment: SearchOftenBuyGoodsFragment,
    private val key: String,
    private val filterAdapter: Any
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Unlike the multi-select listeners, no -1 check happens here before the view model call.
        val firstPosition = fragment.filterFirstAdapter.selectPosition
        fragment.viewModel.dialogSingleAdapterClick(position, firstPosition, key)
        (filterAdapter as FilterDialogSingleAdapter).notifyDataSetChanged()
        fragment.viewModel.filterPopupMap[key]?.dismiss()
    }

}
