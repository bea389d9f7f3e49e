/*
 * Permission-result callback that calls PictureSelectorUtil.createSimpleGallery for images with
 * compression on, an empty compress listener and RightPhotoGalleryResultCallback, which uploads
 * the picked file tagged 2.
 */
package com.elvatro.main.register

import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.core.selectorpic.PictureSelectorUtil

internal class RightPhotoGalleryPermission(
    private val activity: MainRegisterActivity
) : (Boolean) -> Unit {

    override fun invoke(allGranted: Boolean) {
        // The third parameter keeps its default value
        PictureSelectorUtil.createSimpleGallery(
            activity,
            1,
            selectMimeType = SelectMimeType.ofImage(),
            isCompress = true,
            compressListener = RightPhotoGalleryCompressListener(),
            onResult = RightPhotoGalleryResultCallback(activity)
        )
    }
}
