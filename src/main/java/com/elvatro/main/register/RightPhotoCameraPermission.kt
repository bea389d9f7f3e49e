/*
 * Permission-result callback that calls PictureSelectorUtil.createOpenCamera with an image-only
 * mime type, compression set to true, an empty compress listener and RightPhotoUploadCallback,
 * which uploads the first result tagged 2.
 */
package com.elvatro.main.register

import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.core.selectorpic.PictureSelectorUtil

internal class RightPhotoCameraPermission(
    private val activity: MainRegisterActivity
) : (Boolean) -> Unit {

   override fun invoke(allGranted: Boolean) {
       PictureSelectorUtil.createOpenCamera(
           activity,
           SelectMimeType.ofImage(),
           true,
           RightPhotoCompressListener(),
           RightPhotoUploadCallback(activity)
       )
   }
}
