/*
 * Loads the data a goods SKU dialog needs and sends cart-adding and order pre-creation requests
 * from it. Each public method passes request four lambdas: an empty first one, the network call, a
 * success handler and a failure handler. On success the result is stored in a var field and posted
 * to the matching EventLiveData for observers. The two cart-adding methods also post the new cart
 * SKU total to LiveDataBus under one shared key. Failures are either logged or shown as a toast on
 * the passed Activity.
 */
package com.elvatro.common.dialog.skudialog.viewmodel

import android.app.Activity

import com.google.gson.Gson
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.dialog.skudialog.net.HttpApi
import com.elvatro.common.entity.AddCartBean
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils

class SkuDialogViewModel : BaseViewModel() {

    /**
     * Each bean field holds the latest successful response and starts as an empty bean, so it can
     * be read before any request returns; its paired EventLiveData receives the same object.
     */
    var rgSkuBean = RgSkuBean()
    var liveDataRgSkuBean = EventLiveData<RgSkuBean>()

    var goodsDetailBean = GoodsDetailSkuBean()
    var liveDataGoodsDetailBean = EventLiveData<GoodsDetailSkuBean>()

    var batchAppendInfoBean = BatchAppendInfoBean()
    var liveDataBatchAppendInfoBean = EventLiveData<BatchAppendInfoBean>()

    var addCartBean = AddCartBean()
    var liveDataAddCartBean = EventLiveData<AddCartBean>()

    var notarizeOrderBean = NotarizeOrderBean()
    val liveDataNotarizeOrderBean = EventLiveData<NotarizeOrderBean>()

    var totalSkuBean = TotalSkuBean()
    var liveDataTotalSkuBean = EventLiveData<TotalSkuBean>()


    /**
     * 获取商品SKU弹窗所需数据(商品规格)
     * @param skuId String
     */
    fun goodsSpecification(
        skuId: String,
    ) {
        request(
            { },
            { HttpApi().API_SERVICE_SKUDIALOG.goodsSpecification(skuId) },
            {
                // A null response is replaced by an empty RgSkuBean, so observers receive a
                // non-null value even then.
                rgSkuBean = it ?: RgSkuBean()
                liveDataRgSkuBean.postValue(rgSkuBean)
            },
            { ElvaTroApi.logApi.e(it.errorMsg) }
        )
    }


    /**
     * 获取详情页商品SKU弹窗所需数据
     * @param skuId String
     */
    fun getGoodsDetail(
        skuId: String,
    ) {
        request(
            { },
            { HttpApi().API_SERVICE_SKUDIALOG.getGoodsDetail(skuId) },
            {
                goodsDetailBean = it
                liveDataGoodsDetailBean.postValue(goodsDetailBean)
            },
            { ElvaTroApi.logApi.e(it.errorMsg) }
        )
    }


    /**
     * 获取批量补充项信息
     * @param skuId String
     */
    fun getBatchAppendInfo(
        skuId: String
    ) {
        request(
            { },
            { HttpApi().API_SERVICE_SKUDIALOG.getBatchAppendInfo(skuId) },
            {
                // As in goodsSpecification, a null response falls back to a fresh
                // BatchAppendInfoBean before posting.
                batchAppendInfoBean = it ?: BatchAppendInfoBean()
                liveDataBatchAppendInfoBean.postValue(batchAppendInfoBean)
            },
            { ElvaTroApi.logApi.e(it.errorMsg) }
        )
    }


    fun addCart(
        activity: Activity,
        goodsId: String,
        num: String,
        addCartScene: String,
        traceId: String,
    ) {
        request(
            { },
            { HttpApi().API_SERVICE_SKUDIALOG.addCart(goodsId, num, addCartScene, traceId) },
            {
                addCartBean = it
                // The new count comes from the nested cartNum.totalSku and is sent with
                // postStickyNotify under the same key that batchAdd uses.
                liveDataAddCartBean.postValue(addCartBean)
                //新增购物车数量
                LiveDataBus.postStickyNotify("global-event://cartSkuNum", it.cartNum.totalSku)
            },
            { ElvaTroApi.logApi.e(it.errorMsg) }
        )
    }


    /**
     * goodsList reaches the API as one string; unlike addCart, a failure is shown as a toast on
     * activity instead of being logged.
     */
    fun batchAdd(activity: Activity, goodsList: String) {
        request(
            { },
            { HttpApi().API_SERVICE_SKUDIALOG.batchAdd(goodsList) },
            {
                // Here the total is read directly from TotalSkuBean.totalSku, while addCart reads
                // it through AddCartBean.cartNum.
                totalSkuBean = it
                liveDataTotalSkuBean.postValue(totalSkuBean)
                //新增购物车数量
                LiveDataBus.postStickyNotify("global-event://cartSkuNum", it.totalSku)
            },
            { ToastUtils.showToast(activity, it.errorMsg) }
        )
    }


    fun preCreateByDeliver(activity: Activity, cartSubmitBeanList: List<CartSubmitBean>) {
        request(
            { },
            {
                // The list is serialized inside the request block and sent as one JSON string; for
                // example, an empty list is sent as "[]".
                val json = Gson().toJson(cartSubmitBeanList)
                HttpApi().API_SERVICE_SKUDIALOG.preCreateByDeliver(json)
            },
            {
                // A null response becomes an empty NotarizeOrderBean before it is posted.
                notarizeOrderBean = it ?: NotarizeOrderBean()
                liveDataNotarizeOrderBean.postValue(notarizeOrderBean)
            },
            { ToastUtils.showToast(activity, it.errorMsg) }
        )
    }

}
