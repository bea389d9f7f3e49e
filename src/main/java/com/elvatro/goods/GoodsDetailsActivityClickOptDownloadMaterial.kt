/*
 * Closes the view model's goodsDialogOptDialog if one is set and shows the download loading
 * dialog. It then asks webViewModel for two downloads, one for the view model's image list and one
 * for its video list.
 */
package com.elvatro.goods

import com.elvatro.common.entity.DownloadH5Bean
import com.elvatro.common.widget.loading.LoadingDialogManager
import kotlin.jvm.internal.Lambda

// Downloads the image and the video material of the goods.
internal class GoodsDetailsActivityClickOptDownloadMaterial(val activity: GoodsDetailsActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.viewModel.goodsDialogOptDialog?.dismiss()
        LoadingDialogManager.showDownloadDialog(activity)
        // Both requests carry the same activity.code, which the download-result handler compares
        // against. Nothing is requested when webViewModel is null.
        activity.webViewModel?.downloadH5(DownloadH5Bean(activity.viewModel.imageList, false), activity.code)
        activity.webViewModel?.downloadH5(DownloadH5Bean(activity.viewModel.videoList, true), activity.code)
    }
}
