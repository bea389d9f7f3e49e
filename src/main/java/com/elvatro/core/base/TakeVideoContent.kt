/*
 * Records a video to the caller's `Uri` using the camera capture action, and limits its length
 * with `maxTimes`, which defaults to 15.
 */
package com.elvatro.core.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 录制视频，maxTimes 为最长录制时长
 */
class TakeVideoContent(maxTime:Int=15) : ActivityResultContracts.CaptureVideo() {
    var maxTimes: Int = maxTime
    override fun createIntent(context: Context, input: Uri): Intent {
        // The parent's intent is discarded; a new one is returned instead.
        super.createIntent(context, input)
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxTimes)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)

    }
}
