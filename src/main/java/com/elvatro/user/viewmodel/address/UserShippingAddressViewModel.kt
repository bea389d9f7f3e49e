/*
 * Loads, deletes and sets default shipping addresses via the user API, each through request with
 * success and error handlers; list results land on liveData as ListDataUiState, and delete or
 * set-default success posts the current bean as an event.
 */
package com.elvatro.user.viewmodel.address

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.net.HttpsApi

class UserShippingAddressViewModel : BaseViewModel() {

    val liveData = MutableLiveData<ListDataUiState<UserShippingAddressBean>>()

    /**
     * Sent with the list and delete calls, so set it before calling them.
     */
    var isInvoiceAddress = 0
    var bean = UserBean()

    var liveDataDelete = EventLiveData<UserBean>()

    var default = UserBean()

    var liveDataDefault = EventLiveData<UserBean>()

    fun getAddressListDate(){
        request({}, {
            HttpsApi().API_SERVICE_USER.getAddressList(isInvoiceAddress)
        }, {
            // Each success is a full refresh with hasMore false; an empty list sets both empty
            // flags.
            liveData.value = ListDataUiState(isSuccess = true, isEmpty = it.isEmpty(),hasMore = false,isRefresh = true, isFirstEmpty = it.isEmpty(), listData = it.toMutableList())
        }, {
            liveData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    fun delAddress(id:String){
        request({}, {
            HttpsApi().API_SERVICE_USER.delAddress(id, isInvoiceAddress)
        }, {
            // Posts bean rather than the id, so set bean beforehand; the empty failure handler
            // posts nothing.
            liveDataDelete.postValue(bean)
        }, {

        },)
    }

    fun setDefaultAddress(id: String, type:Int){
        request({}, {
            HttpsApi().API_SERVICE_USER.setDefaultAddress(id, type)
        }, {
            liveDataDefault.postValue(bean)
        }, {

        },)
    }

}
