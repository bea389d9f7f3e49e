/*
 * Logs the outcome of logging out of IM; failure details from the SDK are not recorded.
 */
package com.elvatro.live

import com.elvatro.common.ElvaTroApi
import com.tencent.imsdk.v2.V2TIMCallback

class LogoutImCallback : V2TIMCallback {
    override fun onSuccess() {
        ElvaTroApi.logApi.e("登出IM成功")
    }

    override fun onError(code: Int, desc: String?) {
        ElvaTroApi.logApi.e("登出IM失败")
    }
}
