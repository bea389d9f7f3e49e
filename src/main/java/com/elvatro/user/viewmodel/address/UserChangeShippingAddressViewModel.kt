/*
 * Sends requests through the user API service to edit an address, add an address or fetch one
 * address's details, and reports each result on its own EventLiveData. The edit and add calls both
 * send the isInvoiceAddress flag ahead of the address fields. On success they post a UserBean held
 * in this model rather than the server reply, so observers of liveData or liveDataAdd learn only
 * that the call succeeded.
 */
package com.elvatro.user.viewmodel.address

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.entity.UserBean
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.net.HttpsApi

class UserChangeShippingAddressViewModel : BaseViewModel() {
    /**
     * Sent as the first argument of both the edit and the add calls, so set it before calling
     * either one.
     */
    var isInvoiceAddress = 0
    var provinceCode = ""
    var cityCode = ""
    var regionCode = ""
    var townCode = ""

    var userBean = UserBean()
    var liveData = EventLiveData<UserBean>()
    var liveDataAdd = EventLiveData<UserBean>()
    var addbean = UserBean()
    val addressInformationLiveData = EventLiveData<UserShippingAddressBean>()

    fun editAddress(bean: UserShippingAddressBean) {
        request({ }, {
            HttpsApi().API_SERVICE_USER.editAddress(isInvoiceAddress,
                bean.id, bean.provinceCode, bean.cityCode, bean.regionCode,
                bean.type, bean.isStore, bean.phone, bean.townCode, bean.postCode,
                bean.address, bean.receiver, bean.hidePhone, bean.telephone, bean.addressPrefix,bean.lat,bean.lng)
        }, {
            liveData.postValue(userBean)
        }, {

        })
    }

    fun addAddress(bean: UserShippingAddressBean) {
        request({ }, {
            HttpsApi().API_SERVICE_USER.addAddress(isInvoiceAddress,
                bean.provinceCode, bean.cityCode, bean.regionCode, bean.type, bean.phone,
                bean.receiver, bean.townCode, bean.postCode, bean.address,bean.telephone)
        }, {
            liveDataAdd.postValue(addbean)
        }, {

        })
    }
    fun getAddressInformation(id: String) {
        request({ }, {
            HttpsApi().API_SERVICE_USER.getAddressInformation(id)
        }, {
            // Unlike the other two methods, this one delivers the fetched address itself, and it
            // assigns the value directly rather than posting it.
            addressInformationLiveData.value = it
        }, {

        })

    }
}
