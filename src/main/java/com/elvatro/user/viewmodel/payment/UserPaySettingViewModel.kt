/*
 * Builds the three-row payment settings menu: onCreate launches a viewModelScope coroutine that
 * waits 100 ms, clears stringList, adds password, biometric and password-free entries, then posts
 * the list through liveData. Each entry carries a routePath under RoutePath.SCHEMA_HOST and next =
 * true.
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
 * 支付设置
 */
class UserPaySettingViewModel:BaseViewModel() {

    var stringList = mutableListOf<UserSettingListBean>()
    var liveData = EventLiveData<List<UserSettingListBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            delay(100)
            // Clearing keeps a second onCreate from doubling the list to six rows.
            stringList.clear()
            // Row order is insertion order; place is set separately to 0, 1 and 2 and is never
            // read in this class.
            stringList.add(UserSettingListBean(content = "支付密码", "", 0,
                place = 0,
                routePath = "${RoutePath.SCHEMA_HOST}/payment_password",
                explain = "使用购物金、余额的支付验证",
                next = true),
                )
            stringList.add(UserSettingListBean(content = "生物支付", "", 0,
                place = 1,
                routePath = "${RoutePath.SCHEMA_HOST}/biological_payment",
                explain = "开启后，可使用指纹、刷脸支付",
                next = true))
            stringList.add(UserSettingListBean(content = "免密设置", "", 0,
                place = 2,
                routePath = "${RoutePath.SCHEMA_HOST}/no_secret?money=1000",
                explain = "开启后，在使用余额、购物金无需输入支付密码",
                next = true))
            liveData.postValue(stringList)
        }
    }

}
