/*
 * Fetches the payment result for the combined pay number, and brand data for an order, and posts
 * each to its EventLiveData for observers. A successful result stores the order number, the result
 * and the first banner, and on the first success only sets the countdown and signals
 * liveDataCountDown. A failure sets isSuccess false and keeps the exception.
 */
package com.elvatro.pay.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.pay.entity.PaySuccessBrandPs
import com.elvatro.pay.entity.PaySuccessResPonse
import com.elvatro.pay.net.HttpsApi

//支付成功页
class PaySuccessViewModel:BaseViewModel() {

    var countDownTime:Long = 15*1000     //服务器下发请求间隔时间
    var combinePayNumber:String = "CPN2023031922030000001"      //合单支付支付单号
    var payResult:PaySuccessResPonse? = null
    var orderMainNo:String = ""
    var appException:AppException? = null
    var isSuccess:Boolean = true
    var banner:PaySuccessResPonse.Banner? = null
    var liveDataPayResult = EventLiveData<PaySuccessResPonse>()   //服务器下发支付结果
    var liveDataCountDown = EventLiveData<Boolean>()

    var countDown:Boolean = true   //倒计时只设置一次

    //获取支付结果
    fun getPayResult(urgent:Int){

        request({

        }, {
            HttpsApi().API_SERVICE_PAY_SUCCESS.getPayResult(combinePayNumber,urgent)
        }, {
            isSuccess = true
            orderMainNo = it.orderMainNo
            payResult = it
            if (countDown){
                // Countdown in milliseconds from the server's times and interval, e.g. times 5 and
                // interval 3 give 15000.
                countDownTime = (it.times*it.interval*1000).toLong()
                liveDataCountDown.postValue(countDown)
            }
            // Cleared after the first success so later results leave the countdown unchanged.
            countDown = false
            // Takes the first banner only when the list is non-empty; otherwise the earlier banner
            // is kept.
            if ((it.banners?.size ?: 0)>0){
                banner = it.banners[0]
            }
            liveDataPayResult.postValue(it)
        }, {
            isSuccess = false
            appException = it
            ElvaTroApi.logApi.e(it.errorMsg)
        })

    }

    var liveDataBrandPs = EventLiveData<PaySuccessBrandPs>()


    fun getBrandPs(orderMainNo:String){

        request({

        }, {
            HttpsApi().API_SERVICE_PAY_SUCCESS.getBrandPs(orderMainNo)
        }, {
            liveDataBrandPs.postValue(it)
        }, {
            ElvaTroApi.logApi.e(it.errorMsg)
        })

    }


}
