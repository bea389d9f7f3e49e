/*
 * Holds the state of the order confirmation screen. Each pre-create, delivery, coupon, deduction,
 * pick-up, address, remove-goods and continue call replaces notarizeOrderBean on success and calls
 * replaceData, which rebuilds the flat multi-layout list and posts it together with the bean.
 * Order creation and payment polling publish their own beans. Their error codes lead to a toast, a
 * dialog from notarizeOrderManage, or finishing the activity. The logistics remark popup is also
 * built here: it is prefilled from a given note plus fetched suggestions, and it saves through
 * addLogisticsNote. Every call goes through the shared request helper, using suspend lambdas and
 * callback objects produced by the private factories at the end of the class.
 */
package com.elvatro.order.viewmodel

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.dialog.bean.LogisticsNote
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.bean.OrderCreateBean
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.net.BaseResponse
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.line.Line10Bean
import com.elvatro.library_multiple_layout.bean.notarizeorder.Address
import com.elvatro.library_multiple_layout.bean.notarizeorder.AmountList
import com.elvatro.library_multiple_layout.bean.notarizeorder.Count
import com.elvatro.library_multiple_layout.bean.notarizeorder.Good
import com.elvatro.order.NotarizeOrderActivity
import com.elvatro.order.adapter.OrderRemarkAdapter
import com.elvatro.order.databinding.OrderRemarkBinding
import com.elvatro.order.entity.CashierTypeBean
import com.elvatro.order.entity.PollingOrderBean

class NotarizeOrderViewModel : BaseViewModel() {
    /**
     * Builds the confirm dialogs shown for the error codes handled in preCreateByDeliver,
     * orderCreate and pollingOrder.
     */
    var notarizeOrderManage = NotarizeOrderManage()

    //下单（确认订单）数据
    var notarizeOrderBean = NotarizeOrderBean()
    /**
     * Receives the held notarizeOrderBean at the start of every replaceData call, before the list
     * is rebuilt.
     */
    val LiveDataNotarizeOrder = EventLiveData<NotarizeOrderBean>()

    /**
     * 下单列表整合
     */
    //下单（确认订单）列表数据
    var baseMultipleLayoutBeanList: MutableList<BaseMultipleLayoutBean> = mutableListOf()
    /**
     * Each post hands over the baseMultipleLayoutBeanList reference itself, so observers get the
     * same list object that the next replaceData clears and refills.
     */
    val LiveDatabaseMultipleLayoutBean = EventLiveData<MutableList<BaseMultipleLayoutBean>>()
    /**
     * Only selectCoupon posts here: true after a successful coupon reload has been republished,
     * false when the coupon call fails.
     */
    val liveDataLoading = EventLiveData<Boolean>()

    //创建订单数据
    var orderCreateBean = OrderCreateBean()
    /**
     * Receives each successful orderCreate result, including one that lists invalid promotion
     * goods.
     */
    val LiveDataOrderCreateBean = EventLiveData<OrderCreateBean>()

    // 轮询下单数据
    var pollingOrderBean = PollingOrderBean()
    /**
     * Receives every successful pollingOrder result, whatever its orderPayStatus.
     */
    var LiveDataPollingOrderBean = EventLiveData<PollingOrderBean>()

    //选择支付方式
    var cashierTypeBean = CashierTypeBean()
    var LiveDataCashierTypeBean = EventLiveData<CashierTypeBean>()


    //===============================================================================
    //下单（确认订单）数据
    fun setData(
        activity: Activity,
        isCatch: Boolean = false,
        cartSubmitBeanList: String = "",
        depositNos: String = "",
        enjoyGoods :String=""
    ) {
        // With isCatch false nothing is fetched and the bean already held is republished as it is.
        // With true, a fresh pre-create request runs and its success path republishes.
        if (!isCatch) {
            replaceData()
        } else {
            //下单（确认订单）
            preCreateByDeliver(activity, cartSubmitBeanList, depositNos,enjoyGoods)
        }
    }

