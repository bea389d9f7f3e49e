package com.elvatro.cart.fragment

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.dialog.bean.DepSelectedBean
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.common.dialog.bean.SharePromotionInfo
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.toHalfWidth
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.common.widget.tagtextview.setColoredText
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartEmptyBean
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.HashMap

/**
 * Cart list page: it wires view-model LiveData and LiveDataBus events to the bottom bar, the cart
 * list and the deposit pick-up dialog, and it takes refresh and load-more callbacks.
 */
class ShoppingCartInnerFragment :
    ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Set elsewhere. While false, enjoySubmit emissions are ignored. A null order-confirmation
     * result resets it.
     */
    var isEnjoy = false

    /**
     * true is checkout mode (the "去结算" button and the totals group), and false is delete mode (the
     * "删除" button).
     */
    var isCompile = true //编辑标记
    /**
     * Every ETLISTSTRING event replaces the whole list instead of appending.
     */
    private var shopNumIt = mutableListOf<String>() //由 ETLISTSTRING 事件填充
    /**
     * Copied onto the empty-cart bean and onto promotion infos, so rows know which list they
     * belong to.
     */
    var listType: String = "-1"

    private var allGoodsObserver : Observer<Any>? = null

    private var allGoodsObserver2 : Observer<Any>? = null  // 通知购物车刷新


    /**
     * Every observer uses this fragment as lifecycle owner. The two LiveDataBus observers are kept
     * in fields.
     */
    private fun initLiveData() {

        viewModel.enjoySubmit.observe(this) {
            //判断享用数据是否请求回来
            if (isEnjoy) {
                // Delivery submission waits for both the enjoy data and isEnjoy.
                submitDeliver()
            }
        }

        topButtonRf()


        //编辑状态发送变化
        viewModel.compileLiveData.observe(this) {
            isCompile = it
            if (isCompile) {
                binding.groupCompile.visibility = View.VISIBLE
                // The discount group hides only when discount and returnCoins are both at most 0.
                // With discount "0" and returnCoins "2.5", the group stays and only the discount
                // price text hides.
                if (viewModel.discount.default_("0").toDouble() <= 0 && viewModel.returnCoins.default_(
                        "0"
                    ).toDouble() <= 0
                ) {
                    binding.groupDiscount.visibility = View.GONE
                } else {
                    binding.groupDiscount.visibility = View.VISIBLE
                    if (viewModel.discount.default_("0").toDouble() <= 0) {
                        binding.tvDiscountsPrice.visibility = View.GONE
                    }
                }
                binding.groupNoCompile.visibility = View.GONE
                // Under time travel the checkout button shows a can't-settle text on another
                // background. Delete mode is not affected.
                if(CacheUtil.loadIsTimeTravel()){
                    binding.tvSubmit.text = "时空穿梭中不可结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }else{
                    binding.tvSubmit.text = "去结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }

                val params: ViewGroup.LayoutParams = binding.tvSubmit.layoutParams
                // Checkout mode uses a 100dp x 40dp button, and delete mode uses 84dp x 40dp.
                params.width = 100.getDp2px()
                params.height = 40.getDp2px()
                binding.tvSubmit.layoutParams = params

                if (binding.ivReturnTop.visibility == View.GONE) {
                    binding.rvCart.scrollToPosition(0)
                }

            } else {
                binding.groupCompile.visibility = View.GONE
                binding.groupDiscount.visibility = View.GONE
                binding.groupNoCompile.visibility = View.VISIBLE
                binding.tvSubmit.text = "删除"
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                val params: ViewGroup.LayoutParams = binding.tvSubmit.layoutParams
                params.width = 84.getDp2px()
                params.height = 40.getDp2px()
                binding.tvSubmit.layoutParams = params
            }
            // Runs after the bar is switched, with the new mode value.
            compileData(it)
        }

        //通过购物车头变化  是否全选  时空穿梭判断
        viewModel.liveDataShoppingCartList.observe(this) { shoppingCartListBean ->


            if(CacheUtil.loadIsTimeTravel()){
                // On reload only checkout mode gets the time-travel text, so "删除" stays in delete
                // mode.
                if(isCompile){
                    binding.tvSubmit.text = "时空穿梭中不可结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }
            }

            // Every cart reload resets the deposit dialog's paging. The lists are cleared,
            // depositIndex goes back to 1, and isDialogOpen goes to false, so the next deposit
            // page opens a fresh dialog instead of appending.
            viewModel.cartPaidList.list.clear()
            viewModel.cartPaidListDialog.clear()
            viewModel.depositIndex = 1
            viewModel.isDialogOpen = false
            finisRefresh()

            // showPopUp "1" shows limitCountTips in a title dialog with the cancel button hidden.
            // Any other value shows it as a toast. Nothing is shown when the tip is empty.
            if (!TextUtils.isEmpty(shoppingCartListBean.showPopUp) && TextUtils.equals(
                    shoppingCartListBean.showPopUp,
                    "1"
                )
            ) {
                //提示弹窗
                if (!TextUtils.isEmpty(shoppingCartListBean.limitCountTips)) {
                    BaseDialog.showTipsDialog(
                        activity, TipsDialogConfig(
                            "系统提示",
                            shoppingCartListBean.limitCountTips,
                            "我知道了",
                            "取消",
                            17,
                            15,
                            isShowTitle = true,
                            isHideCancel = true
                        ), null, null, object : OnPopupActionCallback {}, {}, {}
                    )
                }
            } else {
                //提示弹窗
                if (!TextUtils.isEmpty(shoppingCartListBean.limitCountTips)) {
                    ToastUtils.showToast(requireContext(), shoppingCartListBean.limitCountTips)
                }
            }

            if (!TextUtils.isEmpty(shoppingCartListBean.tips.footer)) {
                binding.groupWarning.visibility = View.VISIBLE
                // Footer text is converted to half-width before colouring. The icon and divider
                // show only when deliveryIcon is set.
                binding.tvWarningContent.setColoredText(shoppingCartListBean.tips.footer.toHalfWidth())
                if (!TextUtils.isEmpty(shoppingCartListBean.tips.deliveryIcon)) {
                    binding.ivWarning.visibility = View.VISIBLE
                    binding.viewXian.visibility = View.VISIBLE
                    // mContext!! throws if the context is null.
                    ImageUtil.showPic(
                        mContext!!,
                        shoppingCartListBean.tips.deliveryIcon,
                        binding.ivWarning
                    )
                } else {
                    binding.ivWarning.visibility = View.GONE
                    binding.viewXian.visibility = View.GONE
                }
            } else {
                binding.groupWarning.visibility = View.GONE
            }

            // skuSelectedTotal 3 gives "已选3种 ".
            binding.tvNumber.text = "已选" + shoppingCartListBean.goodsAmount.skuSelectedTotal + "种 "
            binding.tvDiscountsPrice.text =
                "已优惠 ¥" + shoppingCartListBean.totalGoods.discount + " "
            // Tab counts are keyed by listType: "1" selected, "2" all, "3" deposit selected. Other
            // types keep their previous number.
            viewModel.topButton.forEach {
                when (it.listType) {
                    "1" -> it.number = shoppingCartListBean.goodsAmount.skuSelectedTotal
                    "2" -> it.number = shoppingCartListBean.goodsAmount.skuAllTotal
                    "3" -> it.number = shoppingCartListBean.goodsAmount.depositSelectedTotal
                }
            }
            viewModel.isTopButton = false
            viewModel.liveDataTopButton.postValue(viewModel.topButton)

            // Cached for the mode observer, which reads them when the mode toggles.
            viewModel.discount = shoppingCartListBean.totalGoods.discount
            viewModel.returnCoins = shoppingCartListBean.totalGoods.returnCoins
            binding.tvAllPrice.text =
                shoppingCartListBean.totalGoods.totalMoney.pricesSizeShow(
                    14, 18, 14, R.color.common_f40f0f, R.color.common_f40f0f,
                    R.color.common_f40f0f, true, true, true
                )

            // Here the group depends on discount and isEdit only, not on returnCoins.
            if (shoppingCartListBean.totalGoods.discount.default_("0").toDouble() <= 0) {
                binding.groupDiscount.visibility = View.GONE
            } else {
                if (!viewModel.isEdit) {
                    binding.groupDiscount.visibility = View.GONE
                } else {
                    binding.groupDiscount.visibility = View.VISIBLE
                }
            }

            // The server sends selectedAll as the string "1".
            if (TextUtils.equals(shoppingCartListBean.selectedAll, "1")) {
                setSelectAll(true)
                binding.ivAllSelect.setImageResource(R.drawable.common_selected)
            } else {
                setSelectAll(false)
                binding.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }

            //刷新当前 skuId 商品的促销信息
            if (!TextUtils.isEmpty(viewModel.skuId)) {
                // Only rows whose skuId matches viewModel.skuId and that have more than one
                // promotion or share promotion are stamped with skuId and listType, then posted.
                // If several rows are posted before dispatch, postValue delivers only the last
                // one.
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                        var shoppingCartBean = viewModel.baseMultipleLayoutBeanList[i]
                        if (shoppingCartBean is ShoppingCartBean) {
                            if (TextUtils.equals(
                                    viewModel.skuId, shoppingCartBean.skuId
                                ) && (shoppingCartBean.promotionInfos.size > 1 || shoppingCartBean.sharePromotionInfo.size > 1)
                            ) {
                                for (j in 0 until shoppingCartBean.sharePromotionInfo.size) {
                                    (shoppingCartBean.sharePromotionInfo[j] as SharePromotionInfo).skuId =
                                        shoppingCartBean.skuId
                                    (shoppingCartBean.sharePromotionInfo[j] as SharePromotionInfo).listType =
                                        listType
                                }
                                for (j in 0 until shoppingCartBean.promotionInfos.size) {
                                    (shoppingCartBean.promotionInfos[j] as PromotionInfos).skuId =
                                        shoppingCartBean.skuId
                                    (shoppingCartBean.promotionInfos[j] as PromotionInfos).listType =
                                        listType
                                }
                                viewModel.liveDataDynamicSend.postValue(shoppingCartBean)
                            }
                        }
                    }
                }
            }
        }

        //liveDatabaseMultipleLayoutBean
        viewModel.liveDatabaseMultipleLayoutBean.observe(this) {
            // The cart is empty only when both normal goods and deposit goods are empty. The
            // index-0 check stops a second empty bean from being inserted on repeated emissions.
            if (viewModel.shoppingCartListBean.goodsData.size == 0 && viewModel.shoppingCartListBean.depositData.goodsList.size == 0) {
                //显示空页面 还要避免多次添加数据问题
                if (viewModel.baseMultipleLayoutBeanList.size <= 0 || viewModel.baseMultipleLayoutBeanList[0] !is ShoppingCartEmptyBean) {
                    viewModel.baseMultipleLayoutBeanList.add(0, ShoppingCartEmptyBean().apply {
                        listType = this@ShoppingCartInnerFragment.listType
                    })
                }
                // In the empty case the view-model list is shown, not the emitted value.
                adapter.setList(viewModel.baseMultipleLayoutBeanList)
            } else {
                adapter.setList(it)
            }
            isGoodsSelect()
        }


        allGoodsObserver = LiveDataBus.on("ETLISTSTRING") { data: Any ->
            shopNumIt.clear()
            // The cast is unchecked. A payload that is not a List fails with ClassCastException
            // here.
            shopNumIt.addAll(data as MutableList<String>)
        }

        // isRefresh guards against re-entry: while it is true, further RefreshShoppingCart events
        // are ignored. The cached refresh flag is consumed (set false) before reloading. Without
        // that flag, isRefresh is released at once.
        allGoodsObserver2 = LiveDataBus.on("RefreshShoppingCart") { data: Any ->
            ElvaTroApi.logApi.e(viewModel.isRefresh.toString())
            if (!viewModel.isRefresh) {
                viewModel.isRefresh = true
                if (CacheUtil.getShoppingCartRefresh()) {
                    CacheUtil.setShoppingCartRefresh(false)
                    viewModel.config()
                    initData()

                    // Recommendation paging restarts from page 1 with empty lists on a cart
                    // reload.
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                } else {
                    viewModel.isRefresh = false
                }
            }
        }


        viewModel.liveDatatopTips.observe(this) {
            if (!TextUtils.isEmpty(it.topTips)) {
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = it.topTips
            } else {
                binding.tvTip.visibility = View.GONE
            }
        }


        // A non-null bean opens order confirmation. A null bean clears the enjoy state and reloads
        // the cart.
        viewModel.liveDataNotarizeOrderBean.observe(this) { bean ->
            if (bean != null) {
                val intent = Intent()
                intent.putExtra("isCatch", false)
                intent.putExtra("notarizeOrderBean", Gson().toJson(bean))
                // The trial intent is used only for measuring. When getIntentParcelSize returns
                // true, the JSON bean is not passed: isCatch is true and the submit list,
                // depositNos and enjoyGoods strings go instead.
                if (CacheUtil.getIntentParcelSize(intent)) {
                    ARouter.getInstance().build("/order/NotarizeOrderActivity")
                        .withBoolean("isCatch", true)
                        .withString("cartSubmitBeanList", viewModel.cartSubmitBeanList)
                        .withString("depositNos", viewModel.depositNos)
                        .withString("enjoyGoods", viewModel.enjoyGoods)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/order/NotarizeOrderActivity")
                        .withBoolean("isCatch", false)
                        .withString("notarizeOrderBean", Gson().toJson(bean))
                        .navigation()
                }
            } else {
                isEnjoy = false
                cartSubmitEnjoyList.clear()
                noEnjoySubmit.clear()
                initData()
            }
        }



        // Any recommendation result ends the refresh and load-more indicators.
        viewModel.liveDataCartRecommendBeanList.observe(this) {
            finisRefresh()
        }



        // Each non-empty page of deposit groups is flattened into cartPaidListDialog, and every
        // group's goods are followed by a blank Goods with isBottom set. An empty page only ends
        // the dialog's loading and returns, so depositIndex counts non-empty pages only.
        viewModel.liveDataCartPaidList.observe(this) { cartPaidList ->
            if (cartPaidList.list.size == 0) {
                BaseDialog.finisRefresh()
                return@observe
            }
            ++viewModel.depositIndex
            for (i in 0 until cartPaidList.list.size) {
                // A trailing bottom marker is dropped before each group is appended, so a group
                // can continue the previous one when it carries the same depNo.
                if (viewModel.cartPaidListDialog.size > 0 && (viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1] as CartPaidList.ListBean.Goods).isBottom) {
                    viewModel.cartPaidListDialog.removeAt(viewModel.cartPaidListDialog.size - 1)
                }
                // Continuation case: the row that used to end the group loses isLast and isCenter,
                // and the incoming goods are appended after it. Unlike a new group, the group's
                // isSelected is not copied onto the first of these goods.
                if (viewModel.cartPaidListDialog.size > 0 && TextUtils.equals(
                        (viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1] as CartPaidList.ListBean.Goods).depNo,
                        cartPaidList.list[i].depNo
                    )
                ) {
                    (viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1] as CartPaidList.ListBean.Goods).isLast =
                        false
                    (viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1] as CartPaidList.ListBean.Goods).isCenter =
                        false
                    for (j in 0 until cartPaidList.list[i].goodsList.size) {
                        // Row flags: the last of several goods gets isLast, the ones between get
                        // isCenter, and the first gets neither. For 3 goods: [none, center, last,
                        // bottom]. A single good gets isLast true and isCenter false.
                        if (j == cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isLast =
                                true
                        }
                        if (j != 0 && j != cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isCenter =
                                true
                        }
                        if (cartPaidList.list[i].goodsList.size == 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isLast =
                                true
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isCenter =
                                false
                        }
                        viewModel.cartPaidListDialog.add(cartPaidList.list[i].goodsList[j])
                        if (j == cartPaidList.list[i].goodsList.size - 1) {
                            viewModel.cartPaidListDialog.add(CartPaidList.ListBean.Goods().apply {
                                this.isBottom = true
                            })
                        }
                    }
                } else {
                    for (j in 0 until cartPaidList.list[i].goodsList.size) {
                        // Only the first row of a new group carries the group's isSelected. The
                        // selection observer later relies on rows with a non-empty isSelected.
                        if (j == 0) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isSelected =
                                cartPaidList.list[i].isSelected
                        }
                        if (j == cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isLast =
                                true
                        }
                        if (j != 0 && j != cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isCenter =
                                true
                        }
                        if (cartPaidList.list[i].goodsList.size == 1) {
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isLast =
                                true
                            (cartPaidList.list[i].goodsList[j] as CartPaidList.ListBean.Goods).isCenter =
                                false
                        }
                        viewModel.cartPaidListDialog.add(cartPaidList.list[i].goodsList[j])
                        if (j == cartPaidList.list[i].goodsList.size - 1) {
                            viewModel.cartPaidListDialog.add(CartPaidList.ListBean.Goods().apply {
                                this.isBottom = true
                            })
                        }
                    }
                }
            }
            // The first page opens the dialog. Later pages only push the grown list into it, until
            // a cart refresh clears isDialogOpen again.
            if (!viewModel.isDialogOpen) {
                viewModel.isDialogOpen = true
                BaseDialog.showCartPaidList(
                    activity,
                    cartPaidList,
                    viewModel.cartPaidListDialog,
                    null,
                    null,
                    object : OnPopupActionCallback {},
                    { _, _, _, _ -> },
                    { }
                )
            } else {
                BaseDialog.showCartPaidListData(cartPaidList, viewModel.cartPaidListDialog)
            }
        }


        // The arrow is set to up whatever value arrives.
        viewModel.liveDataDetailSendOpenOrClose.observe(this) {
            binding.ivDiscountArrow.setBackgroundResource(R.drawable.common_arrow_up_f40f0f)
        }



        //定金提货单返回数据
        viewModel.orderBeanData.observe(this) {
            // A non-null result opens deposit order confirmation with the submit list as JSON. A
            // null result stops refreshing, or reloads the cart and its recommendation paging when
            // isEdit is true.
            if (it != null) {
                ARouter.getInstance().build("/deposit/DepositNotarizeOrderActivity")
                    .withString("cartSubmitBeanJson", Gson().toJson(cartSubmitBeanList))
                    .withString("depositNotarizeOrderBean", Gson().toJson(it)).navigation()
            } else {
                if (!viewModel.isEdit) {
                    finisRefresh()
                } else {
                    initData()
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                }
            }
        }



        // Applies a deposit selection result to the open dialog's summary and rows.
        viewModel.liveDataDepSelectedBean.observe(this) {
            viewModel.cartPaidList.selectedTip = it.selectedTip
            viewModel.cartPaidList.selectedAll = it.selectedAll
            viewModel.cartPaidList.shows.amount = it.selectedFinalPaymentAmount
            // Nothing selected and no depNoInfo: isSelected is reset to "0" only on rows that
            // already had a value. showEstimatePrice goes to "0" on every row, including bottom
            // markers.
            if (!it.selectedAll && it.depNoInfo.size == 0) {
                for (i in 0 until viewModel.cartPaidListDialog.size) {
                    if (!TextUtils.isEmpty(
                            (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).isSelected
                        )
                    ) {
                        (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).isSelected =
                            "0"
                    }
                    (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).showEstimatePrice =
                        "0"
                }
            } else {
                // Rows are matched on depNo plus skuId, and every field is copied from the
                // matching good. Rows with no match keep their old values. Cost grows as rows ×
                // groups × goods per group.
                for (i in 0 until viewModel.cartPaidListDialog.size) {
                    for (j in 0 until it.depNoInfo.size) {
                        for (k in 0 until (it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList.size) {
                            if ((viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).depNo == (it.depNoInfo[j] as DepSelectedBean.DepNoInfo).depNo && (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).skuId == ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).skuId) {
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).aIcon =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).aIcon
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).bIcon =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).bIcon
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).buyNum =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).buyNum
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).currentPrice =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).currentPrice
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).depNo =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).depNo
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).depSubNo =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).depSubNo
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).depositAmount =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).depositAmount
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).goodsIconBanner =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).goodsIconBanner
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).goodsName =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).goodsName
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).icon =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).icon
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).itemPromotionIcon =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).itemPromotionIcon
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).skuCode =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).skuCode
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).specification =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).specification
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).unitName =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).unitName
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).showEstimatePrice =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).showEstimatePrice
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).estimateWord =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).estimateWord
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).estimatedPrice =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).estimatedPrice
                                (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).multiPriceWord =
                                    ((it.depNoInfo[j] as DepSelectedBean.DepNoInfo).goodsList[k] as CartPaidList.ListBean.Goods).multiPriceWord
                                // isSelected is overwritten only where it was non-empty, which is
                                // the first row of each group, so other rows never take a
                                // selection state.
                                if (!TextUtils.isEmpty(
                                        (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).isSelected
                                    )
                                ) {
                                    (viewModel.cartPaidListDialog[i] as CartPaidList.ListBean.Goods).isSelected =
                                        (it.depNoInfo[j] as DepSelectedBean.DepNoInfo).isSelected
                                }
                            }
                        }
                    }
                }
            }
            // The dialog is redrawn in both branches, after the rows are updated.
            BaseDialog.showCartPaidListData(
                viewModel.cartPaidList,
                viewModel.cartPaidListDialog
            )
        }



        viewModel.liveDataRecommendNum.observe(this) {
            // count must be numeric: a non-empty, non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(it.count) && Integer.parseInt(it.count) > 0) {
                binding.groupRecommendGoods.visibility = View.VISIBLE
                binding.tvRecommendTag.text = Html.fromHtml(it.msg)

                // recommendedNo and lastId are replaced only by non-empty values, so earlier ones
                // survive otherwise.
                if (!TextUtils.isEmpty(it.recommendedNo)) {
                    setRecommendedNo(it.recommendedNo)
                }
                if (!TextUtils.isEmpty(it.lastId)) {
                    setLastId(it.lastId)
                }

                var map = HashMap<String, Any>()
                // The exposure event is sent with an empty parameter map each time the notice
                // shows.
                QtTrackAgent.onEventObject(
                    mContext,
                    "cp_recomm_notice_exp",
                    map,
                    PageEnum.cart_page.toString()
                )

            } else {
                binding.groupRecommendGoods.visibility = View.GONE
            }
        }

    }

}
