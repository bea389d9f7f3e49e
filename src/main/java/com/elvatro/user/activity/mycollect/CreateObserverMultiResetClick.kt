/*
 * Resets the selected filter tab's choices in a multi-select dialog and redraws the list. The
 * popup stays open.
 */
package com.elvatro.user.activity.mycollect

import android.view.View
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter

class CreateObserverMultiResetClick(private val activity: UserMyCollectActivity, private val dialogAdapter : Any) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // -1 means no tab is selected, and then only the redraw runs.
        if (activity.userMyCollectFilterAdapter.selectPosition != -1) {
            activity.viewModel.resetPopupSelect(
                activity.userMyCollectFilterAdapter.selectPosition
            )
        }
        (dialogAdapter as FilterDialogMultiAdapter).notifyDataSetChanged()
    }
}
