/*
 * Shows one after-sale service order, identified by afterSalesNo, and lets the user close it,
 * confirm receipt, contact service or play attached media. Each onResume asks the view model for
 * the details. The serviceDetail observer then rebuilds every section from the result: refund,
 * countdown, buttons, goods, problem media, parts, contacts, addresses, logistics and refund HTML.
 * Containers are cleared before rows are added, so repeated fetches never duplicate rows. Action
 * strings from the buttons pass through buttonAction, which asks for confirmation and then calls
 * the view model. A countdown built from infoCard.expireTime fetches again when it ends, and
 * onPause cancels it.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.buttonExt
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.default
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.initButtonExt
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.entity.im.CardAsOrderMessage
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.image.GlideApp
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.R
import com.elvatro.order.after_sale.viewmodel.ServiceDetailViewModel
import com.elvatro.order.databinding.OrderDialogAfterSaleRefundDetailBinding
import com.elvatro.order.databinding.OrderDialogAfterSaleRefundDetailItemBinding
import com.elvatro.order.databinding.OrderServiceDetailBinding
import com.elvatro.order.databinding.OrderServicePartsItemBinding
import com.elvatro.order.databinding.OrderServiceProblemPicItemBinding
import com.elvatro.order.databinding.OrderServiceProductItemBinding

/**
 *    desc : 售后订单详情
 */
@Route(path = "/order/ServiceDetailActivity")
class ServiceDetailActivity : ElvaTroMVVMActivity<OrderServiceDetailBinding, ServiceDetailViewModel>() {
    @JvmField
    var afterSalesNo: String = ""
    /**
     * Created by the detail observer when expireTime is present; onPause cancels it and clears
     * this reference.
     */
    private var timer: FixedCountDownTimer? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.ivUserBack.setOnClickListener {
            onBackPressed()
        }

        // The card is built from the last goods entry only, so with three goods it describes the
        // third. A null or empty goods list sends an empty CardAsOrderMessage. The overriding
        // goToChat below rebuilds the same card and sends its own copy.
        binding.tvRightText.setOnClickListener {
            val message = if (viewModel.serviceDetailEntity.goodsList?.isNotEmpty() == true) viewModel.serviceDetailEntity.goodsList?.map {
                CardAsOrderMessage(
                    it.image,
                    viewModel.serviceDetailEntity.aftersalesNo,
                    it.goodsName,
                    it.unit,
                    it.applyNumber,
                    viewModel.serviceDetailEntity.createdAt,
                    viewModel.serviceDetailEntity.asStatus,
                    viewModel.serviceDetailEntity.asType,
                    viewModel.serviceDetailEntity.asStatusWord,
                    viewModel.serviceDetailEntity.asTypeWord
                )
            }?.lastOrNull() else CardAsOrderMessage()
            goToChat("", "", 1, Gson().toJson(message, CardAsOrderMessage::class.java), true)
        }

        // The close button only pauses the video, while back (see onBackPressed) stops playback.
        binding.closeVideo.setOnClickListener {
            binding.videoLayout.gone()
            binding.txVideoView.pause()
        }

