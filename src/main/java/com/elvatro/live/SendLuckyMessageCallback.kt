/*
 * Handles the result of sending a lucky message. Success does nothing, and only error code 10017
 * changes state, by marking the activity as muted.
 */
package com.elvatro.live

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendLuckyMessageCallback(private val activity: LiveDetailActivity) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {}

    override fun onError(code: Int, desc: String?) {
        if (code == 10017) {
            //更新为禁言状态
            activity.updateMute(true)
        }
    }
}
