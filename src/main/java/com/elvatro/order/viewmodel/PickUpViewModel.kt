/*
 * Fetches self-pickup points from the order service through request and exposes them by way of
 * liveDataPickUpList. Fetched beans are appended to pickUpList, and that same list object is
 * posted, so observers receive everything gathered so far.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.order.entity.PickUpBean
import com.elvatro.order.net.HttpApi

//获取自取点列表
class PickUpViewModel : BaseViewModel() {
    //自取点列表
    var pickUpList: MutableList<PickUpBean> = mutableListOf()

    //自取点列表
    var liveDataPickUpList = EventLiveData<MutableList<PickUpBean>>()

    /**
     * 获取自取点数据
     */
    fun getPickUpData(
        createToken: String, goodsGroupType: String, selfPickId: String
    ) {
        // On success, the returned beans are added to the shared list rather than replacing it,
        // and postValue then hands the list instance to observers.
        request(
            {
            }, block = {
                HttpApi().API_SERVICE_ORDER.getPickUpData(
                    createToken, goodsGroupType, selfPickId
                )
            }, success = {
                //成功获取到数据
                pickUpList.addAll(it)
                liveDataPickUpList.postValue(pickUpList)
            }, error = {

            })
    }


}