        // Any emission shows a success toast and closes the screen.
        viewModel.actionSuccess.observe(this) {
            ToastUtils.showToast(this, "操作成功")
            finish()
        }
        // This runs for every fetch result, and fetches come from each onResume and from each
        // countdown end. That is why every dynamic container is emptied before it is filled.
        viewModel.serviceDetail.observe(this) { item ->
            if (item.refundDetail?.refundTime.isNotNullOrEmpty()) {
                // The refund card appears only when refundTime is non-empty; clClose uses the
                // opposite condition.
                binding.clRefund.visible(true)
                item.refundDetail?.let {
                    binding.tvRefundStatus.text = it.refundStatusText
                    binding.tvRefundTime.text = it.refundTime
                    binding.tvRefundMoney.text = "￥" + it.actualMoney
                    // The detail link is shown only when there is at least one destination
                    // breakdown; a null list counts as none.
                    binding.tvRefundDetail.visible(it.destinationDetails?.isNotNullOrEmpty() == true)
                    // A new full-screen popup and binding are inflated on each click, with one row
                    // per refund destination.
                    binding.tvRefundDetail.clickNoRepeat { _ ->
                        val dialogBinding = OrderDialogAfterSaleRefundDetailBinding.inflate(LayoutInflater.from(this))
                        val mFullScreenPopup = PopupFullWindowImpl(this, dialogBinding)
                        dialogBinding.apply {
                            viewEmpty.setOnClickListener { mFullScreenPopup.dismiss() }
                            ivClose.setOnClickListener { mFullScreenPopup.dismiss() }
                            tvDialogRefundMoney.text =
                                it.actualMoney.pricesSizeShow(
                                    16,
                                    22,
                                    16,
                                    com.elvatro.common.R.color.common_f40f0f,
                                    com.elvatro.common.R.color.common_f40f0f,
                                    com.elvatro.common.R.color.common_f40f0f,
                                    true, true, true
                                )
                            llRefundItem.removeAllViews()
                            it.destinationDetails?.forEach { refundItem ->
                                val orderDialogAfterSaleRefundDetailItemBinding = OrderDialogAfterSaleRefundDetailItemBinding.inflate(LayoutInflater.from(this@ServiceDetailActivity))
                                orderDialogAfterSaleRefundDetailItemBinding.apply {
                                    tvItemName.text = refundItem.destination
                                    tvItemValue.text = refundItem.refundMoney.pricesSizeShow(
                                        13,
                                        16,
                                        13,
                                        com.elvatro.common.R.color.common_212121,
                                        com.elvatro.common.R.color.common_212121,
                                        com.elvatro.common.R.color.common_212121,
                                        true, true, true
                                    )
                                }
                                llRefundItem.addView(orderDialogAfterSaleRefundDetailItemBinding.root)
                            }
                        }
                        mFullScreenPopup.show()
                    }
                }
            } else {
                binding.clRefund.visible(false)
            }
            // The close notice shows only when there is no refund time and infoCard has a
            // non-empty processDesc, so it never appears together with the refund card.
            binding.clClose.visible(item.refundDetail?.refundTime.isNullOrEmpty() && item.infoCard != null && !item.infoCard?.processDesc.isNullOrEmpty())
            binding.tvTitle.text = item.asTypeWord + item.asStatusWord
            binding.llBarterOrderNo.visible(item.barterOrderSubNo.isNotNullOrEmpty())
            binding.tvBarterOrderNo.text = item.barterOrderSubNo.default()
            binding.llBarterOrderNo.clickNoRepeat {
                // The listener is set even when the row is hidden. It opens the order detail page
                // by the barter sub-order number with showType 2.
                ARouter.getInstance().build("/order/OrderListDetailActivity").withString("displayNumber", item.barterOrderSubNo).withInt("showType", 2).navigation()
            }
            if (!item.infoCard?.expireTime.isNullOrEmpty()) {
                binding.tvTimeDown.visible()
                // expireTime is read as seconds and multiplied into milliseconds, so "3600" gives
                // 3,600,000 ms. toLong throws NumberFormatException for non-numeric text. The "1"
                // fallback is never reached, because of the non-empty check above.
                timer = FixedCountDownTimer(item.infoCard?.expireTime.default_("1").toLong() * 1000, 998).start().apply {
                    setListener(object : FixedCountDownTimer.Listener {
                        override fun onTick(millisUntilFinished: Long) {
                            val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                            // This comparison needs CalcUtil to return the day as the zero-padded
                            // string "00" when less than a day remains.
                            if (datePeriod.day == "00") {
                                //不足一天时显示时分秒，否则显示天数和小时数
                                binding.tvTimeDown.text = " 倒计时 " + datePeriod.hour + ":" + datePeriod.minute + ":" + datePeriod.second
                            } else {
                                binding.tvTimeDown.text = " 倒计时 " + datePeriod.getDayInt() + "天" + datePeriod.getHourInt() + "小时"
                            }
                            // onFinish is called directly when a tick reports zero or less, so the
                            // refresh starts without waiting for the timer's own finish callback.
                            if (millisUntilFinished <= 0) {
                                onFinish()
                            }
                        }

                        override fun onFinish() {
                            binding.tvTimeDown.text = "(已超时,正在刷新页面)"
                            // The fetch brings a new emission, and if expireTime is still set, the
                            // observer builds a new timer from it.
                            initAction()
                        }
                    })
                }
            } else {
                binding.tvTimeDown.gone()
            }
            binding.tvReturnClose.text = item.infoCard?.processDesc ?: ""//服务单关闭
            // The HTML is loaded with no base URL, so any relative links or images inside
            // doableDesc cannot resolve.
            binding.wvDoableDesc.loadDataWithBaseURL(null, item.infoCard?.doableDesc.default(), "text/html", "utf-8", null)//操作描述WebView
            //联系客服按钮
            binding.llContact.removeAllViews()
            // One TextView is created per infoCard button and appended to llContact, which was
            // cleared just above.
            if (item.infoCard?.button?.isNotEmpty() == true) {
                binding.llContact.visible()
                item.infoCard?.button?.forEach { buttonItem ->
                    val buttonTextView = TextView(this).apply {
                        text = buttonItem.text
                        setTextColorEx(R.color.common_black)
                        setTextSizeSp(14f)
                        setPadding(16.dp2px, 8.dp2px, 16.dp2px, 8.dp2px)
                        // The platform icon is chosen only when the button text contains "平台";
                        // every other button gets the message icon.
                        if (buttonItem.text?.contains("平台") == true) {
                            setDrawablesIcon(20, 20, 2, R.drawable.common_icon_platform_f40f0f, 4)
                        } else {
                            setDrawablesIcon(20, 20, 2, R.drawable.common_message_f40f0f, 4)
                        }
                        clickNoRepeat {
                            // buttonExt resolves the button's type and target and may pass an
                            // action string back. buttonAction ignores any action it does not
                            // recognise.
                            buttonExt(buttonItem.type, buttonItem.target) { action ->
                                buttonAction(action)
                            }
                        }
                    }
                    // Each button wraps its content, with 10dp horizontal and 8dp vertical
                    // margins.
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(10.dp2px, 8.dp2px, 10.dp2px, 8.dp2px)
                    buttonTextView.layoutParams = layoutParams
                    binding.llContact.addView(buttonTextView)
                }
            } else {
                binding.llContact.gone()
            }
            binding.tvServiceNo.text = item.aftersalesNo//售后单号
            binding.tvApplyTime.text = item.createdAt//申请时间
            binding.tvOrderNo.text = item.orderSubNo//订单号
            // The copy listeners are set again on each emission, so they always copy the latest
            // numbers.
            binding.tvCopyServiceNo.setOnClickListener {
                copyToClipboard(item.aftersalesNo)
                ToastUtils.showToast(this, "复制成功")
            }
            binding.tvCopyOrderNo.setOnClickListener {
                copyToClipboard(item.orderSubNo)
                ToastUtils.showToast(this, "复制成功")
            }

            //商品信息
            binding.llSkuContainer.visible(item.goodsList.isNotNullOrEmpty())
            // The rows are cleared even when the list is empty, so goods from an earlier fetch
            // never remain.
            binding.llSkuContainer.removeAllViews()
            if (!item.goodsList.isNullOrEmpty()) {
                item.goodsList?.forEach { orderItem ->
                    val orderItemView = OrderServiceProductItemBinding.inflate(LayoutInflater.from(this))
                    orderItemView.apply {
                        // A null image URL is passed to showPic as an empty string.
                        ImageUtil.showPic(
                            this@ServiceDetailActivity,
                            orderItem.image.default_(""),
                            ivSkuImage
                        )
                        tvSkuName.text = orderItem.goodsName
                        tvSkuCode.text = "商品编码：" + orderItem.skuCode
                        // For example, applyNumber 2 gives "数量：2；".
                        tvCount.text = "数量：" + orderItem.applyNumber + "；"
                        tvUnit.text = "单位：" + orderItem.unit
                    }
                    binding.llSkuContainer.addView(orderItemView.root)
                }
            }

            //问题信息
            binding.llMediaContainer.removeAllViews()
            // apply returns the issue itself, so the run branch below only runs when issue is
            // null.
            item.issue?.apply {
                // The whole problem card is hidden only when reason, description and attachments
                // are all empty.
                if (description.isNullOrEmpty() && reasonText.isNullOrEmpty() && attached.isNullOrEmpty()) {
                    binding.clProblem.gone()
                } else {
                    binding.clProblem.visible()
                    if (reasonText.isNotNullOrEmpty()) {
                        binding.tvProblemReason.text = reasonText
                        binding.tvProblemReasonText.visible()
                        binding.tvProblemReason.visible()
                    } else {
                        binding.tvProblemReasonText.gone()
                        binding.tvProblemReason.gone()
                    }
                    if (description.isNotNullOrEmpty()) {
                        binding.tvProblem.text = description
                        binding.tvProblemText.visible()
                        binding.tvProblem.visible()
                    } else {
                        binding.tvProblemText.gone()
                        binding.tvProblem.gone()
                    }
                    if (attached.isNotNullOrEmpty()) {
                        binding.tvMediaText.visible()
                        binding.hsvMedia.visible()
                    } else {
                        binding.tvMediaText.gone()
                        binding.hsvMedia.gone()
                    }
                    // Each attachment gets a tile. Types other than "image" and "video" are still
                    // added, with no picture loaded.
                    attached?.forEach {
                        val orderItemView = OrderServiceProblemPicItemBinding.inflate(LayoutInflater.from(this@ServiceDetailActivity))
                        // The play marker starts hidden and is shown only in the video branch.
                        orderItemView.ivVideo.gone()
                        when (it.type) {
                            "image" -> {
                                ImageUtil.showPic(this@ServiceDetailActivity, it.src, orderItemView.ivImage)
                                orderItemView.ivImage.setOnClickListener { _ ->
                                    val media = LocalMedia()
                                    media.path = it.src
                                    PictureSelectorUtil.showZoomPic(this@ServiceDetailActivity, arrayListOf(media), false){

                                    }
                                }
                            }

                            "video" -> {
                                //视频
                                GlideApp
                                    .with(this@ServiceDetailActivity)
                                    .setDefaultRequestOptions(
                                        RequestOptions()
                                            .frame(0)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                    .load(it.src)
                                    .into(orderItemView.ivImage)

                                // The thumbnail loaded above is the video's frame at time 0,
                                // center-cropped and disk-cached; this marker sits on top of it.
                                orderItemView.ivVideo.visible()
                                // A tap opens the full-screen overlay and starts playing this
                                // attachment's source.
                                orderItemView.ivImage.setOnClickListener { _ ->
                                    binding.videoLayout.visible()
                                    binding.txVideoView.start(it.src, true)
                                }
                            }
                        }
                        // The tile is added whatever the attachment type.
                        binding.llMediaContainer.addView(orderItemView.root)
                    }
                }
            } ?: kotlin.run {
                binding.clProblem.gone()
            }
            //配件单
            binding.llParts.visible(item.repairInfo?.partsList.isNullOrEmpty().not())
            binding.llPartsContainer.removeAllViews()
            item.repairInfo?.partsList?.forEach {
                val orderItemView = OrderServicePartsItemBinding.inflate(LayoutInflater.from(this))
                orderItemView.tvName.text = it.partName
                // For example, useCount 2 with unit "个" gives "2 个".
                orderItemView.tvCount.text = "${it.useCount} ${it.unit}"
                binding.llPartsContainer.addView(orderItemView.root)
            }
            //联系人
            run call@{
                binding.tvContactName.text = item.liaison
                binding.tvCallContact.text = item.mobile
                // A tap does nothing when mobile is null or empty; otherwise it opens the contact
                // dialog with that number.
                binding.llCallLiaison.setOnClickListener {
                    if (item.mobile.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    BaseDialog.contactCustomerServiceDialog(this@ServiceDetailActivity, item.mobile)
                }
            }
            //寄件信息
            run send@{
                // The pickup card shows whenever pickupAddress exists, but its phone group shows
                // only when the mobile is non-empty.
                item.pickupAddress?.apply {
                    binding.clSend.visible()
                    binding.pickUpGroup.visible(this.mobile.isNotNullOrEmpty())
                    // The contact row's vertical padding is set to 8dp only in this branch.
                    binding.llCallLiaison.setPadding(0, 8.dp2px, 0, 8.dp2px)

                    binding.tvContact.text = this.consignee
                    binding.tvContactMobile.text = this.mobile
                    binding.tvContactAddress.text = this.address
                } ?: kotlin.run {
                    binding.clSend.gone()
                }
            }
            //售后商品返回地址
            item.postAddress?.apply {
                // The return-address card is shown only when a consignee name is present.
                binding.clBack.visible(this.consignee.isNullOrEmpty().not())
                binding.tvBackContact.text = this.consignee
                binding.tvBackContactMobile.text = this.mobile
                binding.tvBackContactAddress.text = this.address
            } ?: kotlin.run {
                binding.clBack.gone()
            }
            //物流单号
            run logistics@{
                item.expressInfo?.apply {
                    // The logistics row depends on expressNo alone; the company name is set but
                    // does not affect visibility.
                    binding.llLogistics.visible(this.expressNo.isNullOrEmpty().not())
                    binding.tvLogisticCompany.text = expressCo
                    binding.tvLogisticNo.text = expressNo
                }
                    ?: kotlin.run {
                        binding.llLogistics.gone()
                    }
            }
            //退货超时提醒
            if (item.returnOvertimeTips.isNotNullOrEmpty()) {
                // The tip shows only for a non-empty returnOvertimeTips and is hidden otherwise,
                // so it never outlives a later fetch.
                binding.tvBackOverTimeTip.text = item.returnOvertimeTips
                binding.tvBackOverTimeTip.visible()
            } else {
                binding.tvBackOverTimeTip.gone()
            }
            // initButtonExt fills the bottom panel from item.button and sends each resulting
            // action to buttonAction.
            initButtonExt(binding.llButtonPanel, item.button) {
                buttonAction(it)
            }

            // Refund HTML is loaded only when refundInfo is non-empty; otherwise the section is
            // hidden.
            if (item.refundInfo.isNullOrEmpty().not()) {
                binding.llRefund.visible()
                binding.wvRefund.loadDataWithBaseURL(null, item.refundInfo ?: "", "text/html", "utf-8", null)//退款信息WebView
            } else {
                binding.llRefund.gone()
            }
        }
    }

    /**
     * The fetch runs on every resume, which also recreates the countdown that onPause cancelled.
     */
    override fun onResume() {
        super.onResume()
        initAction()
    }

    /**
     * The local message shadows the message parameter and cardStates is replaced by 1, so the
     * caller's card JSON and state are not used. Only storeCode, storeName and isCustomerService
     * pass through.
     */
    override fun goToChat(
        storeCode: String,
        storeName: String,
        cardStates: Int,
        message: String,
        isCustomerService: Boolean
    ) {
        val message = if (viewModel.serviceDetailEntity.goodsList?.isNotEmpty() == true) {
            viewModel.serviceDetailEntity.goodsList?.map {
                CardAsOrderMessage(
                    it.image,
                    viewModel.serviceDetailEntity.aftersalesNo,
                    it.goodsName,
                    it.unit,
                    it.applyNumber,
                    viewModel.serviceDetailEntity.createdAt,
                    viewModel.serviceDetailEntity.asStatus,
                    viewModel.serviceDetailEntity.asType,
                    viewModel.serviceDetailEntity.asStatusWord,
                    viewModel.serviceDetailEntity.asTypeWord
                )
            }?.lastOrNull()
        } else CardAsOrderMessage()
        super.goToChat(storeCode, storeName, 1, Gson().toJson(message, CardAsOrderMessage::class.java), isCustomerService)
    }

    /**
     * Only the close and confirm-receipt actions do anything, and each waits for a confirm dialog.
     * Both use the injected afterSalesNo, not the number in the fetched item.
     */
    fun buttonAction(action: String) {
        when (action) {
            "button:as-close" -> {
                BaseDialog.showConfirmDialog(this, "确认关闭售后单？", "") {
                    viewModel.closeServiceOrder(afterSalesNo)
                }
            }
            "button:as-customer-receipt"->{
                BaseDialog.showConfirmDialog(this, "是否确认收货？", "") {
                    viewModel.confirmReceiveGoods(afterSalesNo)
                }
            }
        }
    }

    /**
     * When the video overlay is open, back hides it and stops playback instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.videoLayout.visibility == View.VISIBLE) {
            binding.videoLayout.gone()
            binding.txVideoView.stopPlay(true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called from onResume and from the countdown's finish; the result reaches the serviceDetail
     * observer.
     */
    fun initAction() {
        viewModel.getServiceDetail(afterSalesNo)
    }


    override fun createViewModel() = ServiceDetailViewModel()

    /**
     * The player is destroyed before super.onDestroy, while the binding is still usable.
     */
    override fun onDestroy() {
        //销毁播放器
        binding.txVideoView.destroy()
        super.onDestroy()
    }

    /**
     * Playback pauses only if it is running. The timer is cancelled and cleared so that the next
     * detail emission after resume starts a fresh one.
     */
    override fun onPause() {
        super.onPause()
        if (binding.txVideoView.isPlaying()) binding.txVideoView.pause()
        timer?.cancel()
        timer = null
    }
}
