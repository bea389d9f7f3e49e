/*
 * Drives a payment-method selection screen. getPayInfo loads the third-party and wallet methods
 * for combinePayNumber, the screen toggles isSelect on them, checkSelectStatus decides whether
 * paying is allowed, and confirmPay sends a request built from the current selections. Results go
 * out through the EventLiveData fields, while isSuccess and appException hold the outcome of the
 * latest request. getPayInfo must succeed first, because makePayRequest and checkSelectStatus
 * dereference paySelectWay with !!.
 */
package com.elvatro.pay.viewmodel

import android.app.Activity
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.default_
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.pay.entity.CardPayReq
import com.elvatro.pay.entity.CashierPayReq
import com.elvatro.pay.entity.CashierPayResponse
import com.elvatro.pay.entity.PaySelectWayBean
import com.elvatro.pay.entity.PaymentMethod
import com.elvatro.pay.net.HttpsApi

/**
 * 支付模块 ----> 选择支付方式 vm
 *
 */
class PaySelectWayViewModel: BaseViewModel() {
    var paySelectWay: PaySelectWayBean? = null
    var cashierPayResponse: CashierPayResponse? = null
    var appException: AppException? = null
    var isSuccess: Boolean = true
    var liveDataPayWay: EventLiveData<Boolean> = EventLiveData()
    var liveDataPayResult: EventLiveData<CashierPayResponse> = EventLiveData()
    var liveDataCardPayResult: EventLiveData<CashierPayResponse> = EventLiveData()
    var liveDataPayBtn: EventLiveData<Boolean> = EventLiveData()
    var payEnable: Boolean = false
    var ThirdPartyList: MutableList<PaymentMethod> = mutableListOf()
    var WalletList: MutableList<PaymentMethod> = mutableListOf()
    var CardReservePhone: String = ""
    var combinePayNumber: String = ""
    var sceneType: String = "0"
    var appId: String = PlatformUtil.getPayAppId()
    /**
     * Index in ThirdPartyList to mark as selected again after a reload; -1 means none, and any
     * other value must be a valid index in the loaded list.
     */
    var thirdPosition: Int = -1 //回显

    fun getPayInfo(activity: Activity) {
        request({
        }, {
            HttpsApi().API_SERVICE_PAY.getPayInfo(combinePayNumber)
        }, {
            isSuccess = true
            paySelectWay = it
            // The cast keeps the response's own list, so later isSelect changes land on the
            // objects held by paySelectWay.
            ThirdPartyList = it.thirdPartyPaymentMethod.paymentMethods as MutableList<PaymentMethod>
            if(thirdPosition > -1){
                // Clears any flags in the fresh list so that only the entry at thirdPosition ends
                // up selected.
                clearAllSelectStatus()
                ThirdPartyList[thirdPosition].isSelect = true
            }
            WalletList = it.walletPaymentMethod.paymentMethods as MutableList<PaymentMethod>
            // Only success posts here; on failure observers must read isSuccess and appException.
            liveDataPayWay.postValue(true)
        }, {
            isSuccess = false
            appException = it
        }, isShowLoading = true)
    }

    fun confirmPay() {
        // The request is built at call time, so selections changed after this point are not sent.
        val cpr = makePayRequest()
        request({

        }, {
            HttpsApi().API_SERVICE_PAY.confirmPay(toBodyJson(cpr))
        }, {
            isSuccess = true
            cashierPayResponse = it
            liveDataPayResult.postValue(cashierPayResponse)
        }, {
            isSuccess = false
            appException = it
            ElvaTroApi.logApi.e(it.errorMsg)
        }, isShowLoading = true)
    }

    fun makePayRequest(): CashierPayReq {
        val cpr = CashierPayReq()
        cpr.appId = appId
        cpr.orderNo = paySelectWay!!.orderNo
        cpr.sceneType = sceneType.default_("0")
        cpr.pcCombinePaymentNo = combinePayNumber
        cpr.pendingPayAmount = paySelectWay!!.pendingPayAmount
        // Each selected item overwrites thirdPartyPayItem, so if several are selected the last one
        // in list order is sent. QUICK_PAY additionally sends cardType and records its reserve
        // phone.
        for (item in ThirdPartyList) {
            if (item.isSelect) {
                if (item.paymentMethodCode == "QUICK_PAY") {
                    CardReservePhone = item.cardReservePhone
                    cpr.thirdPartyPayItem = CashierPayReq.ThirdPartyPayItem(item.paymentMethodCode, item.payParam, item.cardType)
                } else {
                    cpr.thirdPartyPayItem = CashierPayReq.ThirdPartyPayItem(item.paymentMethodCode, item.payParam)
                }
            }
        }
        // Every selected wallet is added, with its availableBalance sent as currentBalance.
        WalletList?.forEach {
            if (it.isSelect) {
                val wallet = CashierPayReq.WalletPayItem()
                wallet.paymentMethodCode = it.paymentMethodCode
                wallet.currentBalance = it.availableBalance
                cpr.walletPayItems.add(wallet)
            }
        }
        return cpr
    }

    fun clearAllSelectStatus() {
        ThirdPartyList.forEach {
            it.isSelect = false
        }
    }

    fun checkSelectStatus() {
        val tempAllList = mutableListOf<PaymentMethod>()
        tempAllList.addAll(ThirdPartyList)
        tempAllList.addAll(WalletList)
        payEnable = false
        // Any selected third-party method enables paying whatever the wallet balances are.
        for (item in ThirdPartyList) {
            if (item.isSelect) {
                payEnable = true
            }
        }
        if (!payEnable) {
            for (item in WalletList) {
                //当前余额大于等待支付金额，则支付按钮可用。
                if (item.isSelect && item.availableBalance >= paySelectWay!!.pendingPayAmount) {
                    payEnable = true
                }
            }

            // Selected wallets are pooled: with 1000 pending, wallets of 600 and 500 sum to 1100
            // and enable paying, while 600 alone does not.
            var accumulateBalance = 0L
            for (item in WalletList) {
                if (item.isSelect && item.availableBalance > 0) {
                    accumulateBalance += item.availableBalance
                }
            }
            //选择的钱包累计金额大于等待支付金额
            if (accumulateBalance >= paySelectWay!!.pendingPayAmount) {
                payEnable = true
            }
        }

        liveDataPayBtn?.postValue(payEnable)
    }

    fun cardConfirmPay(code: String, payload: String){
        request({

        }, {
            HttpsApi().API_SERVICE_PAY.cardConfirmPay(toBodyJson(CardPayReq(code, payload)))
        }, {
            isSuccess = true
            cashierPayResponse = it
            liveDataCardPayResult.postValue(cashierPayResponse)
        }, {
            isSuccess = false
            appException = it
            ElvaTroApi.logApi.e(it.errorMsg)
            // Unlike the other requests, error toasts are off here. A failure still posts to
            // liveDataCardPayResult, carrying the last stored response or null, with isSuccess set
            // to false.
            liveDataCardPayResult.postValue(cashierPayResponse)
        }, isShowLoading = true, isShowToast = false)
    }

}
