/*
 * Wraps four calls on the SKU dialog service: two load goods lists for a sale, one submits chosen
 * bonus goods and one cancels by sale id. Each method hands its network call to request, with a
 * start callback that shows the optional lottieView and a finish callback that hides it. Results
 * reach observers only through the EventLiveData fields. Failures are logged, and only the cart
 * list also reports them, by posting null.
 */
package com.elvatro.common.dialog.fullToBuyDialog

import com.airbnb.lottie.LottieAnimationView
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.dialog.bean.FullToBuyBean
import com.elvatro.common.dialog.bean.SaveEnjoySub
import com.elvatro.common.dialog.skudialog.net.HttpApi
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData

class FullToBuyViewModel : BaseViewModel() {

    /**
     * Optional loading animation set from outside. While it is null the calls run with no
     * indicator. It is shared by all four requests, so one call's finish callback can hide it
     * while another call is still running.
     */
    var lottieView: LottieAnimationView? = null
    var dataLiveData: EventLiveData<FullToBuyBean> = EventLiveData()
    /**
     * Receives the cart goods result, or null when that request fails, so observers must treat
     * null as an error.
     */
    var dataCartLiveData: EventLiveData<FullToBuyBean> = EventLiveData()
    /**
     * Last successful cart result. It starts as an empty FullToBuyBean and keeps its previous
     * value when a later cart request fails.
     */
    var fullToBuyBean: FullToBuyBean = FullToBuyBean()
    var saveEnjoySubLiveData: EventLiveData<SaveEnjoySub> = EventLiveData()
    var cancelEnjoySubLiveData: EventLiveData<Boolean> = EventLiveData()

    /**
     * Loads the plain goods list for saleId and sum into dataLiveData. On failure only the error
     * message is logged and nothing is posted.
     */
    fun getSkuList(saleId: String, sum: String) {
        request(
                start = {
                    lottieView?.let {
                        it.visible()
                    }
                },
                block = {
                    HttpApi().API_SERVICE_SKUDIALOG.getEquityGoodsList(saleId, sum)
                },
                success = {
                    dataLiveData.postValue(it)
                },
                error = {
                    ElvaTroApi.logApi.e(it.errorMsg)
                },
                finish = {
                    lottieView?.let {
                        it.gone()
                    }
                })
    }

    /**
     * The three optional filters default to empty strings and are passed to the service unchanged.
     */
    fun getCartSkuList(
            saleId: String,
            sum: String,
            bonusGoodsList: String = "",
            groupId: String = "",
            goodsData: String = ""
    ) {
        request(
                start = {
                    lottieView?.let {
                        it.visible()
                    }
                },
                block = {
                    HttpApi().API_SERVICE_SKUDIALOG.getEquityCartGoodsList(
                            saleId,
                            sum,
                            bonusGoodsList,
                            groupId,
                            goodsData
                    )
                },
                success = {
                    fullToBuyBean = it
                    dataCartLiveData.postValue(it)
                },
                error = {
                    dataCartLiveData.postValue(null)
                    ElvaTroApi.logApi.e(it.errorMsg)
                },
                finish = {
                    lottieView?.let {
                        it.gone()
                    }
                })
    }

    /**
     * Submits the chosen bonus goods and posts the SaveEnjoySub result. hitGroupId may be null and
     * is forwarded as is.
     */
    fun setGoodsSubmit(
            promotionType: String,
            hitGroupId: String? = "",
            sharePromotionId: String,
            bonusInfos: String,
            equityMaxAmount: String
    ) {
        request(
                start = {
                    lottieView?.let {
                        it.visible()
                    }
                },
                block = {
                    HttpApi().API_SERVICE_SKUDIALOG.setGoodsSubmit(
                            promotionType,
                            hitGroupId,
                            sharePromotionId,
                            bonusInfos,
                            equityMaxAmount
                    )
                },
                success = {
                    saveEnjoySubLiveData.postValue(it)
                },
                error = {
                    ElvaTroApi.logApi.e(it.errorMsg)
                },
                finish = {
                    lottieView?.let {
                        it.gone()
                    }
                })
    }

    /**
     * Posts the service's Boolean result for the cancel. A failed call posts nothing.
     */
    fun setGoodsCancel(saleId: String) {
        request(
                start = {
                    lottieView?.let {
                        it.visible()
                    }
                },
                block = {
                    HttpApi().API_SERVICE_SKUDIALOG.setGoodsCancel(saleId)
                },
                success = {
                    cancelEnjoySubLiveData.postValue(it)
                },
                error = {
                    ElvaTroApi.logApi.e(it.errorMsg)
                },
                finish = {
                    lottieView?.let {
                        it.gone()
                    }
                })
    }

}