    //下单（确认订单）
    fun preCreateByDeliver(
        activity: Activity,
        cartSubmitBeanList: String = "",
        depositNos: String = "",
        enjoyGoods: String = ""
    ) {
        // The start block raises the shared loading dialog and the final block lowers it.
        request({
            loadingDialogLiveData.postValue(true)
        }, preCreateByDeliverRequest(cartSubmitBeanList, depositNos,enjoyGoods), {
            // This is the reload pattern used by most calls below: the whole held bean is
            // replaced, then replaceData republishes it and rebuilds the list from it.
            notarizeOrderBean = it
            replaceData()
        }, {
            //dialog弹框
            if (it.errCode == 601) {
                notarizeOrderManage.orderCodeDialog(
                    activity,
                    1,
                    "温馨提示",
                    it.errorMsg,
                    "确认",
                    null,
                    null,
                    preCreateByDeliverConfirm(),
                    preCreateByDeliverCancel(),
                    preCreateByDeliverDismiss()
                )
            } else {
                ToastUtils.showToast(activity, it.errorMsg)
            }

        }, {
            loadingDialogLiveData.postValue(false)
        }, false, false)
    }

    /**
     * Uses the same success path as preCreateByDeliver, but the start block is empty, so no
     * loading dialog is raised while the call runs.
     */
    fun spotCash(createToken: String, isSpotStarter: String) {
        request({

        }, spotCashRequest(createToken, isSpotStarter), {
            notarizeOrderBean = it
            replaceData()
        }, spotCashError())
    }

    //切换配送方式
    fun selectDelivery(createToken: String, deliveryType: String, goodsGroupType: String) {
        request({

        }, selectDeliveryRequest(createToken, deliveryType, goodsGroupType), {
            notarizeOrderBean = it
            replaceData()
        }, selectDeliveryError())
    }

    //选择优惠劵
    fun selectCoupon(createToken: String, couponSn: String, useOrRemove: String, resetting: String) {
        request({

        }, selectCouponRequest(createToken, couponSn, useOrRemove, resetting), {
            notarizeOrderBean = it
            replaceData()
            // Posted only after replaceData has posted the new bean and list.
            liveDataLoading.postValue(true)
        }, {
            liveDataLoading.postValue(false)
        })
    }

    //选择抵扣等
    fun selectDeduction(createToken: String, deductionType: String, useOrRemove: String) {
        request({

        }, selectDeductionRequest(createToken, deductionType, useOrRemove), {
            notarizeOrderBean = it
            replaceData()
        }, selectDeductionError())
    }


    //下单
    fun orderCreate(
        activity: NotarizeOrderActivity,
        createToken: String,
    ) {
        // Raises the loading dialog, and the success path below does not always lower it.
        request({
            loadingDialogLiveData.postValue(true)
        }, orderCreateRequest(createToken), {
            orderCreateBean = it
            LiveDataOrderCreateBean.postValue(orderCreateBean)
            // A success that lists no invalid promotion goods leaves the loading dialog showing.
            // pollingOrder is the method here that lowers it later, once orderPayStatus is no
            // longer "0".
            if (orderCreateBean.invalidPromotionGoods.size > 0) {
                loadingDialogLiveData.postValue(false)
            }

        }, {
            // Every failure lowers the loading dialog first, then picks its reaction by errCode.
            loadingDialogLiveData.postValue(false)
            when (it.errCode) {
                601 -> {
                    // Code 601 closes the confirmation screen directly and shows no message.
                    activity.finish()
                }
                700101 -> {
                    // Code 700101 ignores the server message and shows the configured text stored
                    // under the key notarizeOrderAlertText.
                    notarizeOrderManage.orderCodeDialog(
                        activity,
                        1,
                        "系统提示",
                        CacheUtil.getConfigText("notarizeOrderAlertText"),
                        "确认",
                        null,
                        null,
                        orderCreateAlertConfirm(),
                        orderCreateAlertCancel(),
                        orderCreateAlertDismiss()
                    )
                }
                else -> {
                    // Any other code shows a dialog with type argument 0, the server message and a
                    // return-to-cart button. The action that finishes the activity is passed as
                    // the second of the three callbacks.
                    notarizeOrderManage.orderCodeDialog(
                        activity,
                        0,
                        "温馨提示",
                        it.errorMsg,
                        "返回购物车",
                        null,
                        null,
                        orderCreateReturnCallback(),
                        orderCreateFinish(activity),
                        orderCreateCancel()
                    )
                }
            }

        }, {}, false, false)
    }


