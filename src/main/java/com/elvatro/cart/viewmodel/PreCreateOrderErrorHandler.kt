/*
 * Handles failures of the pre-create-order request by showing a single-button tips dialog with the
 * error text. The dialog's popup callback is tied to the view model, and its confirm and cancel
 * actions do nothing.
 */
package com.elvatro.cart.viewmodel

import android.app.Activity
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.net.AppException

internal class PreCreateOrderErrorHandler(
    private val activity: Activity,
    private val model: ShoppingCartViewModel,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Only error code 601 opens the dialog; any other code is ignored here, and nothing is
        // logged.
        if (exception.errCode == 601) {
            val errorMsg = exception.errorMsg
            BaseDialog.showTipsDialog(activity, TipsDialogConfig("", subTitle = errorMsg, "确定", "", 17, 15, isSingleBtn = true), callback = PreCreateOrderPopupCallback(model), onConfirm = PreCreateOrderConfirmNoOp, onCancel = PreCreateOrderCancelNoOp)
        }
    }
}
