/*
 * Drives a two-step deposit order flow: getPreCreateOrderData sends the goods JSON and publishes
 * the reply in orderBeanData, then createDepositOrder reuses that reply's createToken to create
 * the order and publishes the result in createData. The second step does nothing until the first
 * has filled orderBeanData.
 */
package com.elvatro.deposit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.model.CreateDepositOrderModel
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.deposit.net.HttpApi

class DepositNotarizeOrderViewModel: BaseViewModel() {


    var orderBeanData  = MutableLiveData<DepositNotarizeOrderBean>()

    var createData =  MutableLiveData<CreateDepositOrderModel>()

    var popManage: NotarizeOrderManage = NotarizeOrderManage()

    fun getPreCreateOrderData(goodsJson: String){

        request(
            {  },
            {HttpApi().API_SERVICE_DEPOSIT.getPreCreateOrderData(goodsJson)},
            {orderBeanData.value = it},
            {},
            {},
            true
        )

    }

    // Only creates the order once the pre-create step has returned a token
    fun createDepositOrder(){

        // This reads the latest stored value, so a call made before the pre-create reply arrives,
        // or when its token is null, skips the request without any signal.
        orderBeanData.value?.createToken?.let {
            request(
                { loadingDialogLiveData.postValue(true) },
                {HttpApi().API_SERVICE_DEPOSIT.createDepositOrder(it)},
                {createData.value = it},
                {},
                {loadingDialogLiveData.postValue(false)}
            )
        }

    }


}
