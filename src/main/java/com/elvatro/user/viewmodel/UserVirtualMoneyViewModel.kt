/*
 * Fetches a virtual money balance, a paged record list and a per-task amount, and publishes each
 * result to its own LiveData. Each call passes an API block, a success block and an error block to
 * the shared request helper. The record list depends on receiptPage and mType, which persist
 * between calls.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.user.entity.UserMyVirtualMoneyBean
import com.elvatro.user.entity.UserVirtualMoneyBean
import com.elvatro.user.net.HttpsApi

class UserVirtualMoneyViewModel : BaseViewModel() {
    val virtualMoneyLiveData = MutableLiveData<UserVirtualMoneyBean>()
    val virtualMoneyListLiveData = MutableLiveData<ListDataUiState<UserMyVirtualMoneyBean>>()
    var receiptPage: Int = 1
    var mType: Int =0  //0 是收款   1 是转入
    /**
     * mType, not the type argument, picks the endpoint, and type and taskId go only to the receipt
     * list; pages hold 20 items.
     */
    fun getVirtualMoneyRecordList(isRefresh: Boolean,type:Int=1,taskId:String="") {
        // A refresh restarts at page 1; otherwise the page advances, e.g. 3 becomes 4.
        receiptPage = if (isRefresh) {
            1
        } else {
            receiptPage + 1
        }
        request({ }, {
            if(mType==0){
                HttpsApi().API_SERVICE_ASSET.getReceiptRecordList(receiptPage, 20,type,taskId)
            }else{
                HttpsApi().API_SERVICE_ASSET.getTransitRecordList(receiptPage, 20)
            }
        }, {
            // hasMore is set only for a non-empty page after the first, and isFirstEmpty only when
            // a refresh returns nothing.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = (!isRefresh && it.isNotEmpty()),
                    isFirstEmpty = (isRefresh && it.isEmpty()),
                    listData = it
                )
            virtualMoneyListLiveData.value = listDataUiState
        }, {
            val listDataUiState = ListDataUiState<UserMyVirtualMoneyBean>(
                isSuccess = false,
                errMessage = "",
                isRefresh = isRefresh,
                isEmpty = true
            )
            virtualMoneyListLiveData.value = listDataUiState
        })
    }



    /**
     * The error block is empty, so a failure leaves the previous value in place.
     */
    fun getVirtualMoney(){
        request({ },{
            HttpsApi().API_SERVICE_ASSET.getVirtualMoney()
        },{
            virtualMoneyLiveData.value = it
        },{})
    }

    val brandPsVirtualMoneyLiveData = MutableLiveData<String>()

    fun getBrandPsVirtualMoney(taskId:String){
        request({},{
            HttpsApi().API_SERVICE_ASSET.getBrandPsVirtualMoney(taskId)
        },{
            brandPsVirtualMoneyLiveData.value = it
        },{})
    }


}
