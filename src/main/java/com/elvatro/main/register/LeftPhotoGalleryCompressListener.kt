/*
 * Empty Luban OnCompressListener for the left gallery pick; its start, success and error events
 * are all ignored.
 */
package com.elvatro.main.register

import java.io.File
import top.zibin.luban.OnCompressListener

class LeftPhotoGalleryCompressListener: OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(file: File?) {}
    override fun onError(e: Throwable?) {}
}
