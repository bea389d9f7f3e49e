/*
 * Handles one download response. The loading dialog is hidden for every response, and a toast
 * appears only when the message is empty and the response code equals the activity's current code.
 */
package com.elvatro.goods

import android.text.TextUtils
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.core.util.ToastUtils
import kotlin.jvm.internal.Lambda

internal class GoodsDetailsActivityCreateObserverDownloadResult(
    val result: ElvaTroResponse<Boolean>,
    val activity: GoodsDetailsActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        LoadingDialogManager.hideDownloadDialog()
        // Only a successful response to the current download request is reported.
        if (TextUtils.isEmpty(result.message)){
            if (activity.code == result.code){
                // Bumping the code stops a later response with the same code from toasting again.
                // With code 5, the first matching result moves it to 6, so a second result coded 5
                // is ignored.
                activity.code ++
                ToastUtils.showToast(activity,"素材已保存到相册")
            }
        }
    }
}
