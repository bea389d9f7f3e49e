/*
 * Sends an order's shipping list to an email through the order API, and loads the configured
 * shipping-list email into email, then signals LiveDataEmail so observers read the field.
 */
package com.elvatro.order.viewmodel

import android.app.Activity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.net.HttpApi

class InventoryViewModel : BaseViewModel() {


    /**
     * Stays empty until getSendEmail gets a response.
     */
    var email :String= ""
    var LiveDataEmail = EventLiveData<Boolean>()


    /**
     * 盘点单--发送
     */
    fun getShippingList(
        activity: Activity,
        orderMainNo: String,
        email: String,
    ) {
        request({
        }, {
            HttpApi().API_SERVICE_ORDER.getShippingList(
                orderMainNo,
                email
            )
        }, { data ->
            ToastUtils.showToast(activity, "发送成功")

        }, {
        })
    }

    /**
     * 个人信息-获取配置的发货单邮箱
     */
    fun getSendEmail() {
        request({
        }, {
            HttpApi().API_SERVICE_ORDER.getSendEmail()
        }, { data ->
            email = data.email
            // The event carries only true; observers must read email, which is set just before
            // this post.
            LiveDataEmail.postValue(true)

        }, {
        }, isShowLoading = false)
    }




}
