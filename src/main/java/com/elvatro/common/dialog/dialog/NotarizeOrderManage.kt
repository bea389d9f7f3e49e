/*
 * Builds and wires the full-window popups of an order-confirmation flow: delivery method choice,
 * goods and discount lists, unavailable goods, coupons, cancel reasons, pickup code, notices,
 * unpaid-balance orders and agreement pages. Most methods inflate a view binding, wrap it in a
 * PopupFullWindowImpl (with the given animations and callback where the method takes them), fill
 * it from the passed beans and attach tap handlers that call the caller's lambdas and dismiss the
 * popup. Most selection state lives in local vars captured by those handlers, or in the beans
 * themselves, which the handlers mutate. The coupon popup differs: showCoupon keeps its views,
 * adapter and lists in instance fields so that setCouponData can later refresh the same popup
 * after the caller recomputes discounts. Some methods return the popup for the caller to show,
 * while others call show() themselves.
 */
package com.elvatro.common.dialog.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.adapter.DepositNotarizeOrderNoBuySubAdapter
import com.elvatro.common.adapter.NotarizeOrderBuyAdapter
import com.elvatro.common.adapter.NotarizeOrderCouponAdapter
import com.elvatro.common.adapter.NotarizeOrderDynamicDialogAdapter
import com.elvatro.common.adapter.NotarizeOrderNoBuyAdapter
import com.elvatro.common.adapter.NotarizeUnpayOrderAdapter
import com.elvatro.common.databinding.CommonDialogDepositOrderAgreementBinding
import com.elvatro.common.databinding.CommonDialogDepositOrderAgreementTitleBinding
import com.elvatro.common.databinding.CommonNotarizeOrderCouponBinding
import com.elvatro.common.databinding.CommonNotarizeOrderDistributionBinding
import com.elvatro.common.databinding.CommonNotarizeOrderDynamicBinding
import com.elvatro.common.databinding.CommonNotarizeOrderGoodsBinding
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsBinding
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsSubBinding
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsSubTwoBinding
import com.elvatro.common.databinding.CommonOrderCancelConfigBinding
import com.elvatro.common.databinding.CommonOrderDialogHtmlTipsBinding
import com.elvatro.common.databinding.CommonOrderDialogSpotFirstDeliveryBinding
import com.elvatro.common.databinding.CommonOrderDialogTipsBinding
import com.elvatro.common.databinding.CommonPickupCodeBinding
import com.elvatro.common.databinding.CommonUnfinalpayOrderListDialogBinding
import com.elvatro.common.dialog.bean.Coupon
import com.elvatro.common.dialog.bean.CouponList
import com.elvatro.common.dialog.bean.CouponXX
import com.elvatro.common.dialog.bean.DeliveryMethod
import com.elvatro.common.dialog.bean.DiscountSku
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.dialog.bean.OrderCancelConfigBean
import com.elvatro.common.dialog.bean.OrderCreateBean
import com.elvatro.common.dialog.bean.OutstandingPaymentBean
import com.elvatro.common.dialog.bean.ShowSelfliftInfoBean
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.default
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.tagtextview.setSpecificTextColor
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Only the coupon fields below persist between calls. Each showCoupon call overwrites them, so one
 * instance drives at most one coupon popup at a time, while the other popups keep all their state
 * in locals and beans.
 */
class NotarizeOrderManage() {

    /**
     * Set by showCoupon and read with !! by setCouponData and the coupon handlers, so
     * setCouponData must not run on an instance before showCoupon has filled these views.
     */
    var tvCoupon: TextView? = null
    var tvNoCoupon: TextView? = null
    var tvCouponPrice: TextView? = null
    var tvRecommend: TextView? = null
    var tvCouponPriceMsg: TextView? = null
    var group_recommend: Group? = null
    var rvList: RecyclerView? = null
    var notarizeOrderCouponAdapter: NotarizeOrderCouponAdapter? = null
    /**
     * Backing list handed to the coupon adapter at creation; its contents are replaced in place
     * when a tab is tapped or data is refreshed, and the adapter is then told to redraw.
     */
    var couponNewList: MutableList<Coupon> = mutableListOf()
    /**
     * Latest CouponList passed to setCouponData. The tab handlers read it, so switching tabs after
     * a recompute shows the refreshed lists rather than the ones showCoupon started with.
     */
    var couponListNewData: CouponList = CouponList()
    /**
     * rlView is the loading overlay and ivGif holds its animation; a coupon tap or a
     * recommendation tap shows it, and the next setCouponData call hides it.
     */
    var rlView: RelativeLayout? = null
    var ivGif: ImageView? = null

