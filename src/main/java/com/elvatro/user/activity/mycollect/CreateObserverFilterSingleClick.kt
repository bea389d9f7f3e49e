/*
 * Handles a tap in a single-choice filter dialog. The view model records the choice for the
 * selected tab and key, the list redraws, and the popup stored under the key closes.
 */
package com.elvatro.user.activity.mycollect

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter

class CreateObserverFilterSingleClick(private val activity: UserMyCollectActivity, private val key : String, private val dialogAdapter : Any) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.dialogSingleAdapterClick(position,activity.userMyCollectFilterAdapter.selectPosition,key)
        (dialogAdapter as FilterDialogSingleAdapter).notifyDataSetChanged()
        // This is skipped when no popup is stored under this key.
        activity.viewModel.filterPopupMap[key]?.dismiss()
    }
}
