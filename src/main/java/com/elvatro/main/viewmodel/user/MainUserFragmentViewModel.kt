package com.elvatro.main.viewmodel.user

import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.ShuttleInfoBean
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.main.entity.OrderCountEntity
import com.elvatro.main.net.HttpApi
import com.elvatro.common.net.HttpApi as CommonHttpApi

/**
 * The user tab: the member's centre (assets, tools, deposit, rebates), the order counts, unread
 * messages, the time-travel state and the recommended goods below.
 */
class MainUserFragmentViewModel : BaseViewModel() {

    var skuDialog = SkuDialog()

    /** The last centre the server gave, and its balance for the balance page. */
    var myInfroEntity = MyInfoEntity()
    var mBalance: String = ""

    val liveDataMyInfo: EventLiveData<MyInfoEntity> = EventLiveData()
    val liveData: EventLiveData<MyInfoEntity> = EventLiveData()
    val liveDatas: EventLiveData<OrderCountEntity> = EventLiveData()
    val liveDataCount: EventLiveData<Int> = EventLiveData()
    val shuttleInfoLiveData: EventLiveData<ShuttleInfoBean> = EventLiveData()

    val recommendBeanListLiveData: EventLiveData<ListDataUiState<CartRecommendBean>> = EventLiveData()
    var recommendList = mutableListOf<CartRecommendBean>()
    /** The goods of the last page, not yet reported as seen. */
    var recommendListExposure = mutableListOf<CartRecommendBean>()
    var page = 1

    /** Until the first page has been reported as seen. */
    var firstRecommend = true
    val isFirstRecommend: Boolean get() = firstRecommend

    @JvmName("changeFirstRecommend")
    fun setFirstRecommend(value: Boolean) {
        firstRecommend = value
    }

    /** The user centre (tab page). */
    fun getUserInfo() {
        request({}, { HttpApi().API_SERVICE_USER.userMyInfos() }, {
            it.isSuccess = true
            myInfroEntity = it
            liveDataMyInfo.postValue(it)
        })
    }

    /** The user centre of the older page: failures are posted too, flagged unsuccessful. */
    fun getUserInfor() {
        request({}, { HttpApi().API_SERVICE_USER.userMyInfo() }, {
            it.isSuccess = true
            myInfroEntity = it
            liveData.postValue(it)
        }, {
            liveData.postValue(MyInfoEntity(appException = it, isSuccess = false))
        })
    }

    fun getOrderCount() {
        request({}, { HttpApi().API_SERVICE_USER.orderCount() }, {
            it.isSuccess = true
            liveDatas.postValue(it)
        }, {
            liveDatas.postValue(OrderCountEntity(appException = it, isSuccess = false))
        })
    }

    fun getUnReadCount() {
        request({}, { CommonHttpApi().API_SERVICE_COMMON.unread() }, {
            liveDataCount.postValue(it)
        })
    }

    fun getShuttleInfo() {
        request({}, { CommonHttpApi().API_SERVICE_COMMON.getShuttleInfo() }, {
            shuttleInfoLiveData.postValue(it)
        })
    }

    /** Marks the notices as seen now. */
    fun saveNewNoticeData() {
        CacheUtil.saveMessageTime(System.currentTimeMillis())
    }

    /** First page on refresh, else the next one; an empty page ends the list. */
    fun getRecommend(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            recommendList.clear()
            firstRecommend = true
        } else page++
        recommendListExposure.clear()
        request({}, { HttpApi().API_SERVICE_USER.getRecommend(page = page) }, {
            recommendList.addAll(it)
            recommendListExposure.addAll(it)
            recommendBeanListLiveData.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotNullOrEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
            )
        }, {
            if (!isRefresh) page--
            recommendBeanListLiveData.postValue(
                ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, isFirstEmpty = false)
            )
        })
    }
}
