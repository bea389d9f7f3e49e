/*
 * Shows a deposit order confirmation screen built from an order JSON passed in through the router.
 * initialize sets up observers, clicks and the adapter, then parses depositNotarizeOrderBean into
 * orderBeanData. The orderBeanData observer rebuilds the goods groups, stores the agreement URL
 * and shows the amount to pay. Submitting needs the agreement checkbox ticked and a non-empty
 * buyable group. The view model's createData result then either lists goods that cannot be bought,
 * with a retry through getPreCreateOrderData, or shows a pay notice that routes to the payment
 * screen.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.bean.BuyGroup
import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.common.dialog.bean.GoodsBean
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.common.widget.tagtextview.makeTextClick
import com.elvatro.core.util.ToastUtils
import com.elvatro.deposit.R
import com.elvatro.deposit.adapter.DepositNotarizeOrderAdapter
import com.elvatro.deposit.databinding.DepositOrderNotarizeActivityBinding
import com.elvatro.deposit.viewmodel.DepositNotarizeOrderViewModel

@Route(path = "/deposit/DepositNotarizeOrderActivity")
class DepositNotarizeOrderActivity : ElvaTroMVVMActivity<DepositOrderNotarizeActivityBinding, DepositNotarizeOrderViewModel>() {
    /**
     * Order JSON assigned by the router injector before initialize reads it at the end of setup.
     */
    @JvmField
    var depositNotarizeOrderBean="";
    /**
     * Cart JSON kept only to resend through getPreCreateOrderData when the user confirms the
     * dialog listing goods that cannot be bought.
     */
    @JvmField
    var cartSubmitBeanJson = ""
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    private var itemList: MutableList<BuyGroup> = mutableListOf()

    /**
     * Flipped by the checkbox and forced to true when the agreement popup is confirmed; submit
     * checks it first.
     */
    private var isAgreementCheck = false

    private var agreementUrl = ""

    /**
     * The observers and the adapter are wired before the parsed order is assigned, so the first
     * emission fills the list the adapter already holds.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        initLiveData()
        initAction()
        binding.rvNotarizeOrder.adapter =
            DepositNotarizeOrderAdapter(itemList).apply {
                // position indexes itemList, whose rows are the group beans; buyable groups open
                // the goods popup and the others open the cannot-buy popup.
                setOnItemChildClickListener { _, _, position ->
                    val data = itemList[position]
                    if (data.isCanBuy) {
                        viewModel.popManage.showGoods(
                            this@DepositNotarizeOrderActivity,
                            GoodsGroup().apply {
                                // A null goodsList falls back to an empty list so the popup still
                                // opens.
                                goodsList = (data.goodsList ?: mutableListOf()) as MutableList<GoodsBean>
                                kindCount = data.totalKindCount
                            },
                            data.totalKindCount, null, null, object : OnPopupActionCallback {
                                override fun onOpen() {}
                                override fun onClose() {}
                            }, {}, {}
                        ).show()
                    } else {
                        viewModel.popManage.showNoBuyGoods(this@DepositNotarizeOrderActivity, data.goodsList?: mutableListOf(), data.totalKindCount, null, null, object : OnPopupActionCallback {
                            override fun onOpen() {}
                            override fun onClose() {}
                        }, {}, {}).show()
                    }
                }
            }
        binding.rvNotarizeOrder.layoutManager = LinearLayoutManager(this)
        viewModel.orderBeanData.value = Gson().fromJson(depositNotarizeOrderBean,DepositNotarizeOrderBean::class.java)
    }

    private fun initLiveData() {
        viewModel.orderBeanData.observe(this) {
            if(!TextUtils.isEmpty(it.tipToast)) {
                // Uses the configured tipToastTime when it is non-empty, otherwise 2000.
                var time = if(!TextUtils.isEmpty(CacheUtil.getConfigText("tipToastTime"))) CacheUtil.getConfigText("tipToastTime").toInt() else 2000
                ToastUtils.showToast(mContext, it.tipToast, 0, 0, 0, time)
            }
            // Rebuilt on each emission, cannot-buy group first: with both groups non-empty the
            // rows are [noBuyGroup, canBuyGroup]; an empty or null group adds no row.
            itemList.clear()

            if(it.noBuyGroup != null &&  it.noBuyGroup?.goodsList!= null && it.noBuyGroup?.goodsList!!.isNotEmpty()) {
                it.noBuyGroup!!.isCanBuy = false
                itemList.add(it.noBuyGroup!!)
            }
            if(it.canBuyGroup != null && it.canBuyGroup?.goodsList != null && it.canBuyGroup?.goodsList!!.isNotEmpty())  {
                it.canBuyGroup!!.isCanBuy = true
                itemList.add(it.canBuyGroup!!)
            }

            // An empty URL leaves the previously stored agreementUrl in place.
            if(it.agreementUrl.isNullOrEmpty()) {
            } else {
                agreementUrl = (it.agreementUrl).default_("")
            }
            binding.rvNotarizeOrder.adapter?.notifyDataSetChanged()
            // A missing needPay is shown as "0", with sizes 14, 18 and 14 and the same red color
            // for every part.
            binding.tvZhifuPrice.text = it.paymentAmountList?.needPay.default_("0").pricesSizeShow(14,18,14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                true,
                true,
                true
            )
        }
        viewModel.createData.observe(this) {
            // A non-empty noBuyGoods result means creation stopped on goods that cannot be bought;
            // confirming re-runs the pre-create step with the saved cart JSON.
            if(!it.noBuyGoods.isNullOrEmpty()){
                viewModel.popManage.depositOpenNoBuyGoodsDialog(
                    this,
                    it.noBuyGoods ?: mutableListOf(),
                    null,
                    null,
                    object : OnPopupActionCallback {
                        override fun onOpen() {}
                        override fun onClose() { }
                    },onConfirm = {
                        viewModel.getPreCreateOrderData(cartSubmitBeanJson)
                    }, onCancel = {})
            } else {
                // Otherwise shows the pay notice; confirming routes to the payment screen with
                // combinePayNumber and scene type "6", and the cart is flagged for refresh.
                BaseDialog.showTipsDialog(
                    this,
                    TipsDialogConfig("", it.payNotice, "知道了", isSingleBtn = true, isOutSideDismiss = false),
                    isLayout = false, onConfirm = {
                        ARouter.getInstance()
                            .build("/pay/PaySelectWayActivity")
                            .withString("combinePayNumber", it.combinePayNumber)
                            .withString("sceneType", "6")
                            .navigation()
                    },
                    onCancel = {

                    })
                CacheUtil.setShoppingCartRefresh(true)
            }
        }
    }

    private fun initAction() {
        binding.ivCollectBack.setOnClickListener {
            finish()
        }
        // The icon is the only display of the checkbox state, so each toggle swaps the drawable to
        // match.
        binding.ivCheck.setOnClickListener {
            isAgreementCheck = !isAgreementCheck
            if (isAgreementCheck) {
                binding.ivCheck.setImageResource(R.drawable.common_selected)
            } else {
                binding.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        }

        // Makes the agreement title inside the text clickable so it opens the agreement popup.
        binding.tvReadAgreement.run {
            makeTextClick(
                ResourcesCompat.getColor(
                    resources,
                    R.color.common_F40F0F,
                    theme
                ),
                arrayOf("《示例平台定金购商品定金支付协议》" to View.OnClickListener {
                    popWindow.show()
                })
            )
        }
        // The checkbox is checked before the goods, so an unticked box never reaches the goods
        // check or createDepositOrder.
        binding.tvSubmit.clickNoRepeat {
            if (isAgreementCheck) {
                if(viewModel.orderBeanData.value?.canBuyGroup == null ||  viewModel.orderBeanData.value?.canBuyGroup?.goodsList == null
                    || viewModel.orderBeanData.value?.canBuyGroup?.goodsList!!.isEmpty())  {
                    ToastUtils.showToast(this,"没有可付定金的商品")
                } else {
                    viewModel.createDepositOrder()
                }
            } else {
                ToastUtils.showToast(this,"请先阅读并同意协议")
                // The popup is opened only when an agreement URL is known and it is not already
                // showing; in every other case a toast is shown.
                if (agreementUrl.isNotEmpty() && !popWindow.isShowing) {
                    popWindow.show()
                }else {
                    ToastUtils.showToast(this,"定金购商品定金支付协议查看失败")
                }
            }
        }
    }

    override fun createViewModel(): DepositNotarizeOrderViewModel = DepositNotarizeOrderViewModel()

    /**
     * 弹出协议弹窗
     */
    private val popWindow by lazy {
        // Built on first access and passed the agreementUrl held at that moment; its confirm
        // action ticks the checkbox and its icon.
        viewModel.popManage.showDepositOrderAgreement(
            this,
            agreementUrl,
            {
                isAgreementCheck = true
                binding.ivCheck.setImageResource(R.drawable.common_selected)
            },
            {}
        )
    }

}
