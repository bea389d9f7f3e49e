/*
 * Submits a multi-select filter dialog's choices for the selected tab, redraws the list, and
 * closes the popup stored under the key.
 */
package com.elvatro.user.activity.mycollect

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

class CreateObserverMultiSubmitClick(private val activity: UserMyCollectActivity, private val dialogAdapter : Any, private val key : String) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // The submission is skipped when no tab is selected (-1), but the dialog still redraws and
        // closes.
        if (activity.userMyCollectFilterAdapter.selectPosition != -1) {
            activity.viewModel.multiPopupSubmitClick(
                activity.userMyCollectFilterAdapter.selectPosition
            )
        }
        (dialogAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
        activity.viewModel.filterPopupMap[key]?.dismiss()
    }
}
