/*
 * Toggles the checked flag of a tapped option in a multi-select filter dialog, then redraws the
 * dialog's list.
 */
package com.elvatro.user.activity.mycollect

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

class CreateObserverFilterMultiClick(private val activity: UserMyCollectActivity, private val dialogAdapter : Any) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Options come from whichever filter tab the activity's filter adapter has selected.
        val bean = activity.viewModel.filtrateFirstLiveData.value?.listData?.get(activity.userMyCollectFilterAdapter.selectPosition)?.values
        bean!![position].check = !bean[position].check
        (dialogAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
