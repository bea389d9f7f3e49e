/*
 * Toggles the check flag of one option inside the currently selected first-level filter group and
 * redraws the multi-select list.
 */
package com.elvatro.search.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

/** 多选筛选条目点击 */
class MultiFilterItemClickListener(private val fragment: SearchOftenBuyGoodsFragment, private val filterAdapter: Any) :
    (BaseQuickAdapter<*, *>, View, Int) -> Unit {

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the values of the group at filterFirstAdapter.selectPosition; a null
        // live-data value or missing entry throws through !!.
        fragment.viewModel.filtrateFirstLiveData.value?.listData?.get(fragment.filterFirstAdapter.selectPosition)?.values?.get(
            position
        )!!.check =
            !fragment.viewModel.filtrateFirstLiveData.value!!.listData[fragment.filterFirstAdapter.selectPosition].values[position].check
        (filterAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }

}
