/*
 * Logs the result of sending the request-for-explanation IM message; on failure the SDK
 * description is joined directly onto the log text.
 */
package com.elvatro.live

import com.elvatro.common.ElvaTroApi
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class RequestIntroduceMessageCallback : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        ElvaTroApi.logApi.e("求讲解消息发送成功")
    }

    override fun onError(code: Int, desc: String) {
        ElvaTroApi.logApi.e("求讲解消息发送失败" + desc)
    }
}
