/*
 * Logs whether leaving the IM danmaku chat succeeded or failed; on failure the error code and
 * description are not used.
 */
package com.elvatro.live

import com.elvatro.common.ElvaTroApi
import com.tencent.imsdk.v2.V2TIMCallback

class ExitImDanmakuCallback : V2TIMCallback {
    override fun onSuccess() {
        ElvaTroApi.logApi.e("退出IM弹幕聊天成功")
    }

    override fun onError(code: Int, desc: String?) {
        ElvaTroApi.logApi.e("退出IM弹幕聊天失败")
    }
}