    //修改提货方式
    fun setPickUp(
        createToken: String? = "",
        goodsGroupType: String? = "",
        selfPickId: String? = "",
        selfPickAddress: String? = "",
        selfPickFlag: String? = "",
        freightType: String? = ""
    ) {
        // The nullable parameters default to "" and are forwarded unchanged, null included.
        request({

        }, setPickUpRequest(
            createToken, goodsGroupType, selfPickId,
            selfPickAddress, selfPickFlag, freightType
        ), {
            notarizeOrderBean = it
            replaceData()
        }, setPickUpError())
    }


    //轮询下单
    fun pollingOrder(activity: NotarizeOrderActivity, orderMainNo: String) {
        request({

        }, pollingOrderRequest(orderMainNo), {
            pollingOrderBean = it
            LiveDataPollingOrderBean.postValue(pollingOrderBean)
            // TextUtils.equals treats null as unequal to "0". So a status of "1" or null lowers
            // the loading dialog, while "0" leaves it showing. The result was already posted above
            // in every case.
            if (!TextUtils.equals(pollingOrderBean.orderPayStatus, "0")) {
                loadingDialogLiveData.postValue(false)
            }

        }, {
            loadingDialogLiveData.postValue(false)
            // On a polling failure the dialog shows the server message. Both the first and second
            // callbacks are built from the activity.
            notarizeOrderManage.orderCodeDialog(
                activity,
                1,
                "下单提示",
                it.errorMsg,
                "返回购物车",
                null,
                null,
                pollingOrderConfirm(activity),
                pollingOrderReturn(activity),
                pollingOrderCancel()
            )
        })
    }

    //预下单剔除商品
    fun removePreCreate(
        activity: NotarizeOrderActivity,
        createToken: String,
        removedGoods: String = ""
    ) {
        // Unlike the other reload calls, the error handler here is given the activity.
        request({

        }, removePreCreateRequest(createToken, removedGoods), {
            notarizeOrderBean = it
            replaceData()
        }, removePreCreateError(activity))
    }


    //继续下单
    fun continueCreate(
        activity: NotarizeOrderActivity,
        createToken: String,
        selectedGoods: String = ""
    ) {
        request({

        }, continueCreateRequest(createToken, selectedGoods), {
            notarizeOrderBean = it
            replaceData()
        }, continueCreateError())
    }

    //修改收货地址
    fun selectAddress(createToken: String, addressId: String) {
        request({

        }, selectAddressRequest(createToken, addressId), {
            notarizeOrderBean = it
            replaceData()
        }, selectAddressError())
    }


    //============================物流备注======================================================================

    //获取默认物流备注
    fun getDefaultLogisticsNote(
        activity: NotarizeOrderActivity,
        createToken: String,
        goodsGroupType: String,
        logisticsNote: LogisticsNote
    ) {
        // The popup opens in both cases: with the fetched suggestions on success, or with an empty
        // list after the error is logged on failure. A failed lookup therefore only costs the
        // suggestion list.
        request({

        }, getDefaultLogisticsNoteRequest(createToken, goodsGroupType), {
            showRemark(activity, createToken, goodsGroupType, it, logisticsNote)
        }, {
            showRemark(activity, createToken, goodsGroupType, arrayListOf(), logisticsNote)
            ElvaTroApi.logApi.e(it.errorMsg)
        }, {}, false, false)
    }

