/*
 * Each action hands request an empty first block, the API call, and a block that receives the
 * call's result. Marking all read chains into getTopList, so liveData gets a fresh group list with
 * the counts the server reports after the read-all. The IM account lookup logs in to TUILogin only
 * when the SDK's current user differs from the returned imUserId.
 */
package com.elvatro.message.viewmodel

import com.elvatro.common.CommonApp
import com.elvatro.common.entity.MessageTopListBean
import com.elvatro.common.net.HttpApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.coupon.net.HttpMessageApi
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * The message centre: the message groups with their unread counts, marking all read, and the IM
 * log-in the conversation list below them needs.
 */
class MessageCenterViewModel : BaseViewModel() {
    var liveData = EventLiveData<MutableList<MessageTopListBean>>()

    fun getTopList() {
        // toMutableList copies the returned list, so the receiver gets a MutableList of its own.
        request({}, { HttpApi().API_SERVICE_COMMON.getTopList() }, { liveData.postValue(it.toMutableList()) })
    }

    fun clearAll() {
        // The read-all answer itself is not used; only the reload refreshes what the screen shows.
        request({}, { HttpMessageApi.API_SERVICE_MESSAGE.clearAll() }, { getTopList() })
    }

    fun getIMId() {
        request({}, { HttpApi().API_SERVICE_COMMON.getIMAccountInfo() }, {
            // The same user already logged in skips the login, so repeated calls do nothing; a
            // different imUserId logs in with the returned imUserSig.
            if (TUILogin.getLoginUser() != it.imUserId) {
                TUILogin.login(CommonApp.appContext, CommonApp().getIMSdkAppId(), it.imUserId, it.imUserSig, object : TUICallback() {
                    // Both outcomes are left empty, so nothing reaches liveData or the screen
                    // either way.
                    override fun onSuccess() {}
                    override fun onError(errorCode: Int, errorMessage: String?) {}
                })
            }
        })
    }
}
