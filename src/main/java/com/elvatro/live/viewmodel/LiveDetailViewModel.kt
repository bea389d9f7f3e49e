/*
 * Backs the live detail screen. Each method sends one call through `request` to
 * `HttpApiLive.API_SERVICE_LIVE`, posts the success result into a MutableLiveData for the UI to
 * observe, and logs any error's `errorLog`. Two pieces of state persist between calls: the lottery
 * and coupon version strings, which every loop poll sends and then replaces, and the goods-dialog
 * pagination, built from `dialogGoodsList` and `liveShopPage`.
 */
package com.elvatro.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.live.entity.CouponGetResponse
import com.elvatro.live.entity.LiveDetailEntity
import com.elvatro.live.entity.LiveLoopInfoEntity
import com.elvatro.live.entity.LiveProdNew
import com.elvatro.live.net.HttpApiLive

class LiveDetailViewModel : BaseViewModel() {
    var skuDialog = SkuDialog()
    var liveDataAddCartBean = MutableLiveData<Boolean>()
    var liveLoopInfoData = MutableLiveData<LiveLoopInfoEntity>()
    var pleaseNarrateData = MutableLiveData<LiveProdNew>()
    /**
     * Nullable so that a failed load can be signalled: the error branch of getLiveData posts null.
     */
    var liveData = MutableLiveData<LiveDetailEntity?>()
    var showLuckyPopData = MutableLiveData<Boolean>()
    var showCouponPopData = MutableLiveData<CouponGetResponse>()
    //轮询接口的数据版本号
    var lotteryVersion: String = ""
    var couponVersion: String = ""

    var imSignData = MutableLiveData<String?>()
    var liveDataDialogTopGoodsInfo = MutableLiveData<LiveProdNew>()

    /**
     * Accumulates items across every page fetched by getGoodsList, and nothing in this class
     * clears it or resets `liveShopPage`.
     */
    var dialogGoodsList: MutableList<LiveProdNew> = mutableListOf()
    var liveDataDialogGoodsList = MutableLiveData<MutableList<LiveProdNew>?>()
    var liveShopPage = 1

    fun getLiveData(live_id: String) {
        request({}, { HttpApiLive.API_SERVICE_LIVE.getLiveData(live_id) },
            {
                liveData.postValue(it)
            }, {
                // Posting null on failure lets observers tell a failed load apart from a missing
                // emission.
                liveData.postValue(null)
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    /**
     * `sort` is passed through, while the third argument is always "1".
     */
    fun getPleaseNarrate(live_id: String, sort: String, skuData: LiveProdNew) {
        request({}, { HttpApiLive.API_SERVICE_LIVE.pleaseNarrate(live_id, sort, "1") },
            {
                // The caller's `skuData` is posted, not the response, so observers learn which
                // product the successful call was for.
                pleaseNarrateData.postValue(skuData)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })

    }

    fun postLiveClickLike(live_id: String, time: Int) {
        request({}, { HttpApiLive.API_SERVICE_LIVE.clickLike(live_id, time.toString()) },
            {

            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getLoopInfo(live_id: String) {
        // Both versions start as empty strings, so the first poll sends empty versions.
        request({}, { HttpApiLive.API_SERVICE_LIVE.getLoopInfo(live_id, lotteryVersion, couponVersion) },
            {
                //重置数据版本号
                lotteryVersion = it.lottery?.version ?: ""
                // If the response lacks the lottery or coupon section, that version resets to
                // empty for the next poll.
                couponVersion = it.coupon?.version ?: ""
                liveLoopInfoData.postValue(it)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getIMSign(){
        request({}, { HttpApiLive.API_SERVICE_LIVE.getLiveSign() },
            {
                imSignData.postValue(it)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getLivePopVisible(gameId:String){
        request({}, { HttpApiLive.API_SERVICE_LIVE.getLivePopVisible(gameId) },
            {
                showLuckyPopData.postValue(it)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getCouponById(couponId:String){
        request({}, { HttpApiLive.API_SERVICE_LIVE.getCouponCheck(couponId)},
            {
                showCouponPopData.postValue(it)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getGoodsInfo(liveId:String,targetId:String){
        request({}, { HttpApiLive.API_SERVICE_LIVE.getGoodsInfo(liveId,targetId)},
            {
                liveDataDialogTopGoodsInfo.postValue(it)
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

    fun getGoodsList(liveId:String){
        // The page size is fixed at 10, and the page number starts at 1.
        request({}, { HttpApiLive.API_SERVICE_LIVE.getGoodsList(liveId,liveShopPage.toString(),"10")},
            {
                // Example: page 1 returns 10 items, the list grows to 10 and the page moves to 2.
                // An empty page posts null and leaves the page counter unchanged.
                if(it.size>0) {
                    dialogGoodsList.addAll(it)
                    // The page only advances after a non-empty result, so a failed or empty fetch
                    // retries the same page next time.
                    liveShopPage++
                    liveDataDialogGoodsList.postValue(dialogGoodsList)
                }else{
                    liveDataDialogGoodsList.postValue(null)
                }
            }, {
                ElvaTroApi.logApi.e(it.errorLog ?: "")
            })
    }

}
