package com.elvatro.cart.fragment

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.dialog.bean.NoSelectBonusBean
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.common.entity.CartSubmitEnjoy
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.DateUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyBean
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Shopping cart list fragment. [submitDeliver] builds the submission lists from the selected
 * items and routes them to the delete, deposit or checkout flows.
 */
class ShoppingCartInnerFragment : ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * "-1" together with isSelectAll is the only state that lets delete clear the whole cart.
     */
    var listType = "-1"
    var isSelectAll = false
    /**
     * true is checkout mode and false is delete mode. It picks the branch submitDeliver runs.
     */
    private var isCompile = true
    var cartSubmitBeanList: MutableList<CartSubmitBean> = ArrayList()
    /**
     * Must be assigned before submitDeliver runs any checkout path, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartSubmitEnjoyList: MutableList<CartSubmitEnjoy>
    /**
     * Holds sharePromotionIds whose discount is not applied. A goods row whose share id is listed
     * here is submitted with its own promotionId only.
     */
    lateinit var noEnjoySubmit: MutableList<String> //该属性用于记录无享受优惠组合
    private fun submitDeliver(
        is_deposit: Boolean,
        isDepositGoods: Boolean,
        isGoods: Boolean
    ) {
        //如果进入了时光机，底部按钮将不可点击
        if (CacheUtil.loadIsTimeTravel() && isCompile) {
            return
        }
        // The submit list is rebuilt from scratch on every tap, so it holds only the current
        // selection.
        cartSubmitBeanList.clear()
        if (isCompile) {
            if (is_deposit) { //第一步，需要判断此时有无定金商品
                if (isDepositGoods && isGoods) { //既有定金套单商品又有普通商品
                    val dialogs: Activity? = activity
                    // Reached only when both deposit and normal goods are selected. The callback
                    // decides which of the two sets is submitted, or whether to refresh instead.
                    BaseDialog.showCartDialog(
                        dialogs, viewModel.shoppingCartListBean.difference,
                        null, null, object : OnPopupActionCallback {},
                        { isRefresh: Boolean, isDepositGoods: Boolean? ->
                            val liveDataBonusSend =
                                Pair(viewModel.shoppingCartListBean.discountDetails, false)
                            // Posted on every callback, before the choice is handled, so the
                            // discount detail view is updated even when the user only refreshes.
                            viewModel.liveDataDetailSend.postValue(liveDataBonusSend)
                            if (isRefresh) {
                                // Outside edit mode, just ending the refresh is enough. In edit
                                // mode the data is reloaded and recommendation paging is reset to
                                // page 1 with both recommendation lists emptied.
                                if (!viewModel.isEdit) {
                                    finisRefresh()
                                } else {
                                    initData()
                                    viewModel.pageIndex = 1
                                    viewModel.cartRecommendBeanList.clear()
                                    viewModel.cartRecommendBeanAllList.clear()
                                }

                            } else {
                                // This lambda parameter shadows the method's isDepositGoods. It
                                // carries the choice made in the dialog, and `!!` throws if the
                                // dialog passes null.
                                if (isDepositGoods!!) { //将定金商品遍历出来就好啦
                                    var i = 0
                                    while (i < viewModel.shoppingCartListBean.goodsData.size) {
                                        if (TextUtils.equals(
                                                viewModel.shoppingCartListBean.goodsData[i].groupType,
                                                "DEPOSIT"
                                            )
                                        ) {
                                            // Deposit goods come from
                                            // shoppingCartListBean.goodsData, not from the layout
                                            // list. Only rows with selected "1" inside DEPOSIT
                                            // groups are taken.
                                            var ii = 0
                                            while (ii < viewModel.shoppingCartListBean.goodsData[i].goodsList.size) {
                                                if (TextUtils.equals(
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].selected,
                                                        "1"
                                                    )
                                                ) {
                                                    val bean = CartSubmitBean()
                                                    bean.count =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].buyNum
                                                    bean.goodsId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuId
                                                    bean.traceId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].traceId
                                                    bean.skuCode =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuCode
                                                    // Deposit goods send promotionId alone, never joined
                                                    // with sharePromotionId.
                                                    bean.promotionId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].promotionId
                                                    cartSubmitBeanList.add(bean)
                                                }
                                                ii++
                                            }
                                        }
                                        i++
                                    }
                                    if (cartSubmitBeanList.size > 0) {
                                        // Appending "000" scales depositEndTime by 1000 before it
                                        // is compared with the current time, e.g. "12" becomes
                                        // 12000. A value that is not all digits makes toLong()
                                        // throw NumberFormatException. Once that time has passed,
                                        // nothing is submitted and the list is refreshed instead.
                                        if ((viewModel.shoppingCartListBean.difference.depositEndTime + "000").toLong() < DateUtil.getCurTimeLong()) {
                                            if (!viewModel.isEdit) {
                                                finisRefresh()
                                            } else {
                                                initData()
                                                viewModel.pageIndex = 1
                                                viewModel.cartRecommendBeanList.clear()
                                                viewModel.cartRecommendBeanAllList.clear()
                                            }
                                        } else {
                                            activity?.let {
                                                // If the fragment is detached, activity is null and
                                                // nothing is submitted.
                                                viewModel.getPreCreateOrderData(
                                                    it as Activity,
                                                    Gson().toJson(cartSubmitBeanList)
                                                )
                                            }
                                        }
                                    } else {
                                        ToastUtils.showToast(mContext, "您还未选择商品")
                                    }
                                } else { //此时只有普通组合，需要判断有没有换购
                                    // Collects promotion headers whose bonus has not been chosen.
                                    // Any such header stops submission and opens the selection
                                    // dialog instead.
                                    noSelectBonusBeanList.clear()
                                    if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                                        for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDynamicHeaderBean) {
                                                val headerMore =
                                                    viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDynamicHeaderBean
                                                if (TextUtils.equals(
                                                        headerMore.noSelectBonus,
                                                        "1"
                                                    )
                                                ) {
                                                    val bean = NoSelectBonusBean()
                                                    bean.saledId =
                                                        headerMore.sharePromotionId
                                                    bean.noSelectBonusDiscount =
                                                        headerMore.noSelectBonusDiscount
                                                    bean.currentTotalAmount =
                                                        headerMore.currentTotalAmount
                                                    noSelectBonusBeanList.add(bean)
                                                }
                                            }
                                        }
                                    }
                                    if (noSelectBonusBeanList.size > 0) {  //说明存在未选的赠品组合
                                        // Nothing is submitted on this path. The dialog takes over
                                        // from here.
                                        openDialog(noSelectBonusBeanList, 0)
                                    } else { //说明没有未选的赠品组合
                                        if (viewModel.shoppingCartListBean.goodsData.size > 0) {
                                            var i = 0
                                            while (i < viewModel.shoppingCartListBean.goodsData.size) {
                                                if (TextUtils.equals(
                                                        viewModel.shoppingCartListBean.goodsData[i].groupType,
                                                        "PROMO"
                                                    ) &&
                                                    viewModel.shoppingCartListBean.goodsData[i].bonusList.size > 0
                                                ) {
                                                    // Every bonus in a PROMO group is added with no
                                                    // selected check. The promotion id is sent as
                                                    // "promotionId,sharePromotionId", e.g. "12,34".
                                                    for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].bonusList.size) {
                                                        val bean = CartSubmitEnjoy()
                                                        bean.count =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].num
                                                        bean.skuCode =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].skuCode
                                                        bean.promotionId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].promotionId + "," + viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].sharePromotionId
                                                        bean.goodsId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].goodsId
                                                        bean.traceId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].traceId
                                                        cartSubmitEnjoyList.add(bean)
                                                    }
                                                }
                                                i++
                                            }
                                        }
                                        if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                                            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                                    val goods =
                                                        viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                                    // A normal item is submitted only if it is selected,
                                                    // not in a DEPOSIT group, its
                                                    // groupDeposit.isFinalPayment is not "0" and
                                                    // isOverStock is not "1".
                                                    if (TextUtils.equals(
                                                            goods.selected,
                                                            "1"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.groupType,
                                                            "DEPOSIT"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.groupDeposit.isFinalPayment,
                                                            "0"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.isOverStock,
                                                            "1"
                                                        )
                                                    ) {
                                                        val bean = CartSubmitBean()
                                                        bean.count = goods.buyNum
                                                        bean.goodsId = goods.skuId
                                                        bean.skuCode = goods.skuCode
                                                        bean.traceId = goods.traceId
                                                        bean.promotionId =
                                                            goods.promotionId + "," + goods.sharePromotionId
                                                        // Each row starts with the combined
                                                        // "promotionId,sharePromotionId" id. If the row
                                                        // shows no bonus images and isShow is "1", the share
                                                        // part is always dropped. Otherwise it is dropped
                                                        // only when sharePromotionId appears in
                                                        // noEnjoySubmit. Example: "12,34" becomes "12" when
                                                        // noEnjoySubmit holds "34".
                                                        if (goods.selectedBonusGoodsImageList.size != 0 || TextUtils.isEmpty(
                                                                goods.isShow
                                                            ) || !TextUtils.equals(
                                                                goods.isShow,
                                                                "1"
                                                            )
                                                        ) {
                                                            // The first match decides; duplicates in
                                                            // noEnjoySubmit change nothing.
                                                            for (k in 0 until noEnjoySubmit.size) {
                                                                if (TextUtils.equals(
                                                                        noEnjoySubmit[k],
                                                                        goods.sharePromotionId
                                                                    )
                                                                ) {
                                                                    bean.promotionId =
                                                                        goods.promotionId
                                                                    break
                                                                }
                                                            }
                                                        } else {
                                                            bean.promotionId =
                                                                goods.promotionId
                                                        }
                                                        cartSubmitBeanList.add(bean)
                                                    }
                                                }
                                            }
                                        }
                                        if (cartSubmitBeanList.size > 0) {
                                            // Normal checkout from the dialog never carries a
                                            // deposit number, so "" is passed.
                                            viewModel.preCreateByDeliver(
                                                mActivity as Activity,
                                                Gson().toJson(cartSubmitBeanList),
                                                "",
                                                Gson().toJson(cartSubmitEnjoyList)
                                            )
                                        } else {
                                            ToastUtils.showToast(mContext, "您还未选择商品")
                                        }
                                    }
                                }
                            }
                        },
                        { }
                    )
                } else {
                    // Reached when is_deposit is set but only one kind of goods, or none, is
                    // selected.
                    if (!isDepositGoods && !isGoods) {  //既没有定金商品也没有普通商品
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    } else if (isDepositGoods && !isGoods) {  //有定金商品没有普通商品
                        for (i in 0 until viewModel.shoppingCartListBean.goodsData.size) {
                            if (TextUtils.equals(
                                    viewModel.shoppingCartListBean.goodsData[i].groupType,
                                    "DEPOSIT"
                                )
                            ) {
                                for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].goodsList.size) {
                                    if (TextUtils.equals(
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].selected,
                                            "1"
                                        )
                                    ) {
                                        val bean = CartSubmitBean()
                                        bean.count =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].buyNum
                                        bean.goodsId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuId
                                        bean.skuCode =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuCode
                                        bean.promotionId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].promotionId
                                        bean.traceId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].traceId
                                        cartSubmitBeanList.add(bean)
                                    }
                                }
                            }
                        }
                    } else if (!isDepositGoods && isGoods) {  //没有定金商品有普通商品
                        if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                    val goods =
                                        viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                    // When only normal goods are selected here, promotionId is
                                    // sent without sharePromotionId and no bonus list is built.
                                    // The order still goes through getPreCreateOrderData and the
                                    // deposit end-time check below.
                                    if (TextUtils.equals(goods.selected, "1")) {
                                        val bean = CartSubmitBean()
                                        bean.count = goods.buyNum
                                        bean.goodsId = goods.skuId
                                        bean.traceId = goods.traceId
                                        bean.skuCode = goods.skuCode
                                        bean.promotionId = goods.promotionId
                                        cartSubmitBeanList.add(bean)
                                    }
                                }
                            }
                        }
                    }
                    // Shared by both single-kind branches. An empty list ends in the toast rather
                    // than an order.
                    if (cartSubmitBeanList.size > 0) {
                        if ((viewModel.shoppingCartListBean.difference.depositEndTime + "000").toLong() < DateUtil.getCurTimeLong()) {
                            if (!viewModel.isEdit) {
                                finisRefresh()
                            } else {
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                            }
                        } else {
                            activity?.let {
                                viewModel.getPreCreateOrderData(
                                    it as Activity,
                                    Gson().toJson(cartSubmitBeanList)
                                )
                            }
                        }
                    } else {
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    }
                }
            } else { // !is_deposit 状态正常无定金
                // The bonus list is built from every PROMO group before the goods are scanned. It
                // is sent with every order on this path, even an order with only deposit goods.
                if (viewModel.shoppingCartListBean.goodsData.size > 0) {     //遍历赠品组合
                    for (i in 0 until viewModel.shoppingCartListBean.goodsData.size) {
                        if (TextUtils.equals(
                                viewModel.shoppingCartListBean.goodsData[i].groupType,
                                "PROMO"
                            ) &&
                            viewModel.shoppingCartListBean.goodsData[i].bonusList.size > 0
                        ) {
                            for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].bonusList.size) {
                                val bean = CartSubmitEnjoy()
                                bean.count =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].num
                                bean.skuCode =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].skuCode
                                bean.promotionId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].promotionId + "," + viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].sharePromotionId
                                bean.goodsId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].goodsId
                                bean.traceId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].traceId
                                cartSubmitEnjoyList.add(bean)
                            }
                        }
                    }
                }

                // Holds the deposit number sent with the order. Every non-empty depSubNos
                // overwrites it, so the last one in layout order wins, whether it comes from a
                // ShoppingCartBean or a ShoppingCartDepositBean.
                var deposit_no = ""
                if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                    for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                            val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                            // Rows that carry a depSubNos are left out of the submit list. They
                            // only add their number to deposit_no below.
                            if (TextUtils.equals(goods.selected, "1") && !TextUtils.equals(
                                    goods.displayGroup,
                                    "DEPOSIT"
                                )&& TextUtils.isEmpty(goods.depSubNos) && !TextUtils.equals(goods.isFinalPayment, "0")
                            ) {
                                val bean = CartSubmitBean()
                                bean.count = goods.buyNum
                                bean.goodsId = goods.skuId
                                bean.skuCode = goods.skuCode
                                bean.traceId = goods.traceId
                                bean.promotionId = goods.promotionId + "," + goods.sharePromotionId
                                // Same promotionId rule as the deposit dialog path: drop the share
                                // part when no bonus images show and isShow is "1", or when
                                // sharePromotionId is listed in noEnjoySubmit.
                                if (goods.selectedBonusGoodsImageList.size != 0||TextUtils.isEmpty(goods.isShow)|| !TextUtils.equals(goods.isShow,"1") ) {
                                    for (k in 0 until noEnjoySubmit.size) {
                                        if (TextUtils.equals(
                                                noEnjoySubmit[k],
                                                goods.sharePromotionId
                                            )
                                        ) {
                                            bean.promotionId = goods.promotionId
                                            break
                                        }
                                    }
                                } else {
                                    bean.promotionId = goods.promotionId
                                }
                                cartSubmitBeanList.add(bean)
                            }
                            if (!TextUtils.isEmpty(goods.depSubNos)) {
                                deposit_no = goods.depSubNos
                            }
                        }
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositBean){
                            val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDepositBean
                            if (!TextUtils.isEmpty(goods.depositData.depSubNos)) {
                                deposit_no = goods.depositData.depSubNos
                            }
                        }
                    }
                }
                // The deposit number is sent only when depositData and its groupDeposit are
                // present and isFinalPayment is not "0". Otherwise normal goods go alone with "".
                if (cartSubmitBeanList.size > 0 && !TextUtils.isEmpty(deposit_no)) { //存在普通商品且存在全款的定金商品
                    if (viewModel.shoppingCartListBean.depositData == null || viewModel.shoppingCartListBean.depositData.groupDeposit == null || TextUtils.equals(
                            viewModel.shoppingCartListBean.depositData.groupDeposit.isFinalPayment,
                            "0"
                        )
                    ) {
                        viewModel.preCreateByDeliver(
                            mActivity as Activity, Gson().toJson(cartSubmitBeanList), "",
                            Gson().toJson(cartSubmitEnjoyList)
                        )
                    } else {
                        viewModel.preCreateByDeliver(
                            mActivity as Activity, Gson().toJson(cartSubmitBeanList),
                            deposit_no, Gson().toJson(cartSubmitEnjoyList)
                        )
                    }
                } else if (cartSubmitBeanList.size > 0 && TextUtils.isEmpty(deposit_no)) { //存在普通商品
                    viewModel.preCreateByDeliver(
                        mActivity as Activity, Gson().toJson(cartSubmitBeanList), "",
                        Gson().toJson(cartSubmitEnjoyList)
                    )
                } else if (cartSubmitBeanList.size == 0 && !TextUtils.isEmpty(deposit_no)) { //只有定金商品
                    // With only deposit goods, a missing groupDeposit or an isFinalPayment of "0"
                    // means there is nothing to submit. The goods list is sent as "" and only the
                    // deposit number is passed.
                    if (viewModel.shoppingCartListBean.depositData == null || viewModel.shoppingCartListBean.depositData.groupDeposit == null || TextUtils.equals(
                            viewModel.shoppingCartListBean.depositData.groupDeposit.isFinalPayment, "0"
                        )
                    ) {
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    } else {
                        viewModel.preCreateByDeliver(
                            mActivity as Activity, "", deposit_no,
                            Gson().toJson(cartSubmitEnjoyList)
                        )
                    }
                } else {
                    ToastUtils.showToast(mContext, "您还未选择商品")
                }
            }
        } else { //删除状态
            // Counts the rows to delete. Deposit ShoppingCartBean rows are excluded, while every
            // selected ShoppingCartNoBuyBean counts.
            var num =0
            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                    val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                    if (TextUtils.equals(goods.selected, "1")&&!goods.isDeposit) {
                        num += 1
                    }
                }
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean) {
                    val  goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean
                    if (TextUtils.equals(goods.selected, "1")) {
                        num += 1
                    }
                }
            }
            // With nothing selected, no confirmation dialog is shown.
            if (num==0){
                ToastUtils.showToast(mContext,"您还没有选择商品哦")
                return
            }
            val dialog: Activity? = activity
            BaseDialog.showTipsDialog(
                dialog, TipsDialogConfig(
                    null, "确认要删除这" + num  + "个商品吗", "我再想想", "确认删除",
                    0,15,0,0,false
                ),
                null, null, object : OnPopupActionCallback {}, {
                    // Clears the whole cart only when everything is selected and listType is still
                    // "-1". Any other selection removes items one by one.
                    if (isSelectAll && TextUtils.equals(listType, "-1")) {    //一键清空购物车
                        viewModel.clearCart(listType, mContext!!)
                        //清空本地数据
                        viewModel.baseMultipleLayoutBeanList.clear()
                        // A fresh bean replaces the old one, so observers of both LiveData receive
                        // an empty cart right after the server call is made.
                        viewModel.shoppingCartListBean = ShoppingCartListBean()
                        viewModel.liveDataShoppingCartList.postValue(viewModel.shoppingCartListBean)
                        viewModel.liveDatabaseMultipleLayoutBean.postValue(viewModel.baseMultipleLayoutBeanList)
                    } else {    //移除选中商品
                        viewModel.goodsIdList.clear()
                        // Runs from the last index down to 0 (the bound "-1 + 1" is 0). Going
                        // backwards means a removeAt(i) only shifts entries that were already
                        // visited.
                        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo -1 + 1) {
                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                if (TextUtils.equals(goods.selected, "1")) {
                                    // ShoppingCartBean rows are only collected by skuId here and
                                    // stay in the local list. ShoppingCartNoBuyBean rows are both
                                    // collected and removed locally below.
                                    viewModel.goodsIdList.add(goods.skuId)
                                }
                            } else {
                                for (k in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean) {
                                        val goodsNo = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean
                                        if (TextUtils.equals(goodsNo.selected, "1")) {
                                            viewModel.goodsIdList.add(goodsNo.skuId)
                                            viewModel.baseMultipleLayoutBeanList.removeAt(i)
                                        }
                                    }
                                }
                            }
                        }
                        // Called with the skuIds gathered above. goodsIdList is emptied first so
                        // ids from an earlier delete are not sent again.
                        viewModel.goodsRemove(listType, mContext!!)
                    }
                }, { },false)
        }
    }

}
