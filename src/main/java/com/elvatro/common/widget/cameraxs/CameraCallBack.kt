/*
 * Receives the capture ratio, and a success flag with a message for photos and videos.
 */
package com.elvatro.common.widget.cameraxs

interface CameraCallBack {
    /**
     * 拍照比例回调
     */
    fun ratioCallBack(ratio: Int?)

    fun takePictureStatus(success: Boolean, msg: String)

    fun videoRecord(success: Boolean, msg: String)
}
