/*
 * Fetches the post-back address for an after-sales number and submits express details through the
 * base request helper against the order service API. Non-null results are posted to postBackEntity
 * or expressEntity for observers, while a null result posts nothing, so observers keep whatever
 * value they last received.
 */
package com.elvatro.order.after_sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.order.entity.AfterSaleExpressEntity
import com.elvatro.order.entity.AfterSalePostBackEntity
import com.elvatro.order.net.HttpApi

class AfterSalePostBackViewModel : BaseViewModel() {

    var postBackEntity = MutableLiveData<AfterSalePostBackEntity>()

    fun getPostBackAddress(afterSaleNo: String) {
        request({

        }, {
            HttpApi().API_SERVICE_ORDER.getAfterSalePostBackAddress(afterSaleNo)
        }, {
            it?.let {
                postBackEntity.postValue(it)
            }
        }, {

        })
    }

    var expressEntity = MutableLiveData<AfterSaleExpressEntity>()

    fun submitPostBack(afterSaleNo: String, exCo: String, exNo: String, extraNo: String) {
        request({

        }, {
            HttpApi().API_SERVICE_ORDER.saveExpressInfo(afterSaleNo, exCo, exNo, extraNo)
        }, {
            it?.let {
                expressEntity.postValue(it)
            }
        }, {

        })
    }
}