    fun showRemark(
        activity: NotarizeOrderActivity,
        createToken: String,
        goodsGroupType: String,
        logisticsNote: MutableList<LogisticsNote>,
        logistics: LogisticsNote
    ) {
        // The binding is inflated fresh on each call, so every opening gets new views and new
        // listeners.
        var binding = OrderRemarkBinding.inflate(LayoutInflater.from(activity))
        var view = PopupFullWindowImpl(activity, binding)
        view.show()
        // Keeps the last warning toast so the next tap can cancel it before showing a new one.
        var warnToast: Toast? = null
        // True means the suggestion list has not been opened in the current focus session of the
        // name field. It is set false when the list is shown and set back to true whenever the
        // focus listener hides it.
        var isFirstFocus = true  //名字输入框是否首次获取焦点

        // The fields are prefilled before the text watchers below are attached, so the prefill
        // runs none of the clear-icon or suggestion logic.
        binding.etName.setText(logistics.logisticsName)
        binding.editPhone.setText(logistics.telephone)
        binding.etAddress.setText(logistics.pickAddress)

        // The suggestion list gets a layout manager and adapter only when at least one suggestion
        // arrived.
        if (logisticsNote.isNotNullOrEmpty()) {
            binding.rvRemarkTips.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            var adapter = OrderRemarkAdapter(logisticsNote)
            binding.rvRemarkTips.adapter = adapter
            // Picking a suggestion overwrites all three fields with that entry, not just the name.
            adapter.setOnItemNoDoubleClickListener { _, _, position ->
                binding.etName.setText(logisticsNote[position].logisticsName)
                binding.editPhone.setText(logisticsNote[position].telephone)
                binding.etAddress.setText(logisticsNote[position].pickAddress)
            }

        }

        //键盘收起时清除焦点并隐藏备注提示
        KeyboardUtils.addKeyboardVisibilityListener(binding.clDialog) {
            // When the keyboard hides, all three fields lose focus, which also runs their focus
            // listeners below, and the suggestion list is hidden.
            if (!it) {
                binding.etName.clearFocus()
                binding.editPhone.clearFocus()
                binding.etAddress.clearFocus()
                binding.rvRemarkTips.gone()
            }
        }

        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.etName.text.toString().isNullOrEmpty()) {
                // Example: focusing an empty name field shows the list, clears the flag and
                // returns early. Focusing a field that already holds text falls through and hides
                // the list, so the list first appears on the next edit through afterTextChanged.
                if (isFirstFocus) {
                    binding.rvRemarkTips.visible()
                    isFirstFocus = false
                    binding.ivClearName.invisible(
                        binding.etName.hasFocus() && binding.etName.text.toString()
                            .isNotNullOrEmpty()
                    )
                    return@setOnFocusChangeListener
                }
            }
            // This is reached on focus loss, on focus with text present, or on focus while the
            // flag is already false. Each of these hides the list and starts a new session.
            binding.rvRemarkTips.gone()
            isFirstFocus = true
            // The clear-name icon's visibility call gets whether the field is both focused and
            // non-empty.
            binding.ivClearName.invisible(
                binding.etName.hasFocus() && binding.etName.text.toString().isNotNullOrEmpty()
            )
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text set while the name field has no focus only gets the no-argument invisible()
                // call on the clear icon, and the suggestion logic is skipped.
                if (!binding.etName.hasFocus()) {
                    binding.ivClearName.invisible()
                    return
                }
                // The first edit in a focus session opens the list. Example: focus a name that
                // already has text, type one character, and the list appears.
                if (isFirstFocus) {
                    binding.rvRemarkTips.visible()
                    isFirstFocus = false
                }
                binding.ivClearName.invisible(
                    binding.etName.hasFocus() && binding.etName.text.toString().isNotNullOrEmpty()
                )
            }
        })

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The address watcher only drives its clear icon. The address field has no
                // suggestion logic of its own.
                binding.ivClearAddress.invisible(
                    binding.etAddress.hasFocus() && binding.etAddress.text.toString().isNotNullOrEmpty()
                )
            }
        })

        binding.etAddress.setOnFocusChangeListener { _, _ ->
            binding.ivClearAddress.invisible(
                binding.etAddress.hasFocus() && binding.etAddress.text!!.isNotEmpty()
            )
        }

        binding.ivWarn.clickNoRepeat {
            // Cancelling the previous toast first keeps rapid taps from queueing several copies of
            // the warning.
            warnToast?.cancel()
            // The warning text comes from the configuration cache under the key
            // logisticsRedarkText.
            warnToast = Toast.makeText(
                binding.root.context,
                CacheUtil.getConfigText("logisticsRedarkText"),
                Toast.LENGTH_SHORT
            )
            warnToast?.show()
        }

        binding.ivClearName.setOnClickListener {
            // setText("") fires the name watcher, which can open the suggestion list when the
            // field is focused and the flag is still true.
            binding.etName.setText("")
            binding.ivClearName.invisible()
        }

        binding.ivClearAddress.setOnClickListener {
            binding.etAddress.setText("")
            binding.ivClearAddress.invisible()
        }

        // Tapping outside the content closes the popup without saving.
        binding.viewEmpty.setOnClickListener {
            view.dismiss()
        }

        // Sends whatever the three fields hold, empty strings included, with no check here. The
        // popup is passed on so the success handler built at the end of the class receives it.
        binding.tvConfirm.setOnClickListener {
            //添加物流备注接口
            addLogisticsNote(
                createToken,
                goodsGroupType,
                binding.etName.text.toString(),
                binding.editPhone.text.toString(),
                binding.etAddress.text.toString(),
                view
            )
        }

        binding.ivClose.setOnClickListener {
            view.dismiss()
        }

    }


    //添加物流备注
    fun addLogisticsNote(
        createToken: String,
        goodsGroupType: String,
        logisticsName: String,
        telephone: String,
        pickAddress: String,
        popupFullWindowImpl: PopupFullWindowImpl
    ) {
        // The start block is empty, so no loading dialog shows while the note is saved. The
        // success handler gets both the popup and this view model.
        request({

        }, addLogisticsNoteRequest(createToken, goodsGroupType, logisticsName, telephone, pickAddress),
            addLogisticsNoteSuccess(popupFullWindowImpl, this), addLogisticsNoteError())
    }


    //===============================================================================
    // 处理多布局数据集合
    fun replaceData() {
        // The bean is posted before the list is rebuilt, so its observers see the new bean first.
        LiveDataNotarizeOrder.postValue(notarizeOrderBean)  //下单（确认订单）数据


        // The same list object is cleared and refilled on every call and never replaced.
        baseMultipleLayoutBeanList.clear()
        // A single Line10Bean instance serves as every separator, so the list can hold the same
        // object at several positions.
        val lint = Line10Bean()  //line

        //地址
        val address = Address()
        // An empty server address keeps the new Address's own default value instead of overwriting
        // it.
        if (!TextUtils.isEmpty(notarizeOrderBean.address.address)) {
            address.address = notarizeOrderBean.address.address
        }

        address.addressId = notarizeOrderBean.address.addressId
        address.addressPrefix = notarizeOrderBean.address.addressPrefix
        address.consignee = notarizeOrderBean.address.consignee
        address.consigneeMobile = notarizeOrderBean.address.consigneeMobile
        address.isStoreAddress = notarizeOrderBean.address.isStoreAddress //门店地址
        address.merchantNo = notarizeOrderBean.address.merchantNo //商家编码
        address.showMsg = notarizeOrderBean.address.showMsg
        baseMultipleLayoutBeanList.add(address)

        // A separator follows the address only when noBuyTotalCount is non-empty and parses above
        // zero. For example, "3" adds it, while "0" or "" does not.
        if ((!TextUtils.isEmpty(notarizeOrderBean.noBuyTotalCount)) && (Integer.parseInt(
                notarizeOrderBean.noBuyTotalCount
            ) > 0)
        ) {
            baseMultipleLayoutBeanList.add(lint)
        }


        //订单联动
        var count = Count()
        count.buyTotalCount = notarizeOrderBean.buyTotalCount
        count.noBuyTotalCount = notarizeOrderBean.noBuyTotalCount
        // The goods that cannot be bought are copied into the Count entry element by element.
        count.noBuyGoods.addAll(notarizeOrderBean.noBuyGoods)
        baseMultipleLayoutBeanList.add(count)


        //商品
        for (i in 0 until (notarizeOrderBean.goods.size)) {
            //优惠卷列表 购买列表
            var buyList = Good()
            (notarizeOrderBean.goods[i] as com.elvatro.common.dialog.bean.Good).run {
                // The cast requires every entry of goods to be the common dialog Good type.
                // couponList and discountList are assigned by reference, while the three other
                // lists are cleared and copied element by element.
                buyList.couponList = couponList
                buyList.deliveryMethod.clear()
                buyList.deliveryMethod.addAll(deliveryMethod)
                buyList.discountList = discountList
                buyList.discountSkuList.clear()
                buyList.discountSkuList.addAll(discountSkuList)
                buyList.goodsGroup.clear()
                buyList.goodsGroup.addAll(goodsGroup)
                buyList.selectedDelivery = selectedDelivery
                buyList.splitType = splitType
                buyList.splitTypeName = splitTypeName
                buyList.spotStarter = spotStarter

                //平台配送
                buyList.platformShopId = platformShopId
                buyList.platformShopCode = platformShopCode
                buyList.platformShopName = platformShopName
                buyList.platformShopImgUrl = platformShopImgUrl
                buyList.goodsGroupType = goodsGroupType
            }

            // Each good adds itself and then the shared separator. With 2 goods and
            // noBuyTotalCount "1", the list ends up as Address, line, Count, Good, line, Good,
            // line, AmountList: 8 entries.
            baseMultipleLayoutBeanList.add(buyList)
            baseMultipleLayoutBeanList.add(lint)
        }


        //金额下单
        val amountList = AmountList()
        // The amount and deduction lists are copied element by element, while crossCouponList is
        // shared by reference.
        amountList.amountList.addAll(notarizeOrderBean.amountList)
        amountList.deductionsList.addAll(notarizeOrderBean.deductionsList)
        amountList.crossCouponList = notarizeOrderBean.crossCouponList
        baseMultipleLayoutBeanList.add(amountList)

        // Posted last, after the whole list has been rebuilt from the bean posted at the start.
        LiveDatabaseMultipleLayoutBean.postValue(baseMultipleLayoutBeanList)
    }

    /** Request steps and callbacks of the calls above, from the files beside this one. */
    private fun preCreateByDeliverRequest(cart: String, deposits: String, enjoy: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { preCreateByDeliver(cart, deposits, enjoy) }
    /**
     * Each factory below returns either a suspend lambda for the request helper or a callback
     * object declared beside this class. The dialog callbacks fill the last three arguments of
     * orderCodeDialog, in the order written above.
     */
    private fun preCreateByDeliverConfirm() = PreCreatePopupCallback()
    private fun preCreateByDeliverCancel() = PreCreateByDeliverEmptyActionA
    private fun preCreateByDeliverDismiss() = PreCreateByDeliverEmptyActionB
    /**
     * The body names the package-level function by its full path, because the bare name inside the
     * class would resolve to this member, which takes the same two Strings.
     */
    private fun spotCashRequest(token: String, spot: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.spotCashRequest(token, spot) }
    private fun spotCashError() = SpotCashErrorHandler
    private fun selectDeliveryRequest(token: String, type: String, group: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.selectDeliveryRequest(token, type, group) }
    private fun selectDeliveryError() = SelectDeliveryErrorHandler
    /**
     * Qualified because the bare name would resolve to this class's selectCoupon member, which
     * takes the same four Strings.
     */
    private fun selectCouponRequest(token: String, sn: String, use: String, reset: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.selectCoupon(token, sn, use, reset) }
    /**
     * Qualified for the same reason: the selectDeduction member also takes three Strings.
     */
    private fun selectDeductionRequest(token: String, type: String, use: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.selectDeduction(token, type, use) }
    private fun selectDeductionError() = SelectDeductionErrorHandler
    private fun orderCreateRequest(token: String): suspend () -> BaseResponse<OrderCreateBean> = { requestOrderCreate(token) }
    private fun orderCreateAlertConfirm() = OrderCreatePopupCallback()
    private fun orderCreateAlertCancel() = OrderCreateFirstEmptyAction
    private fun orderCreateAlertDismiss() = OrderCreateSecondEmptyAction
    private fun orderCreateReturnCallback() = OrderCreateSecondPopupCallback()
    private fun orderCreateFinish(activity: NotarizeOrderActivity) = OrderCreateFinishAction(activity)
    private fun orderCreateCancel() = OrderCreateThirdEmptyAction
    private fun setPickUpRequest(token: String?, group: String?, id: String?, address: String?, flag: String?, freight: String?): suspend () -> BaseResponse<NotarizeOrderBean> =
        { selectSelfPickRequest(token, group, id, address, flag, freight) }
    private fun setPickUpError() = SetPickUpErrorHandler
    private fun pollingOrderRequest(orderMainNo: String): suspend () -> BaseResponse<PollingOrderBean> = { requestPollingOrder(orderMainNo) }
    private fun pollingOrderConfirm(activity: NotarizeOrderActivity) = PollingOrderPopupCallback(activity)
    private fun pollingOrderReturn(activity: NotarizeOrderActivity) = PollingOrderFinishAction(activity)
    private fun pollingOrderCancel() = PollingOrderEmptyAction
    private fun removePreCreateRequest(token: String, goods: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.removePreCreate(token, goods) }
    private fun removePreCreateError(activity: NotarizeOrderActivity) = RemovePreCreateErrorHandler(activity)
    private fun continueCreateRequest(token: String, goods: String): suspend () -> BaseResponse<NotarizeOrderBean> = { requestContinueCreate(token, goods) }
    private fun continueCreateError() = ContinueCreateIgnoreError
    /**
     * Qualified because the selectAddress member takes the same two Strings.
     */
    private fun selectAddressRequest(token: String, addressId: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { com.elvatro.order.viewmodel.selectAddress(token, addressId) }
    private fun selectAddressError() = SelectAddressErrorLogger
    /**
     * Because of type erasure, the cast only checks that the value is a BaseResponse. The type of
     * its list elements is not checked here.
     */
    private fun getDefaultLogisticsNoteRequest(token: String, group: String): suspend () -> BaseResponse<MutableList<LogisticsNote>> =
        { @Suppress("UNCHECKED_CAST") (requestDefaultLogisticsNote(token, group) as BaseResponse<MutableList<LogisticsNote>>) }
    private fun addLogisticsNoteRequest(token: String, group: String, name: String, phone: String, address: String): suspend () -> BaseResponse<NotarizeOrderBean> =
        { requestAddLogisticsNote(token, group, name, phone, address) }
    /**
     * Receives the popup and this view model, the same pair passed in from addLogisticsNote.
     */
    private fun addLogisticsNoteSuccess(popup: PopupFullWindowImpl, viewModel: NotarizeOrderViewModel) = AddLogisticsNoteSuccessHandler(popup, viewModel)
    private fun addLogisticsNoteError() = AddLogisticsNoteErrorHandler
}
