package com.elvatro.user.viewmodel.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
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
        // Rows are built after a 100 ms suspend; clearing the ViewModel first cancels them and
        // nothing is posted.
        viewModelScope.launch {
            delay(100)
            // The order of the add calls is the order posted to observers.
            stringList.add(UserSettingListBean(name = "支付密码", "", 0,
                type = 0,
                url = "shopapp://app.store.example/payment_password",
                content = "使用购物金、余额的支付验证",
                isBottomLine = true),
                )
            stringList.add(UserSettingListBean(name = "生物支付", "", 0,
                type = 1,
                url = "shopapp://app.store.example/biological_payment",
                content = "开启后，可使用指纹、刷脸支付",
                isBottomLine = true))
            // The money amount travels in the link's query string.
            stringList.add(UserSettingListBean(name = "免密设置", "", 0,
                type = 2,
                url = "shopapp://app.store.example/no_secret?money=1000",
                content = "开启后，在使用余额、购物金无需输入支付密码",
                isBottomLine = true))
            liveData.postValue(stringList)
        }
    }

}
