/*
 * Handles a fetched store contact. For a VIRTUAL_PAIR contact it opens the store privacy-number
 * dialog, whose phone callback passes the entered number and the activity to the view model's
 * getStoreVirtual. For any other type it stores the telephone on the view model and posts true to
 * storePhoneLiveData. The activity and view model are held for as long as this callback lives.
 */
package com.elvatro.store.viewmodel

import android.app.Activity

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.store.entity.StoreContactEntity

class ShopMainOuterActivityViewModelGetStoreContactSuccess(
    private val activity: Activity,
    private val viewModel: ShopMainOuterActivityViewModel
) :
    (StoreContactEntity) -> Unit {
    override fun invoke(it: StoreContactEntity) {
        // Exact string comparison: any other type value, including null, takes the
        // direct-telephone branch below.
        if (it.type == "VIRTUAL_PAIR") {
            // Dialog mode 0 when the user already has a phone number cached, 1 otherwise
            if (ElvaTroApi.cacheApi.loadUserPhoneNumber().isNotNullOrEmpty()) {
                BaseDialog.storePrivacyNumberDialog(activity, 0, null, null,
                    object : OnPopupActionCallback {
                        override fun onClose() {}

                        override fun onOpen() {}
                    }, { phone: String ->
                        viewModel.getStoreVirtual(phone, activity)
                    }, {
                    })
            } else {
                BaseDialog.storePrivacyNumberDialog(activity, 1, null, null,
                    object : OnPopupActionCallback {
                        override fun onClose() {}

                        override fun onOpen() {}
                    }, { phone: String ->
                        viewModel.getStoreVirtual(phone, activity)
                    }, {
                    })
            }
        } else {
            viewModel.phone = it.telephone
            // phone is assigned before the post, so observers reacting to true can read the new
            // viewModel.phone.
            viewModel.storePhoneLiveData.postValue(true)
        }
    }
}
