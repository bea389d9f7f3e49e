/*
 * Camera result handler: it builds a file from the first item through
 * ImageUtil.uploadFileUncompressBySize, passing a current-time string, and uploads it tagged 1
 * when the file is not null.
 */
package com.elvatro.main.register

import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.CalcUtil

internal class LeftPhotoUploadCallback(
    private val activity: MainRegisterActivity
): (ArrayList<LocalMedia>) -> Unit {

    override fun invoke(result: ArrayList<LocalMedia>) {
        // result[0] needs a non-empty list; an empty one throws IndexOutOfBoundsException.
        val file = ImageUtil.uploadFileUncompressBySize(
            activity,
            result[0],
            CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
        )
        if (file != null) activity.viewModel.upLoadImg(file, 1)
    }
}
