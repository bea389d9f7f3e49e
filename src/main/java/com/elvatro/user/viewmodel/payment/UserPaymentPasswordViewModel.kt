/*
 * Supplies the two rows of the payment password screen: onCreate starts a viewModelScope coroutine
 * that, after a 100 ms delay, clears stringList, adds change-password and forgot-password entries
 * routed under RoutePath.SCHEMA_HOST, and posts the list to liveData.
 */
package com.elvatro.user.viewmodel.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvatro.common.router.RoutePath
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserSettingListBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 支付密码
 */
class UserPaymentPasswordViewModel:BaseViewModel() {
    var stringList = mutableListOf<UserSettingListBean>()
    /**
     * Nothing is posted before the 100 ms delay ends, and each onCreate call posts exactly once.
     */
    var liveData = EventLiveData<List<UserSettingListBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            delay(100)
            stringList.clear()
            stringList.add(UserSettingListBean(content = "修改密码", "", 0,
                place = 0,
                routePath = "${RoutePath.SCHEMA_HOST}/payment_password_setting",
                explain = "",
                next = true))
            stringList.add(UserSettingListBean(content = "忘记密码", "", 0,
                place = 2,
                routePath = "${RoutePath.SCHEMA_HOST}/forgot_payment_password",
                explain = "",
                next = true))
            liveData.postValue(stringList)
        }
    }
}
