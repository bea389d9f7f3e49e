/*
 * Builds a fixed five-entry account-security settings list, publishes it through an event
 * LiveData, then patches entries in place with server account-status data. loadData fills
 * stringList after a short coroutine delay. getAccountStatusInfo requests the status and passes
 * the result to updateAccountStatus, which indexes into that same list, so loadData must have
 * filled it first. unbindMobile posts a one-off success event and then refreshes the status.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.elvatro.common.router.RoutePath
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserAccountStatusInfoBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.net.HttpsApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserAccountSafeViewModel : BaseViewModel() {

    /**
     * Mutated in place and posted as the same instance each time, so observers of liveData always
     * hold the current entries.
     */
    var stringList: MutableList<UserSettingListBean> = mutableListOf()
    var liveData: EventLiveData<MutableList<UserSettingListBean>> = EventLiveData()

    /**
     * True once loadData posts the local list; getAccountStatusInfo sets it false as soon as a
     * status request starts.
     */
    var default = true
    /**
     * Stays -1 until updateAccountStatus copies the server's WeChat binding status.
     */
    var wechatBindStatus: Int = -1
    var liveDataUnbindMobile: EventLiveData<Boolean> = EventLiveData()

    fun loadData() {
        viewModelScope.launch {
            delay(100)
            // Clearing first keeps repeated calls at exactly five entries, which the fixed indexes
            // in updateAccountStatus rely on.
            stringList.clear()
            stringList.add(
                UserSettingListBean(
                    "登录密码设置", "", 0,
                    place = 0,
                    routePath = "${RoutePath.SCHEMA_HOST}/login_password_setting",
                    explain = "",
                    next = true,
                    sectionType = "app"
                )
            )
            stringList.add(
                UserSettingListBean(
                    "修改注册手机号", "", 0,
                    place = 1,
                    routePath = "${RoutePath.SCHEMA_HOST}/authentication_ways?state=1",
                    explain = "若更换手机请及时修改",
                    next = true,
                    sectionType = "app"
                )
            )
            stringList.add(
                UserSettingListBean(
                    "实名认证", "", 0,
                    place = 1,
                    routePath = "",
                    explain = "可用于身份认证或账号找回",
                    next = true,
                    sectionType = "app"
                )
            )
            stringList.add(
                UserSettingListBean(
                    "设备管理", "", 0,
                    place = 1,
                    routePath = "",
                    explain = "管理您近期登录的设备",
                    next = true,
                    sectionType = "h5",
                )
            )
            stringList.add(
                UserSettingListBean(
                    "绑定微信", "", 0,
                    place = 2,
                    routePath = "",
                    explain = "管理微信应用账号",
                    next = true,
                )
            )
            default = true
            liveData.postValue(stringList)
        }
    }

    fun getAccountStatusInfo() {
        // Set before the request, so it stays false even when the request fails.
        default = false
        request({}, {
            HttpsApi().API_SERVICE_USER.getAccountStatusInfo()
        }, { data ->
            updateAccountStatus(data)
        }, {

        }, isShowLoading = true)
    }

    // Items by index: 2 = real-name authentication, 3 = device management, 4 = WeChat binding
    fun updateAccountStatus(bean: UserAccountStatusInfoBean) {
        // The non-null assertion throws when authStatusWord is null, which stops the update before
        // any entry is changed or posted.
        stringList[2].info = bean.authStatusWord!!
        // The route is chosen first by authShowStatus, then by authStatus. For example, show
        // status 2 with authStatus 11 gives authenticationType=9, and any other authStatus gives
        // 5; an unlisted show status goes to the information page.
        stringList[2].routePath = when (bean.authShowStatus) {
            1 -> {
                // authStatus 4 resumes the flow at step 2, passing authType as both type
                // parameters plus the record id.
                if (bean.authStatus == 4) {
                    "${RoutePath.SCHEMA_HOST}/authentication?authenticationType=${bean.authType}&authType=${bean.authType}&authId=${bean.id}&step=2"
                } else {
                    "${RoutePath.SCHEMA_HOST}/authentication_type"
                }
            }

            2 -> {
                if (bean.authStatus == 11) {
                    "${RoutePath.SCHEMA_HOST}/authentication?authenticationType=9&authType=${bean.authType}"
                } else {
                    "${RoutePath.SCHEMA_HOST}/authentication?authenticationType=5&authType=${bean.authType}"
                }
            }

            // Show status 5 gives authenticationType=10 when authStatus is 10, otherwise 6.
            5 -> {
                if (bean.authStatus == 10) {
                    "${RoutePath.SCHEMA_HOST}/authentication?authenticationType=10&authType=${bean.authType}"
                } else {
                    "${RoutePath.SCHEMA_HOST}/authentication?authenticationType=6&authType=${bean.authType}"
                }
            }

            else -> {
                "${RoutePath.SCHEMA_HOST}/authentication_information"
            }
        }
        stringList[2].tips = bean.authRedPoint
        stringList[4].tips = bean.wechatBindRedPoint
        stringList[4].info = bean.wechatBindStatusWord
        // The device-management entry is marked h5, so it gets a webUrl while its routePath stays
        // empty.
        stringList[3].webUrl = bean.deviceLogH5Url
        wechatBindStatus = bean.wechatBindStatus

        // Posting again notifies observers of the patched list.
        liveData.postValue(stringList)
    }

    fun unbindMobile() {
        request({}, {
            HttpsApi().API_SERVICE_USER.unbindMobile(1)
        }, {
            // The success event is posted before the status refresh, which shows loading again and
            // re-patches the list.
            liveDataUnbindMobile.postValue(true)
            getAccountStatusInfo()
        }, {

        }, isShowLoading = true)
    }
}
