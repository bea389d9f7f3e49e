/*
 * Runs the view model's getCancelDisable when this is invoked as the dialog's cancel action.
 */
package com.elvatro.user.activity.mycollect

// From emptyGoodsDialog
internal class EmptyGoodsDialogCancelAction(private val activity: UserMyCollectActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getCancelDisable()
    }
}
