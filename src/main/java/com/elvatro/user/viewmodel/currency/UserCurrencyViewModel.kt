/*
 * Builds the rows of a settings screen and posts them to observers through liveData. loadData
 * pauses 100 ms inside viewModelScope and refills the shared stringList with fixed rows. It then
 * adds an optional network-check row and calls getShuttleInfo. That request may change the cache
 * row and append a shuttle row before posting the same list instance, so getShuttleInfo needs
 * loadData to have filled the list first.
 */
package com.elvatro.user.viewmodel.currency

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.net.HttpApi
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.util.CacheDataManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserCurrencyViewModel : BaseViewModel() {
    var stringList: MutableList<UserSettingListBean> = ArrayList()
    var liveData = EventLiveData<MutableList<UserSettingListBean>>()
    fun loadData(activity: Activity) {
        viewModelScope.launch {
            delay(100)
            // Clearing first keeps repeated loadData calls from stacking duplicate rows in the
            // shared list.
            stringList.clear()
            stringList.add(
                UserSettingListBean("消息推送设置", "", 0, 0,
                    "/user/UserMessagePushSettingActivity", "", true,
                    sectionType = "app"
                )
            )
            stringList.add(
                UserSettingListBean("隐私设置", "", 0, 1,
                    "/user/UserPrivacySettingActivity", "", true,
                    sectionType = "app"
                )
            )
            // switch state: 0 when autoplay on WLAN is enabled, 1 otherwise
            stringList.add(
                UserSettingListBean("WLAN环境下自动播放视频", "", 0, 1,
                    "", "", false, "",
                    if (!CacheUtil.loadIsWifi()) 1 else 0
                )
            )
            stringList.add(
                UserSettingListBean("清除本地缓存",
                    CacheDataManager.getTotalCacheSize(activity), 0, 1,
                    "", "", true,
                    sectionType = "clear"
                )
            )
            // The network-check row is added only when the cached showNetCheck config text is
            // non-null and non-empty, so the list holds four or five rows before the request.
            if (CacheUtil.getConfigText("showNetCheck").isNotNullOrEmpty()) {
                stringList.add(
                    UserSettingListBean("网络检测", "", 0, 2,
                        "/main/NetCheckWebActivity", "", true,
                        sectionType = "app"
                    )
                )
            }
            getShuttleInfo()
        }
    }

    fun getShuttleInfo() {
        request({}, {
            HttpApi().API_SERVICE_COMMON.getShuttleInfo()
        }, {
            if (TextUtils.equals(it.isShow, "1")) {
                // Index 3 is the cache-clearing row in the order loadData builds (push, privacy,
                // WLAN, cache); on a list of fewer than four rows this indexing throws.
                stringList[3].place = 1
                val content = if (TextUtils.equals(it.shuttleStatus, "1"))
                    "已开启大促时空穿梭"
                else
                    "未开启大促时空穿梭"
                stringList.add(
                    UserSettingListBean(content, "", 0, 2,
                        "", "", true,
                        sectionType = "h5",
                        webUrl = it.jumpAgreementUrl
                    )
                )
            }
            liveData.postValue(stringList)
            // The saved flag follows shuttleStatus even when isShow is not "1" and no shuttle row
            // was added.
            CacheUtil.saveIsTimeTravel(TextUtils.equals(it.shuttleStatus, "1"))
        }, {
            // This last block posts the rows built so far, without a shuttle row, so observers
            // still receive the list when this path runs instead of the result block.
            liveData.postValue(stringList)
        })
    }
}
