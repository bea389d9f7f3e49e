/*
 * Builds the rows of a user settings screen and handles signing out. onCreate fills stringList
 * with ten fixed rows and posts them through liveData. getUserSetting then loads per-row state
 * from the server, and changeData updates rows by fixed index, may insert a help row, and posts
 * the same list again. isSuccess and appException record whether that load failed.
 * updateDeviceToken always ends in logout, which clears the cached login and opens the login
 * screen as a new task.
 */
package com.elvatro.user.viewmodel

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.net.HttpApi
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.user.entity.UserBean
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.entity.UserSettingStateBean
import com.elvatro.user.net.HttpsApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserSetUpViewModel : BaseViewModel() {
    //设置列表数据
    var stringList: MutableList<UserSettingListBean> = mutableListOf()
    /**
     * Set only by the error branch of getUserSetting.
     */
    var appException: AppException? = null
    var liveData: EventLiveData<MutableList<UserSettingListBean>> = EventLiveData()
    /**
     * False after a failed getUserSetting; set back to true when onCreate builds the list and
     * after changeData.
     */
    var isSuccess = true
    /**
     * True while only the locally built rows have been posted; false once a server load is
     * requested.
     */
    var default = true
    var bean = UserBean()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // Building and posting wait 100 ms after creation.
            delay(100)
            // Clearing first keeps a repeated onCreate from duplicating rows.
            stringList.clear()
            // Keep this order: changeData writes to indices 0, 1 and 2, so the address,
            // account-safety and invoice rows must stay first.
            stringList.add(
                UserSettingListBean("收货地址", "", 0, 2, "/user/UserShippingAddressActivity", "", true, sectionType = "app")
            )
            stringList.add(
                UserSettingListBean("账号与安全", "", 0, 0, "/user/UserAccountSafeActivity", "", true, sectionType = "app")
            )
            stringList.add(
                UserSettingListBean("发票抬头管理", "", 0, 1, "/user/InvoiceManagementActivity", "", true, sectionType = "app")
            )
            stringList.add(
                UserSettingListBean("支付设置", "", 0, 1, "/user/UserPayWayActivity", "", true, sectionType = "app")
            )
            stringList.add(
                UserSettingListBean("通用", "消息通知设置等", 0, 2, "/user/UserCurrencyActivity", "", true, sectionType = "app")
            )
            // The h5 rows leave the route empty and carry a webUrl from PlatformUtil instead.
            stringList.add(
                UserSettingListBean(
                    "隐私政策简要",
                    "", 0, 0, "", "", true,
                    sectionType = "h5",
                    webUrl = PlatformUtil.privacyPolicyAbstract
                )
            )
            stringList.add(
                UserSettingListBean(
                    "应用权限说明",
                    "", 0, 1, "", "", true,
                    sectionType = "h5",
                    webUrl = PlatformUtil.systemPermissionManagement
                )
            )
            stringList.add(
                UserSettingListBean(
                    "第三方共享个人信息清单",
                    "", 0, 1, "", "", true,
                    sectionType = "h5",
                    webUrl = PlatformUtil.userInformationInventory
                )
            )
            stringList.add(
                UserSettingListBean(
                    "示例隐私政策",
                    "", 0, 1, "", "", true,
                    sectionType = "h5",
                    webUrl = PlatformUtil.privacyPolicy
                )
            )
            // Shows "V" plus the cached app version as its info text. It must stay last, because
            // the help row is inserted just before the last row.
            stringList.add(
                UserSettingListBean(
                    "关于示例商城APP",
                    "V${CacheUtil.loadAppVer()}", 0, 2, "", "", true,
                    sectionType = "h5",
                    webUrl = PlatformUtil.aboutApp
                )
            )
            isSuccess = true
            default = true
            liveData.postValue(stringList)
        }
    }
    //获取用户设置信息
    fun getUserSetting() {
        default = false
        // Toasts are off, so a failure shows no message and is only recorded in isSuccess and
        // appException.
        request(
            start = {
            },
            block = { HttpsApi().API_SERVICE_USER.getSetting() },
            success = { changeData(it) },
            error = {
                isSuccess = false
                appException = it
            },
            isShowToast = false)
    }
    //改变界面信息
    fun changeData(list: List<UserSettingStateBean>) {
        // Each state item is matched on type. Types not listed, and rows such as payment settings,
        // are left unchanged.
        list.forEach {
            when (it.type) {
                "address" -> {
                    stringList[0].info = it.mark
                    stringList[0].tips = it.showRedPoint
                }
                "safe" -> {
                    stringList[1].info = it.mark
                    stringList[1].tips = it.showRedPoint
                }
                "invoiceTitle" -> {
                    stringList[2].info = it.mark
                    stringList[2].tips = it.showRedPoint
                }
                "help" -> {
                    // A help row is added only when target is non-empty. With ten rows it goes to
                    // index 9 and the about row moves to 10. Each call that contains a help item
                    // inserts one more row.
                    if (it.target.isNotNullOrEmpty()) {
                        // insert the help entry just before the last ("about") item
                        stringList.add(
                            stringList.size - 1, UserSettingListBean(
                                "帮助",
                                "", 0, 1, "", "", true,
                                sectionType = "h5",
                                webUrl = it.target
                            )
                        )
                    }
                }
            }
        }
        // Posts the same list instance that onCreate filled, now changed in place.
        isSuccess = true
        liveData.postValue(stringList)
    }

    /**
     * Only on success is the first-open flag set, the token removed and the login screen opened.
     * CLEAR_TASK with NEW_TASK replaces the current task. Errors are ignored and a loading
     * indicator is shown.
     */
    fun logout() {
        request(
            start = {},
            block = { HttpsApi().API_SERVICE_USER.logout() },
            success = {
                CacheUtil.setFirstOpen(true)
                ElvaTroApi.cacheApi.removeToken()
                ARouter.getInstance().build("/main/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            },
            error = {},
            isShowLoading = true)
    }

    /**
     * logout runs on both success and error, so signing out goes ahead even if the device token
     * update fails.
     */
    fun updateDeviceToken(getuiToken: String) {
        request(
            start = {},
            block = { HttpApi().API_SERVICE_COMMON.updateDeviceToken(getuiToken) },
            success = { logout() },
            error = { logout() },
            isShowToast = false)
    }
}
