/*
 * Handles the result of an IM login: failure only writes a log line, while success sets the shared
 * UserInfo autoLogin and debugLogin flags, then logs.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.UserInfo
import com.tencent.qcloud.tuicore.interfaces.TUICallback

internal class IMLoginCallback : TUICallback() {
    override fun onError(code: Int, desc: String) {
        ElvaTroApi.logApi.i("onSuccess: IM登录失败")
    }

    override fun onSuccess() {
        UserInfo.getInstance().autoLogin = true
        UserInfo.getInstance().debugLogin = true
        ElvaTroApi.logApi.i("onSuccess: IM登录成功")
    }
}