    /**
     * Delivery method picker with one row per DeliveryMethod. The row whose selected flag is true
     * starts checked and its position becomes index; tapping a row's check icon repaints every
     * icon and moves index to that row. Returns the popup without showing it, so the caller must
     * show it.
     */
    fun showDistribution(
        activity: Activity?,
        deliveryMethod: List<DeliveryMethod>,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (freightType: String) -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        val binding = CommonNotarizeOrderDistributionBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        // Clears the container before adding one inflated row per delivery method.
        binding.llList.removeAllViews()
        // Holds each row's check icon by position, so imageViewList[j] matches deliveryMethod[j]
        // and any row's handler can repaint all of them.
        var imageViewList: MutableList<ImageView?> = ArrayList()
        // Shared by every row handler and the confirm handler; -1 means no method is chosen. If
        // several methods arrive selected, the last one in the list wins, since each overwrites
        // index.
        var index = -1
        for (j in deliveryMethod.indices) {
            val view: View = LayoutInflater.from(activity)
                .inflate(
                    R.layout.common_notarize_order_distribution_item,
                    null
                )
            val tvName = view.findViewById<TextView>(R.id.tvName)
            val ivClick = view.findViewById<ImageView>(R.id.ivClick)
            val tvMsg = view.findViewById<TextView>(R.id.tvMsg)
            imageViewList!!.add(ivClick)
            // The row label is the prefix and suffix joined; the tips line below is shown only
            // when tips is non-empty.
            tvName.setText(deliveryMethod[j].freightTextPrefix + deliveryMethod[j].freightTextSuffix)
            if (!TextUtils.isEmpty(deliveryMethod[j].tips)) {
                tvMsg.setVisibility(View.VISIBLE)
                tvMsg.setText(deliveryMethod[j].tips)
            } else {
                tvMsg.setVisibility(View.GONE)
            }
            if (deliveryMethod[j].selected) {
                imageViewList[j]!!.setImageResource(R.drawable.common_selected)
                index = j
            } else {
                imageViewList[j]!!.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // Copies the loop position for the closure; the handler's inner loop reuses the name
            // j, so i is what identifies the tapped row. Example: tapping the third row gives i =
            // 2, checks icon 2, unchecks the others and sets index to 2.
            val i = j
            ivClick.setOnClickListener {
                for (j in imageViewList!!.indices) {
                    if (j != i) {
                        imageViewList!![j]!!.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    } else {
                        imageViewList!![j]!!.setImageResource(R.drawable.common_selected)
                        index = j
                    }
                }
                ClickTracker.trackViewOnClick(it)
            }
            binding.llList.addView(view)
        }
        // Backdrop and close icon both call onCancel and dismiss, with no freight type reported.
        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        // Confirm reports the chosen freightType only when a row is selected, then, like the other
        // close paths, calls onCancel and dismisses, so on this path the caller sees onConfirm
        // followed by onCancel.
        binding.tvConfirm.setOnClickListener {
            if (index != -1) {
                onConfirm(deliveryMethod[index].freightType)
            }
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        return popWindow
    }

    /**
     * Read-only list of the goods in a GoodsGroup, titled with its kindCount. Closing by tvClose
     * calls onConfirm with the fixed text "123" and then onCancel; the backdrop and close icon
     * call onCancel only. Returns the popup unshown.
     */
    fun showGoods(
        activity: Activity?,
        goodsGroup: GoodsGroup,
        buyTotalCount: String,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (freightType: String) -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        val binding = CommonNotarizeOrderGoodsBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        binding.tvTitle.text = "共${goodsGroup.kindCount}种商品"
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        // The adapter is given a mutable copy of goodsList, so the group's own list is not handed
        // over.
        val adapter = NotarizeOrderBuyAdapter(goodsGroup.goodsList.toMutableList())
        binding.rvList.adapter = adapter
        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvClose.setOnClickListener {
            onConfirm("123")
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        return popWindow
    }

    /** 优惠商品 **/
    fun showDynamicGoods(
        activity: Activity?,
        discountSkuList: List<DiscountSku>,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (freightType: String) -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        // Lists each discount group as one inflated item: promotion title, the amount prefixed
        // with a currency sign, and a four-column grid of its SKUs. With an empty list the
        // container keeps whatever the layout inflated. Tap handlers match showGoods: tvClose
        // sends "123" to onConfirm and then calls onCancel. Returns the popup unshown.
        val binding = CommonNotarizeOrderDynamicBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        if (discountSkuList.size > 0) {
            binding.llGoods.removeAllViews()
            for (i in 0 until discountSkuList.size) {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.common_notarize_order_dynamic_item, null)
                val tvDynamicTitle = view.findViewById<TextView>(R.id.tvDynamicTitle)
                val tvDynamicMsg = view.findViewById<TextView>(R.id.tvDynamicMsg)
                val rvGoods = view.findViewById<RecyclerView>(R.id.rvGoods)
                // The item's image is always hidden in this popup; only title, amount and the SKU
                // grid are shown.
                view.findViewById<ImageView>(R.id.ivDynamicImg).visibility = View.GONE
                tvDynamicTitle.text = discountSkuList[i].promotionTitle
                tvDynamicMsg.text = "¥${discountSkuList[i].amount}"
                // filterNotNull drops null SKUs so the grid adapter never receives a null item.
                val adapter = NotarizeOrderDynamicDialogAdapter(discountSkuList[i].skuList.filterNotNull().toMutableList())
                rvGoods.layoutManager = GridLayoutManager(activity, 4)
                rvGoods.adapter = adapter
                binding.llGoods.addView(view)
            }
        }

        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvClose.setOnClickListener {
            onConfirm("123")
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        return popWindow
    }

    fun showNoBuyGoods(
        activity: Activity?,
        noBuyGoods: List<NoBuyGood>,
        noBuyTotalCount: String,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (freightType: String) -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        // Lists goods that cannot be bought; the title uses noBuyTotalCount exactly as passed, not
        // the list size. Closing handlers follow showGoods. Returns the popup unshown.
        val binding = CommonNotarizeOrderNobuyGoodsBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        binding.tvTitle.text = "共${noBuyTotalCount}件商品当前无法购买"
        val adapter = NotarizeOrderNoBuyAdapter(noBuyGoods.toMutableList())
        binding.llList.layoutManager = LinearLayoutManager(activity)
        binding.llList.adapter = adapter
        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvClose.setOnClickListener {
            onConfirm("123")
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        return popWindow
    }

    fun orderCodeDialog(
        activity: Activity?,
        type: Int = 0,
        title: String = "",
        context: String = "",
        confirmText: String = "确认",
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Tips popup that shows itself at once. With type 1 the bottom bar becomes visible and a
        // three-second countdown starts that dismisses the popup on its own; any other type hides
        // the bar, so the popup stays until confirm is tapped.
        val binding = CommonOrderDialogTipsBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        binding.tvDialogTipsTitle.text = title
        binding.tvDialogTipsSubTitle.setText(context)
        binding.tvDialogTipsConfirm.setText(confirmText)
        if (type == 1) {
            binding.rlBottom.visibility = View.VISIBLE
            // The timer holds the binding and the popup, updating the bar's countdown text each
            // tick and dismissing the popup when it finishes.
            orderCodeDialogTimer(binding, popWindow).start()
        } else {
            binding.rlBottom.visibility = View.GONE
        }
        // Confirm calls onConfirm before dismissing.
        binding.tvDialogTipsConfirm.setOnClickListener {
            onConfirm()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
    }

    private fun orderCodeDialogTimer(
        binding: CommonOrderDialogTipsBinding,
        popWindow: PopupFullWindowImpl?
    ): CountDownTimer {
        // 3000 ms in total with 1000 ms ticks; each tick shows whole seconds left by integer
        // division, e.g. 2400 ms left shows 2.
        return object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvOrderDialogTime.text = "${(millisUntilFinished / 1000)}"
            }

            override fun onFinish() {
                popWindow!!.dismiss()
            }
        }
    }

    /**
     * 因营销活动导致的商品不可购买/失效提示弹窗
     * @param invalidFlag 为"2"时隐藏剔除失效商品按钮
     */
    fun openNoBuyGoodsDialog(
        activity: Activity?,
        invalidPromotionGoods: List<OrderCreateBean.InvalidPromotionGoodsBean>,
        invalidFlag: String = "",
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onGoToCart: () -> Unit
    ) {
        // Popup for goods made unavailable by a promotion; activity must be non-null, since
        // refreshUi is called with activity!!. Each button dismisses first, then calls its lambda:
        // tvSubGoods calls onConfirm, tvGoToCart onGoToCart, tvClearGoods onCancel, while the
        // backdrop and close icon only dismiss.
        val binding =
            CommonNotarizeOrderNobuyGoodsSubTwoBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        refreshUi(binding, invalidPromotionGoods, activity!!)
        // invalidFlag "2" hides the tvSubGoods button; any other value, including the default
        // empty string, shows it.
        if (TextUtils.equals(invalidFlag, "2")) {
            binding.tvSubGoods.visibility = View.GONE
        } else {
            binding.tvSubGoods.visibility = View.VISIBLE
        }
        binding.viewEmpty.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvSubGoods.setOnClickListener {
            popWindow!!.dismiss()
            onConfirm()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvGoToCart.setOnClickListener {
            popWindow!!.dismiss()
            onGoToCart()
            ClickTracker.trackViewOnClick(it)
        }
        //清空无法购买的商品
        binding.tvClearGoods.setOnClickListener {
            popWindow!!.dismiss()
            onCancel()
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
    }

    /**
     * Rebuilds the whole invalid-goods list by hand: removes all child views of rvList, then adds
     * one group view per bean with its description and one goods row per entry in its goodsList.
     * Tapping a group's select icon flips that bean's isSelected and calls refreshUi again, so the
     * list is redrawn from the beans rather than patched.
     */
    fun refreshUi(
        viewBinding: CommonNotarizeOrderNobuyGoodsSubTwoBinding,
        invalidPromotionGoods: List<OrderCreateBean.InvalidPromotionGoodsBean>,
        activity: Activity
    ) {
        // Clearing first keeps the repeated calls made by the select toggle from stacking
        // duplicate groups.
        viewBinding.rvList.removeAllViews()
        invalidPromotionGoods.forEachIndexed { _, item ->
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.common_notarize_order_nobuy_goods_sub_two_item, null)
            itemView.findViewById<ImageView>(R.id.ivSelect).visibility = View.GONE
            if (item.isSelected) {
                itemView.findViewById<ImageView>(R.id.ivSelect)
                    .setBackgroundResource(R.drawable.common_selected)
            } else {
                itemView.findViewById<ImageView>(R.id.ivSelect)
                    .setBackgroundResource(R.drawable.common_no_selected_c4c4c4)
            }
            itemView.findViewById<TextView>(R.id.tvMsg)
                .setText(Html.fromHtml(item.groupDesc))
            itemView.findViewById<ImageView>(R.id.ivSelect).setOnClickListener {
                item.isSelected = !item.isSelected
                // Recursion is one level per tap: the handler redraws the full list once and
                // returns.
                refreshUi(viewBinding, invalidPromotionGoods, activity)
                ClickTracker.trackViewOnClick(it)
            }
            val llGoods = itemView.findViewById<LinearLayout>(R.id.llGoods)
            // Each group's goods container is cleared before its rows are added, so a group holds
            // only its own goods.
            llGoods.removeAllViews()
            item.goodsList.forEach { goods ->
                val itemGoods =
                    LayoutInflater.from(activity).inflate(
                        R.layout.common_notarize_order_nobuy_goods_item,
                        null
                    )
                val cartGoodsImg = goods.iPicture
                val ivGoodsImg = itemGoods.findViewById<ImageView>(R.id.ivGoodsImg)
                ImageUtil.showRoundPic(activity, cartGoodsImg, ivGoodsImg, 8)
                itemGoods.findViewById<TextView>(R.id.tvGoodsTitle).setText(goods.iName)
                // Only when a first icon URL exists: Glide loads it as a bitmap, and when it is
                // ready the title is re-anchored to start after ivCartDynamicTag with a 14 dp
                // margin instead of at the parent start. The loaded bitmap serves only as the
                // signal for this constraint change.
                if (!TextUtils.isEmpty(goods.goodsIcons.firstIcons)) {
                    GlideApp
                        .with(activity)
                        .asBitmap()
                        .dontAnimate()
                        .load(goods.goodsIcons.firstIcons)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val tvGoodsTitle =
                                    itemGoods.findViewById<TextView>(R.id.tvGoodsTitle)
                                val textLayoutParams = tvGoodsTitle.layoutParams
                                textLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                textLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                // The cast needs the title to sit in a ConstraintLayout; the
                                // startToEnd, chain and margin settings below are
                                // ConstraintLayout.LayoutParams fields.
                                textLayoutParams as ConstraintLayout.LayoutParams
                                textLayoutParams.startToStart =
                                    ConstraintLayout.LayoutParams.UNSET
                                textLayoutParams.startToEnd = R.id.ivCartDynamicTag
                                textLayoutParams.horizontalChainStyle =
                                    ConstraintLayout.LayoutParams.CHAIN_SPREAD
                                textLayoutParams.marginStart = 14.dp2px
                                // Reassigning layoutParams makes the view apply the changed
                                // constraints.
                                tvGoodsTitle.layoutParams = textLayoutParams
                            }

                            // Nothing to release, since the loaded bitmap is not held by any view.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
                val tvGoodsNumber = itemGoods.findViewById<TextView>(R.id.tvGoodsNumber)
                // Count is shown with an x prefix, e.g. a count of 3 reads x3.
                tvGoodsNumber.setText("x${goods.count}")
                // The spec line is visible only for a non-empty specification and hidden
                // otherwise, so rows without one take no space.
                if (!TextUtils.isEmpty(goods.specification)) {
                    //显示规格
                    itemGoods.findViewById<TextView>(R.id.tvGoodsSpec).visibility = View.VISIBLE
                    itemGoods.findViewById<TextView>(R.id.tvGoodsSpec).text = goods.specification
                } else {
                    itemGoods.findViewById<TextView>(R.id.tvGoodsSpec).visibility = View.GONE
                }

                // The goods' own reason for being unavailable is shown under each row.
                itemGoods.findViewById<TextView>(R.id.tvMsg).setText(goods.salesDisabledMsg)
                //显示商品价格
                itemGoods.findViewById<TextView>(R.id.tvGoodsPrice).text =
                    goods.onlineprice.pricesSizeShow(
                        14,
                        18,
                        14,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                // The unit suffix follows the price, e.g. a unitName of box reads /box.
                itemGoods.findViewById<TextView>(R.id.tvGoodsPriceSpec).text = "/${goods.unitName}"
                //预购标识
                itemGoods.findViewById<TextView>(R.id.tvPresellTwo).isVisible = false
                // Both presale labels start hidden; noBuyType "1" and "3" each set their own text
                // on tvPresell and show it, while "2" and any other value leave it hidden.
                itemGoods.findViewById<TextView>(R.id.tvPresell).isVisible = false
                when (goods.noBuyType) {
                    "1" -> {
                        itemGoods.findViewById<TextView>(R.id.tvPresell).setText("补货中")
                        itemGoods.findViewById<TextView>(R.id.tvPresell).isVisible = true
                    }

                    "2" -> {
                        itemGoods.findViewById<TextView>(R.id.tvPresell).isVisible = false
                    }

                    "3" -> {
                        itemGoods.findViewById<TextView>(R.id.tvPresell).setText("已下架")
                        itemGoods.findViewById<TextView>(R.id.tvPresell).isVisible = true
                    }
                }

                // Second-level icons go into the flow layout, one inflated icon view per URL,
                // after the layout is cleared; with no icons the layout is hidden.
                if (goods.goodsIcons.secondIcons.size > 0) {
                    itemGoods.findViewById<MaxFlowLayout>(R.id.flCartGoodsTag).visibility =
                        View.VISIBLE
                    itemGoods.findViewById<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
                    // 0..size-1 covers every index, and the size check above keeps it from running
                    // on an empty list.
                    for (i in 0..goods.goodsIcons.secondIcons.size - 1) {
                        val view: View = View.inflate(activity, R.layout.common_icon_item, null)
                        val ivCartGoodsTag = view.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(
                            activity,
                            goods.goodsIcons.secondIcons[i],
                            ivCartGoodsTag,
                            14.dp2px.toFloat()
                        )
                        itemGoods.findViewById<MaxFlowLayout>(R.id.flCartGoodsTag)
                            .addView(view)
                    }
                } else {
                    itemGoods.findViewById<MaxFlowLayout>(R.id.flCartGoodsTag).visibility =
                        View.GONE
                }
                //显示原价
                if (!TextUtils.isEmpty(goods.markingPrice)) {
                    itemGoods.findViewById<ConstraintLayout>(R.id.llGoodsPriceContainer).visibility =
                        View.VISIBLE
                    itemGoods.findViewById<TextView>(R.id.tvGoodsPrice2).text =
                        goods.markingPrice.pricesSizeShow(
                            12,
                            14,
                            12,
                            R.color.common_9e9e9e,
                            R.color.common_9e9e9e,
                            R.color.common_9e9e9e,
                            true,
                            true,
                            true
                        )
                    itemGoods.findViewById<TextView>(R.id.tvGoodsPriceSpec2).text =
                        "/${goods.unitName}"
                } else {
                    itemGoods.findViewById<ConstraintLayout>(R.id.llGoodsPriceContainer).visibility =
                        View.GONE
                }

                // The third icon is loaded into ivCartDynamicTag for every goods row, whether or
                // not firstIcons is set; the title moves next to it only in the firstIcons case
                // above.
                val ivCartDynamicTag = goods.goodsIcons.thirdIcons

                val ivCartGoodsTag = itemGoods.findViewById<ImageView>(R.id.ivCartDynamicTag)
                ImageUtil.showPic(activity, ivCartDynamicTag, ivCartGoodsTag, 12.dp2px.toFloat())

                // Rows go into this group's llGoods, cleared above, and the finished group is then
                // added to rvList.
                itemView.findViewById<LinearLayout>(R.id.llGoods).addView(itemGoods)
            }
            viewBinding.rvList.addView(itemView)
        }
    }

    fun showCoupon(
        activity: Activity?,
        couponList: CouponList,
        diyCoupons: Boolean = true,
        coupon: CouponXX,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (Pair<String, String>) -> Unit,
        //approve 推荐优惠重算
        approve: () -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        // Coupon picker with usable and unusable tabs. It fills the instance fields, builds the
        // adapter over couponNewList with type 1, sets the usable tab's list or empty state, then
        // runs setCouponData with type 0 to fill counts, discount text and the item tap handler.
        // Every close path, including tvConfirm whatever its label, calls onCancel and dismisses.
        // Returns the popup unshown; later refreshes go through setCouponData with a non-zero
        // type.
        val binding = CommonNotarizeOrderCouponBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        // The popup opens on the usable tab, so the backing list starts with the usable coupons.
        couponNewList.clear()
        couponNewList.addAll(couponList.usableCouponList)

        // These fields must be set before setCouponData below, which dereferences them with !!.
        tvCoupon = binding.tvCoupon
        tvNoCoupon = binding.tvNoCoupon
        tvCouponPrice = binding.tvCouponPrice
        tvRecommend = binding.tvRecommend
        tvCouponPriceMsg = binding.tvCouponPriceMsg
        group_recommend = binding.groupRecommend
        rvList = binding.rvList
        rlView = binding.rlView
        ivGif = binding.ivGif

        binding.tvCoupon.paint.isFakeBoldText = true //粗体

        notarizeOrderCouponAdapter = NotarizeOrderCouponAdapter(couponNewList)
        //设置类型区分优惠券的列表(1 可用，2 不可用)
        notarizeOrderCouponAdapter!!.type = 1
        rvList!!.layoutManager = LinearLayoutManager(activity)
        rvList!!.adapter = notarizeOrderCouponAdapter

        // An empty usable list swaps the list for the no-data group, hides the explanation text
        // and relabels tvConfirm as a close button; the usable tab handler repeats the same rule
        // against the latest data.
        if (couponList.usableCouponList.size > 0) {
            binding.groupRv.visibility = View.VISIBLE //列表展示
            binding.groupNodata.visibility = View.GONE //无优惠券
            binding.groupText.visibility = View.VISIBLE //说明文案
            binding.tvConfirm.text = "确认"
        } else {
            binding.groupRv.visibility = View.GONE
            binding.groupNodata.visibility = View.VISIBLE
            binding.groupText.visibility = View.GONE //说明文案
            binding.tvConfirm.text = "关闭"
        }
        // type 0 skips the list reload, since couponNewList was just filled and the adapter
        // already holds it.
        setCouponData(
            activity, couponList, coupon, diyCoupons, 0,
            { onConfirm(it) }, { approve() }
        )

        // Usable tab: restyles both tab labels, reloads couponNewList from the latest data, sets
        // adapter type 1 and shows the recommend group only when showResettingCoupon is true.
        binding.tvCoupon.setOnClickListener {
            binding.tvCoupon.setTextColor(activity!!.resources.getColor(R.color.common_212121, null))
            binding.tvNoCoupon.setTextColor(activity.resources.getColor(R.color.common_757575, null))
            binding.tvNoCoupon.paint.isFakeBoldText = false
            binding.tvCoupon.paint.isFakeBoldText = true
            couponNewList.clear()
            couponNewList.addAll(couponListNewData.usableCouponList)
            notarizeOrderCouponAdapter!!.type = 1
            notarizeOrderCouponAdapter!!.setList(couponNewList)
            if (couponListNewData.showResettingCoupon) {
                binding.groupRecommend.visibility = View.VISIBLE
            } else {
                binding.groupRecommend.visibility = View.GONE
            }
            if (couponListNewData.usableCouponList.size > 0) {
                binding.groupRv.visibility = View.VISIBLE //列表展示
                binding.groupNodata.visibility = View.GONE //无优惠券
                binding.groupText.visibility = View.VISIBLE //说明文案
                binding.tvConfirm.text = "确认"
            } else {
                binding.groupRv.visibility = View.GONE
                binding.groupNodata.visibility = View.VISIBLE
                binding.groupText.visibility = View.GONE //说明文案
                binding.tvConfirm.text = "关闭"
            }

            ClickTracker.trackViewOnClick(it)
        }
        // Unusable tab: adapter type 2, confirm always labeled as close, and the recommend and
        // explanation groups hidden. The item tap handler ignores taps while the type is 2.
        binding.tvNoCoupon.setOnClickListener {
            binding.tvNoCoupon.setTextColor(activity!!.resources.getColor(R.color.common_212121, null))
            binding.tvCoupon.setTextColor(activity.resources.getColor(R.color.common_757575, null))
            binding.tvNoCoupon.paint.isFakeBoldText = true
            binding.tvCoupon.paint.isFakeBoldText = false
            binding.tvConfirm.text = "关闭"
            couponNewList.clear()
            couponNewList.addAll(couponListNewData.unusableCouponList)
            notarizeOrderCouponAdapter!!.type = 2

            notarizeOrderCouponAdapter!!.setList(couponNewList)

            binding.groupRecommend.visibility = View.GONE
            binding.groupText.visibility = View.GONE
            if (couponListNewData.unusableCouponList.size > 0) {
                binding.groupRv.visibility = View.VISIBLE //列表展示
                binding.groupNodata.visibility = View.GONE //无优惠券
            } else {
                binding.groupRv.visibility = View.GONE
                binding.groupNodata.visibility = View.VISIBLE
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // tvConfirm only closes; coupon choices are reported as they are tapped, not on confirm.
        binding.tvConfirm.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        // Asks the caller to recompute the recommended discounts and shows the loading overlay,
        // which stays until the caller delivers new data through setCouponData.
        binding.tvRecommend.setOnClickListener {
            approve()
            rlView!!.visibility = View.VISIBLE
            ImageUtil.showPicGif(activity!!, R.drawable.view_loading, ivGif!!)
            ToastUtils.showToast(activity, "已根据您的选择，重新计算推荐优惠")
            ClickTracker.trackViewOnClick(it)
        }
        return popWindow
    }

    /**
     * 优惠券弹框赋值重算逻辑
     * type 0 初始化，非0 重新赋值可用优惠券列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCouponData(
        activity: Activity?,
        couponList: CouponList,
        coupon: CouponXX,
        diyCoupons: Boolean = true,
        type: Int,
        onConfirm: (Pair<String, String>) -> Unit,
        //approve 推荐优惠重算
        approve: () -> Unit
    ) {
        // Stores the data for the tab handlers and hides the loading overlay started by a coupon
        // or recommendation tap. Requires showCoupon to have run on this instance, since every
        // view field is read with !!.
        couponListNewData = couponList
        rlView!!.visibility = View.GONE
        // type 0 is the first fill from showCoupon; any other value reloads the usable coupons
        // into couponNewList in place and redraws the adapter, as after a recompute.
        if (type != 0) {
            couponNewList.clear()
            couponNewList.addAll(couponList.usableCouponList)
            notarizeOrderCouponAdapter!!.notifyDataSetChanged()
        }
        // Tab titles carry the counts, e.g. 3 usable and 1 unusable coupons put 3 and 1 into the
        // two labels.
        tvCoupon!!.text = "可用优惠券(${couponList.usableCouponList.size})"
        tvNoCoupon!!.text = "不可用优惠券(${couponList.unusableCouponList.size})"
        tvCouponPrice!!.text = "¥${couponList.couponDiscount}"
        // With showResettingCoupon the text reports coupon.selectedCount chosen coupons and the
        // recommend group is shown; otherwise the group is hidden and the text says the
        // recommended set was chosen.
        if (couponList.showResettingCoupon) {
            group_recommend!!.visibility = View.VISIBLE
            tvCouponPriceMsg!!.text = "您已选中优惠券${coupon.selectedCount}张，共可抵扣"
        } else {
            group_recommend!!.visibility = View.GONE
            tvCouponPriceMsg!!.text = "已为您选中推荐优惠，共可抵扣"
        }
        // The handler is set again on every call so it closes over this call's couponList and
        // lambdas.
        notarizeOrderCouponAdapter!!.setOnItemChildClickListener(object: OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.ivCouponBg) {
                    if (notarizeOrderCouponAdapter!!.type == 1) {
                        // Only usable-tab taps on a coupon's background with status "1" or "2"
                        // act. Status is read from this call's couponList, number and selection
                        // from couponNewList; both hold the same usable coupons while the type is
                        // 1.
                        if (TextUtils.equals(couponList.usableCouponList[position].status, "1") || TextUtils.equals(
                                couponList.usableCouponList[position].status,
                                "2"
                            )
                        ) {
                            // Sends the coupon number with the toggled isSelect: a coupon whose
                            // isSelect is "1" sends "2", any other value sends "1". The overlay
                            // then waits for the caller's next setCouponData.
                            onConfirm(
                                Pair(
                                    couponNewList[position].couponSn,
                                    if (TextUtils.equals(couponNewList[position].isSelect, "1")) "2"
                                    else "1"
                                )
                            )
                            rlView!!.visibility = View.VISIBLE
                            ImageUtil.showPicGif(activity!!, R.drawable.view_loading, ivGif!!)
                            ToastUtils.showToast(activity, "已根据您的选择，重新计算推荐优惠")
                        }
                    }
                }
            }
        })
    }

    /** 订单取消原因 **/
    fun getOrderCancelConfig(
        activity: Activity?,
        orderCancelConfigBeanList: MutableList<OrderCancelConfigBean>,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (confirmStr: String) -> Unit,
        onCancel: () -> Unit
    ) {
        // Cancel-reason picker that shows itself. The last bean arriving with select true sets the
        // starting index. Tapping a row writes select back into every bean, so the caller's list
        // holds the choice after the popup closes, and moves index to that row. The intro text
        // comes from CacheUtil.getConfigText with the key orderCancelReasonText.
        val binding = CommonOrderCancelConfigBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        var imageViewList: MutableList<ImageView?> = mutableListOf()
        var index = -1
        binding.tvMsg.text = CacheUtil.getConfigText("orderCancelReasonText")
        binding.llList.removeAllViews()
        for (i in 0 until orderCancelConfigBeanList.size) {
            val view =
                LayoutInflater.from(activity).inflate(
                    R.layout.common_cart_dialog_dynamic_item,
                    null
                )
            view.findViewById<ImageView>(R.id.ivDynamicImg).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvName).text = orderCancelConfigBeanList[i].reason
            if (orderCancelConfigBeanList[i].select) {
                index = i
                view.findViewById<ImageView>(R.id.ivClick).setImageResource(R.drawable.common_selected)
            } else {
                view.findViewById<ImageView>(R.id.ivClick)
                    .setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // Icons are stored by position, so imageViewList[j] belongs to
            // orderCancelConfigBeanList[j].
            imageViewList.add(view.findViewById(R.id.ivClick))
            // Example: with three reasons, tapping the second sets select false on beans 0 and 2,
            // true on bean 1, and index to 1.
            view.findViewById<ConstraintLayout>(R.id.clClick).setOnClickListener {
                for (j in imageViewList.indices) {
                    if (j != i) {
                        orderCancelConfigBeanList[j].select = false
                        imageViewList[j]!!.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    } else {
                        index = i
                        orderCancelConfigBeanList[i].select = true
                        imageViewList[j]!!.setImageResource(R.drawable.common_selected)
                    }
                }
                ClickTracker.trackViewOnClick(it)
            }
            binding.llList.addView(view)
        }

        // Backdrop, close icon and tvClose only dismiss, through clickNoRepeat.
        binding.viewEmpty.clickNoRepeat {
            popWindow.dismiss()
        }
        binding.ivClose.clickNoRepeat {
            popWindow.dismiss()
        }
        // A reason is sent only if one is selected. The popup closes either way.
        binding.tvConfirm.clickNoRepeat {
            if (index != -1) {
                onConfirm(orderCancelConfigBeanList[index].reason)
            }
            popWindow.dismiss()
        }

        binding.tvClose.clickNoRepeat {
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * 自提提货码
     */
    fun showPickupCode(
        activity: Activity?,
        showSelfliftInfoBean: ShowSelfliftInfoBean,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Shows the self-pickup code and address with copy buttons that put each value on the
        // clipboard and show a toast; activity must be non-null for the copies. Backdrop, close
        // icon and tvIknow only dismiss. Shows itself.
        val binding = CommonPickupCodeBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        binding.tvPickCode.text = showSelfliftInfoBean.selfLiftingCode
        binding.tvPickAddress.text = showSelfliftInfoBean.selfLiftingAddress
        binding.tvCopy.setOnClickListener {
            activity!!.copyToClipboard(showSelfliftInfoBean.selfLiftingCode)
            ToastUtils.showToast(activity, "复制成功")
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvCopy2.setOnClickListener {
            activity!!.copyToClipboard(showSelfliftInfoBean.selfLiftingAddress)
            ToastUtils.showToast(activity, "复制成功")
            ClickTracker.trackViewOnClick(it)
        }
        binding.viewEmpty.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvIknow.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
    }

    /**
     *  现货商品首届提醒弹出
     */
    fun spotFirstDelivery(
        activity: Activity?,
        alertTips: String,
        discount: String,
        title: String,
        confirmStr: String,
        cancelStr: String,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Two-button notice that shows itself: cancel calls onCancel and confirm calls onConfirm,
        // each before dismissing, both through clickNoRepeat.
        val binding =
            CommonOrderDialogSpotFirstDeliveryBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        binding.tvDialogTipsTitle.text = title
        binding.tvDialogTipsCancel.text = cancelStr
        binding.tvDialogTipsCancel.clickNoRepeat {
            onCancel()
            popWindow.dismiss()
        }
        binding.tvDialogTipsConfirm.text = confirmStr
        binding.tvDialogTipsConfirm.clickNoRepeat {
            onConfirm()
            popWindow.dismiss()
        }
        // The whole alertTips is set first, and the discount text inside it is then recolored, so
        // the text must be in place before the coloring call.
        binding.tvDialogTipsSubTitle.apply {
            text = alertTips
            setSpecificTextColor(context.resources.getColor(R.color.common_f40f0f, null), discount)
        }
        popWindow.show()
    }

    /**
     * HTML 内容提示弹窗
     */
    fun showHtmlTips(
        activity: Activity?,
        title: String,
        content: String,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Title plus an HTML-rendered body; the confirm button is the only handler set here,
        // calling onConfirm and then dismissing. Shows itself.
        val binding = CommonOrderDialogHtmlTipsBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        binding.tvDialogTipsTitle.text = title
        binding.tvDialogTipsSubTitle.text = Html.fromHtml(content)
        binding.tvDialogTipsConfirm.clickNoRepeat {
            onConfirm()
            popWindow.dismiss()
        }
        popWindow.show()
    }

    /**
     * 待付尾款订单列表弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showUnFinalpayOrderList(
        activity: Activity?,
        list: List<OutstandingPaymentBean>,
        bottomTipRemind:String,
        allTypes: Int,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (String) -> Unit,
        onCancel: () -> Unit
    ) {
        // Unpaid-balance order picker. The beans in list carry the selection; the adapter gets a
        // copy of the list holding the same bean objects, so flipping isSelected on list is what
        // the adapter draws after notifyDataSetChanged. After every change the local totals
        // function recomputes money, counts and the order number string that submit sends.
        val binding =
            CommonUnfinalpayOrderListDialogBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        // These vars are captured by the local function and the handlers; their start values are
        // replaced by the first totals pass below.
        var isSelectAll = true
        var depNo = ""
        var isPayType = true
        binding.smartRefreshLayout.visible()
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(false)
        // 按选中的订单汇总金额、商品数并刷新全选与提交按钮状态
        fun showUnFinalpayOrderListGetMoney() {
            var showTotalCount = 0
            var totalPrice = ""
            depNo = ""
            // Collects the SKU codes of the selected orders; duplicates are removed below when
            // counting kinds.
            val depNoListt = mutableListOf<String>()
            depNoListt.clear()
            var showQty = 0
            list.forEach {
                if (it.isSelected) {
                    // Amounts are summed as strings through CalcUtil.add, starting from an empty
                    // string, with each showAmount passed through default("0").
                    totalPrice = CalcUtil.add(totalPrice, it.showAmount.default("0"))
                    showQty += it.goodsQtyTotal //商品数
                    showTotalCount += 1
                    //订单编号拼接
                    depNo = "${depNo}${it.depNo},"
                    it.commoditySkuCode.forEach { item ->
                        depNoListt.add(item)
                    }
                }
            }
            // Kinds are distinct SKU codes across selected orders: codes [A, B] and [B, C] count
            // as 3 kinds, while showQty adds goodsQtyTotal, e.g. 2 + 5 gives 7 pieces.
            val showCount = HashSet(depNoListt).size
            // An empty list counts as all selected, since 0 equals 0.
            if (showTotalCount == list.size) {
                isSelectAll = true
                binding.ivAllSelect.setImageResource(R.drawable.common_selected)
            } else {
                isSelectAll = false
                binding.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // With no order selected, isPayType is false and submit only closes without calling
            // onConfirm.
            if (showTotalCount > 0) {
                isPayType = true
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            } else {
                isPayType = false
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
            }
            binding.tvDetail.text = "待付尾款商品（${showCount}）"
            binding.tvDetailMsg.text = "已选${showCount}种${showQty}件"
            binding.tvAllPrice.text = totalPrice.pricesSizeShow(
                14,
                18,
                14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                true,
                true,
                true
            )
        }
        showUnFinalpayOrderListGetMoney()
        // tvFreight is visible only when bottomTipRemind, after default(), is not an empty string.
        if (bottomTipRemind.default() != ""){
            binding.tvFreight.visible(true)
        }else{
            binding.tvFreight.visible(false)
        }
        binding.tvFreight.text = bottomTipRemind
        val orderAdapter = NotarizeUnpayOrderAdapter(list.toMutableList())
        binding.rvCartGoods.adapter = orderAdapter
        binding.rvCartGoods.layoutManager = (LinearLayoutManager(activity))
        // If every order is selected the tap clears all; otherwise it selects all. Example: with 2
        // of 3 selected isSelectAll is false, so the tap selects all three.
        binding.viewAllClick.setOnClickListener {
            isSelectAll = !isSelectAll
            list.forEach {
                it.isSelected = isSelectAll
            }
            orderAdapter.notifyDataSetChanged()
            showUnFinalpayOrderListGetMoney()
            ClickTracker.trackViewOnClick(it)
        }
        // Tapping an order's check icon flips only that bean, redraws and recomputes; position
        // indexes list, which lines up with the adapter's copy.
        orderAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivClick) {
                list[position].isSelected = !list[position].isSelected
                orderAdapter.notifyDataSetChanged()
                showUnFinalpayOrderListGetMoney()
            }
        })
        // The close icon dismisses without onCancel, while the backdrop calls onCancel first.
        binding.ivClose.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.viewEmpty.setOnClickListener {
            onCancel()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        // Submit sends the comma-terminated order numbers only when at least one order is
        // selected; either way it dismisses and sets CacheUtil.depositListRefresh.
        binding.tvSubmit.setOnClickListener {
            if (isPayType) {
                onConfirm(depNo)
            }
            popWindow.dismiss()
            CacheUtil.depositListRefresh = true
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
    }

    /** 定金订单协议弹框展示 **/
    fun showDepositOrderAgreement(
        activity: Activity,
        agreementUrl: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): PopupFullWindowImpl {
        // Loads agreementUrl into the WebView of the layout. Returns the popup without showing it,
        // so the caller must call show. Close and backdrop dismiss and then call onCancel; confirm
        // dismisses and then calls onConfirm.
        val binding = CommonDialogDepositOrderAgreementBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupFullWindowImpl(activity, binding)
        binding.wvAgreement.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                databaseEnabled = true
                // 启用地理定位
                setGeolocationEnabled(true)
                // 默认缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                // 设置字符编码
                defaultTextEncodingName = "utf-8"
            }
            loadUrl(agreementUrl)
        }
        binding.btnClose.clickNoRepeat {
            popupWindow.dismiss()
            onCancel()
        }
        binding.viewBg.clickNoRepeat {
            popupWindow.dismiss()
            onCancel()
        }
        binding.btnConfirm.setOnClickListener {
            popupWindow.dismiss()
            onConfirm()
            ClickTracker.trackViewOnClick(it)
        }
        return popupWindow
    }

    /** 定金订单协议弹框展示（带有标题） **/
    fun showDepositOrderAgreementWithTitle(
        activity: Activity,
        agreementUrl: String,
        title: String
    ): PopupFullWindowImpl {
        // Same agreement page with a title; this one takes no lambdas and shows itself before
        // returning. Close and backdrop only dismiss.
        val binding =
            CommonDialogDepositOrderAgreementTitleBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding)
        binding.wvAgreement.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                databaseEnabled = true
                //启用地理定位
                setGeolocationEnabled(true)
                //默认缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                //设置字符编码
                defaultTextEncodingName = "utf-8"
            }
            loadUrl(agreementUrl)
        }
        binding.title.text = title
        binding.btnClose.setOnClickListener {
            popWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.viewBg.setOnClickListener {
            popWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
        return popWindow
    }

    /**
     * 定金订单不可购买商品弹窗
     */
    fun depositOpenNoBuyGoodsDialog(
        activity: Activity?,
        dataList: List<NoBuyGood>,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Lists a deposit order's unavailable goods; the tvSubGoods and tvClearGoods buttons of
        // the layout are hidden and tvSure is shown instead, calling onConfirm before dismissing.
        // Shows itself.
        val binding =
            CommonNotarizeOrderNobuyGoodsSubBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        val adapter = DepositNotarizeOrderNoBuySubAdapter(dataList.toMutableList())
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter
        binding.viewEmpty.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvSubGoods.gone()
        binding.tvClearGoods.gone()
        binding.tvSure.visible()
        binding.tvSure.setOnClickListener {
            onConfirm()
            popWindow!!.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        popWindow.show()
    }

    companion object {
        /**
         * The unfinished-payment dialog's totals pass for listeners that hold its state in Refs:
         * allIndex gets the number of selected orders, depositNos their numbers each followed by
         * ",", isSelectAll and isPay whether all or any are selected.
         */
        fun showUnFinalpayOrderListGetMoney(
            allIndex: Ref.IntRef, depositNos: Ref.ObjectRef<String>, list: List<OutstandingPaymentBean>,
            isSelectAll: Ref.BooleanRef, binding: CommonUnfinalpayOrderListDialogBinding, isPay: Ref.BooleanRef
        ) {
            // The selected orders are taken once, and every figure below comes from this list.
            val selected = list.filter { it.isSelected }
            var totalPrice = ""
            selected.forEach { totalPrice = CalcUtil.add(totalPrice, it.showAmount.default("0")) }
            // Distinct SKU codes across the selected orders, the same kind count as in the
            // dialog's local totals pass.
            val showCount = selected.flatMap { it.commoditySkuCode }.toSet().size
            allIndex.element = selected.size
            // e.g. orders D1 and D3 selected give "D1,D3,"; no selection gives an empty string.
            depositNos.element = selected.joinToString("") { "${it.depNo}," }
            // An empty list gives true here, since 0 equals 0, while isPay comes out false.
            isSelectAll.element = selected.size == list.size
            isPay.element = selected.isNotEmpty()
            binding.ivAllSelect.setImageResource(if (isSelectAll.element) R.drawable.common_selected else R.drawable.common_no_selected_c4c4c4)
            binding.tvSubmit.setBackgroundResource(
                if (isPay.element) R.drawable.common_bg_corners_22dp_solid_f40f0f else R.drawable.common_bg_corners_22dp_soild_15red
            )
            binding.tvDetail.text = "待付尾款商品（${showCount}）"
            binding.tvDetailMsg.text = "已选${showCount}种${selected.sumOf { it.goodsQtyTotal }}件"
            binding.tvAllPrice.text = totalPrice.pricesSizeShow(
                14, 18, 14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
            )
        }

        /** The dialog's select-all tap: flips every order, redraws the list and recomputes. */
        fun showUnFinalpayOrderListSelectAll(
            isSelectAll: Ref.BooleanRef, list: MutableList<OutstandingPaymentBean>, orderAdapter: Ref.ObjectRef<NotarizeUnpayOrderAdapter>,
            allIndex: Ref.IntRef, depositNos: Ref.ObjectRef<String>, binding: CommonUnfinalpayOrderListDialogBinding, isPay: Ref.BooleanRef, v: View?
        ) {
            // Flips first and then applies the new value to every bean, so a list that was all
            // selected becomes all unselected.
            isSelectAll.element = !isSelectAll.element
            list.forEach { it.isSelected = isSelectAll.element }
            orderAdapter.element.notifyDataSetChanged()
            showUnFinalpayOrderListGetMoney(allIndex, depositNos, list, isSelectAll, binding, isPay)
            v?.let { ClickTracker.trackViewOnClick(it) }
        }
    }
}
