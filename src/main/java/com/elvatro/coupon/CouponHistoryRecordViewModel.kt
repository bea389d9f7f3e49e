/*
 * Loads paged coupon records, used and expired, into two in-memory lists and signals the screen
 * through one event per list. Each loader sets the page from its refresh flag, builds a fresh
 * ListDataStateEntity, asks HttpApi for ten records of that page, appends them and fills the
 * entity's flags, then posts true to its event. Both loaders share recordPage and
 * couponCenterListDataStateEntity, so these describe whichever list loaded last.
 */
package com.elvatro.coupon

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.coupon.entity.CouponRecordEntity
import com.elvatro.coupon.net.HttpApi

class CouponHistoryRecordViewModel : BaseViewModel() {
    var recordUsedList: MutableList<CouponRecordEntity.Item> = mutableListOf() //已使用
    var recordExpireList: MutableList<CouponRecordEntity.Item> = mutableListOf()    //已过期
    var recordUsedLiveData: EventLiveData<Boolean> = EventLiveData()
    var recordExpireLiveData: EventLiveData<Boolean> = EventLiveData()
    /**
     * Paging flags the screen reads after an event; each request replaces it with a new instance.
     */
    var couponCenterListDataStateEntity = ListDataStateEntity()
    var isLeft = true
    /**
     * Set to 1 on refresh and raised before a load-more; a failed load-more lowers it again, so
     * page 3 going to 4 and failing leaves 3.
     */
    var recordPage = 1

    /** The used and the expired records loaded so far, as the list shows them. */
    @JvmName("loadedRecordUsedList") fun getRecordUsedList() = recordUsedList
    /**
     * The JvmName annotations keep these functions from clashing with the JVM getters the
     * properties already generate.
     */
    @JvmName("loadedRecordExpireList") fun getRecordExpireList() = recordExpireList

    /**
     * 优惠券记录，已使用
     */
    fun getRecordUsedList(isRefresh: Boolean) {
        if (isRefresh) {
            recordPage = 1
            recordUsedList.clear()
        } else {
            recordPage++
        }
        request({
            couponCenterListDataStateEntity = ListDataStateEntity()
        }, {
            HttpApi.API_SERVICE_COUPON.getCouponRecordUsed(recordPage, 10)
        }, { result ->
            recordUsedList.addAll(result.list)
            // Every item in the list, earlier pages included, gets status 0; the expired loader
            // uses 1.
            recordUsedList.forEach {
                it.status = 0
            }
            with(couponCenterListDataStateEntity) {
                this.isRefresh = isRefresh
                isSuccess = true
                isEmpty = result.list.isEmpty()
                isFirstEmpty = result.list.isEmpty() && isRefresh
                // More pages are assumed whenever this page returned any item, so paging ends on
                // the first empty page.
                hasMore = result.list.isNotNullOrEmpty()
            }
        }, {
            with(couponCenterListDataStateEntity) {
                isSuccess = false
            }
            if (!isRefresh) recordPage--
        }, {
            with(couponCenterListDataStateEntity) {
                // Taken from the whole accumulated list, not just the latest page.
                isFirstEmpty = recordUsedList.isEmpty()
            }
            recordUsedLiveData.postValue(true)
        })
    }

    /**
     * 优惠券记录，已过期
     */
    fun getRecordExpireList(isRefresh: Boolean) {
        if (isRefresh) {
            recordPage = 1
            recordExpireList.clear()
        } else {
            recordPage++
        }
        request({
            couponCenterListDataStateEntity = ListDataStateEntity()
        }, {
            HttpApi.API_SERVICE_COUPON.getCouponRecordExpire(recordPage, 10)
        }, { result ->
            recordExpireList.addAll(result.list)
            recordExpireList.forEach {
                it.status = 1
            }
            with(couponCenterListDataStateEntity) {
                this.isRefresh = isRefresh
                isSuccess = true
                isEmpty = result.list.isEmpty()
                isFirstEmpty = result.list.isEmpty() && isRefresh
                hasMore = result.list.isNotNullOrEmpty()
            }
        }, {
            with(couponCenterListDataStateEntity) {
                this.isRefresh = isRefresh
                isSuccess = false
                isFirstEmpty = recordExpireList.isEmpty()
            }
            if (!isRefresh) recordPage--
        }, {
            with(couponCenterListDataStateEntity) {
                // Taken from the whole accumulated expired list, not just the latest page.
                isEmpty = recordExpireList.isEmpty()
            }
            recordExpireLiveData.postValue(true)
        })
    }
}
