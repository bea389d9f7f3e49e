/*
 * Turns a gallery pick into an upload: with exactly one item it builds a file through
 * ImageUtil.uploadFileUncompressBySize and passes it to the view model tagged 2.
 */
package com.elvatro.main.register

import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil

internal class RightPhotoGalleryResultCallback(
    private val activity: MainRegisterActivity
): (ArrayList<LocalMedia>) -> Unit {

    override fun invoke(result: ArrayList<LocalMedia>) {
        // An empty result or one with several items is dropped with no message to the user.
        if (result.size == 1) {
            val file = ImageUtil.uploadFileUncompressBySize(
                activity,
                result[0],
                CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
            )
            // Tag 2 keeps this upload apart from the left-photo paths, which pass 1; a null file
            // skips the call.
            if (file != null) activity.viewModel.upLoadImg(file, 2)
        }
    }
}
