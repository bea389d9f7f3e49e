/*
 * Displays one bill-detail record whose kind and id arrive as routed extras, and fills the screen
 * from view-model LiveData. initialize copies mType and mId into the view model, requests the
 * data, wires clicks and then registers observers. LiveData hands the latest value to an observer
 * once it subscribes. The detail observer lays out either the mType 0 screen or a recharge-style
 * screen. The goods observer is fed only when mType is 0 and fills the related order's picture
 * strip. Tapping the order number or the view-order link routes to another screen chosen by
 * showType.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityBillDetailBinding
import com.elvatro.user.databinding.UserInvoiceOrderListItemImgBinding
import com.elvatro.user.entity.UserBillDetailBean
import com.elvatro.user.viewmodel.UserMyBalanceViewModel

@Route(path = "/user/UserBillDetailActivity")
class UserBillDetailActivity : ElvaTroMVVMActivity<UserActivityBillDetailBinding, UserMyBalanceViewModel>() {
    @JvmField
    var mType: Int = 0

    @JvmField
    var mId: String = ""

    @JvmField
    var showType: Int = 0

    @JvmField
    var relatedNo: String = ""

    /**
     * Holds the most recent detail delivered by billDetailBeanLiveData.
     */
    var userBillDetailBean: UserBillDetailBean? = null

    override fun createViewModel(): UserMyBalanceViewModel = UserMyBalanceViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // getBillDetail takes no arguments, so the tab and the id are handed to the view model
        // here, before initData calls it.
        viewModel.mTabSelect = mType
        viewModel.mBillDetailId = mId

        // Only 0 and 1 set a title. Any other mType leaves the title view as the layout defines
        // it.
        when (mType) {
            0 -> binding.clUserCommonTitle.tvUserTitle.text = "账单详情"
            1 -> binding.clUserCommonTitle.tvUserTitle.text = "充值详情"
        }
        binding.tvCallPhone.setDrawablesIcon(16, 17, 2, R.drawable.common_phone_f40f0f, 2)
        initData()
        initOnClick()
        createObserver()
    }

    private fun createObserver() {
        viewModel.billDetailBeanLiveData.observe(this) {
            userBillDetailBean = it
            // mType 0 shows balance-trade fields. Every other value takes the recharge branch.
            if (mType == 0) {
                // An fundDirection other than IN or OUT leaves the amount text and colour
                // untouched. IN gets an explicit plus sign, while OUT shows the amount exactly as
                // given.
                when (it.fundDirection) {
                    "IN" -> {
                        binding.tvUserMoney.text = "+" + it.showTradeAmount
                        binding.tvUserMoney.setTextColor(getColor(R.color.common_f40f0f))
                    }
                    "OUT" -> {
                        binding.tvUserMoney.text = it.showTradeAmount.toString()
                        binding.tvUserMoney.setTextColor(getColor(R.color.common_757575))
                    }
                }
                binding.tvUserStatus.text = it.tradeTypeName + "余额"
                // The link shows only for a non-empty bizOrderNo on a trade that is not RECHARGE.
                // For example, tradeType RECHARGE hides it even when a number is present.
                binding.tvUserOrderNo.visible(it.bizOrderNo?.isNotNullOrEmpty() == true && it.tradeType != "RECHARGE")
                binding.tvUserOrderNo.text = it.bizOrderNo
                binding.tvUserOrderNo.setDrawablesIcon(14, 14, 3, R.drawable.common_arrow_right_f40f0f, 2)
                binding.tvUserMoneyTotal.text = it.showBalanceAfterTrade
                binding.tvUserContent1.text = it.tradeTypeName + "时间"
                binding.tvUserTime.text = it.tradeTime
                binding.tvUserRemark.text = it.remark
                // Recharge rows never show in this layout. The order card is hidden for RECHARGE
                // trades, matching the order-number rule above.
                binding.groupUserRechargeOrder.gone()
                binding.clUserContentOrder.visible(it.tradeType != "RECHARGE")
            } else {
                // Hides the order-detail group and shows the recharge rows. tvUserOrderNo is also
                // hidden, so jump cannot start from it on this screen.
                binding.groupUserOrderDetail.gone()
                binding.groupUserRechargeOrder.visible()
                binding.clUserContentOrder.visible()
                binding.tvUserMoney.text = if (it.payStatus == 3) "+" + it.payMoney else "+" + it.payMoney
                binding.tvUserMoney.setTextColor(getColor(R.color.common_f40f0f))
                binding.tvUserStatus.text = it.action
                binding.tvUserOrderNo.gone()
                binding.tvUserContent.text = "状态"
                binding.tvUserMoneyTotal.text = it.payStatusName
                binding.tvUserContent1.text = "充值时间"
                binding.tvUserTime.text = it.createTime
                binding.tvUserRemark.text = it.remarks
                binding.tvUserPayer.text = it.payMan
                binding.tvUserPayAccount.text = it.bankName + " " + it.bankAmount
            }
        }

        // Emits only after getOrderGoodsInfo runs, which initData calls only when mType is 0.
        viewModel.orderGoodsInfoBeanLiveData.observe(this) {
            binding.groupUserOrderDetail.visible()
            binding.tvUserViewOrder.setDrawablesIcon(14, 13, 3, R.drawable.common_arrow_right_757575, 2)
            binding.tvUserOrderNumber.text = "订单号：" + it.relatedNo
            // Clearing first keeps a repeated emission from appending duplicate thumbnails.
            binding.llUserOrderMoreItem.removeAllViews()
            it.goodsInfo?.forEach { bean ->
                val view = UserInvoiceOrderListItemImgBinding.inflate(LayoutInflater.from(this))
                view.viewBottomBg.gone()
                ImageUtil.showRoundPic(this, bean.goodsPicture!!, view.ivUserImg, 8)
                view.root.setPadding(0, 0, 8, 0)
                binding.llUserOrderMoreItem.addView(view.root)
            }
            // With showType 6 the order card is hidden again, even though its contents were just
            // filled.
            if (showType == 6) {
                binding.clUserContentOrder.visible(false)
            }
        }
    }

    private fun initData() {
        viewModel.getBillDetail()
        // Goods info is requested only for mType 0, the only layout that can show the order card.
        if (mType == 0) {
            viewModel.getOrderGoodsInfo(showType, relatedNo)
        }
    }

    private fun initOnClick() {
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { finish() }
        binding.tvCallPhone.clickNoRepeat {
            BaseDialog.contactCustomerServiceDialog(this)
        }
        // Both order links share jump, so the destination depends only on showType.
        binding.tvUserOrderNo.clickNoRepeat {
            jump()
        }
        binding.tvUserViewOrder.clickNoRepeat {
            jump()
        }
    }

    /**
     * Routes by showType. Values 6 and 4 pass the text currently shown in tvUserOrderNo, which the
     * detail observer sets from bizOrderNo, so that argument depends on the detail having loaded.
     * Any other value passes relatedNo together with showType.
     */
    fun jump() {
        //充值
        if (showType == 6) {
            //跳转充值列表
            ARouter.getInstance().build("/deposit/DepositSubListActivity")
                .withString("depNo", binding.tvUserOrderNo.text.toString())
                .navigation()
        }
        else if (showType == 4) {//进入售后详情
            ARouter.getInstance().build("/order/ServiceDetailActivity")
                .withString("afterSalesNo", binding.tvUserOrderNo.text.toString())
                .navigation()
        }
        else {
            ARouter.getInstance()
                .build("/order/OrderListDetailActivity")
                .withInt("showType", showType)
                .withString("displayNumber", relatedNo)
                .navigation()
        }
    }

}
