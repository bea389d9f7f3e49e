/*
 * Shows one deposit order in detail and rebuilds the whole screen each time the view model posts a
 * value. initialize requests the detail for depNo. The observer on deposiMainDetailLiveData then
 * fills the countdown or notice strip, one row per goods item, the amount breakdown with
 * collapsible sub-items, the bottom info list and the action buttons. Action buttons hand a
 * LiveDataClickBean to viewModel.setButtonClick. When liveDataCancelOrder fires, the page marks
 * the deposit list for refresh and fetches the same detail again, and the result comes back
 * through the same observer. The activity owns the countdown timer and cancels it before replacing
 * it and on destroy.
 */
package com.elvatro.deposit.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShows
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.deposit.R
import com.elvatro.deposit.adapter.DepositBottomShowAdapter
import com.elvatro.deposit.databinding.DepositMainDetailBinding
import com.elvatro.deposit.entity.DepositBean
import com.elvatro.deposit.entity.LiveDataClickBean
import com.elvatro.deposit.viewmodel.DepositListViewModel

/**
 * 描述：二层页面
 */
@Route(path = "/deposit/DepositMainDetailActivity")
class DepositMainDetailActivity :
    ElvaTroMVVMActivity<DepositMainDetailBinding, DepositListViewModel>() {

    /**
     * The running payment countdown, if any. It is kept so that a later emission or onDestroy can
     * cancel it; otherwise an old timer would keep writing into tvTimes alongside a new one.
     */
    var fixedCountDownTimer: FixedCountDownTimer? = null

    /**
     * Order number taken from the route extra "depNo"; it stays "" when the extra is missing. It
     * is used for the first request and again for the refresh after a cancel.
     */
    @Autowired
    @JvmField
    var depNo = ""

    /**
     * Taken from the route extra "index"; it stays -1 when absent. It only chooses how the notice
     * text is laid out (3 or 4) and whether goods deposit prices are red (0) or grey (anything
     * else).
     */
    @Autowired
    @JvmField
    var index = -1

    /**
     * Each activity instance builds its own DepositListViewModel here, so state such as index and
     * isShowMainDetail is read from this instance.
     */
    override fun createViewModel(): DepositListViewModel {
        return DepositListViewModel()
    }

    /**
     * The timer is cancelled before super.onDestroy() so that its onTick and onFinish stop writing
     * to the binding of a finished activity.
     */
    override fun onDestroy() {
        fixedCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The request is sent before the observers are attached. LiveData keeps its latest value and
     * delivers it once the observer is active, so a reply that arrives in between is still shown.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarHeight(binding.viewStatusBar)
        binding.ivBack.clickNoRepeat {
            finish()
        }
        viewModel.getDepMainDetail(depNo)
        initLiveData()
    }

    /**
     * Both observers use this activity as lifecycle owner, so they only fire while it is active
     * and are removed on destroy.
     */
    fun initLiveData() {
        // A successful cancel sets the shared refresh flag for the list page and reloads this
        // detail; the new data re-enters deposiMainDetailLiveData and redraws every section.
        viewModel.liveDataCancelOrder.observe(this) {
            //取消订单成功
            //刷新定金列表
            CacheUtil.depositListRefresh = true
            //刷新数据
            viewModel.getDepMainDetail(depNo)

        }
        // Runs on every emission, including after a cancel-triggered reload. The goods, discount
        // and button containers are emptied before they are refilled, and listeners are set again
        // with the new bean.
        viewModel.deposiMainDetailLiveData.observe(this) {
            binding.tvTitle.text = it.statusWord
            // payCountDown is a count of seconds held as a string. Only a non-empty value above
            // zero starts a countdown, and toLong() throws NumberFormatException for a non-numeric
            // string.
            if (!TextUtils.isEmpty(it.payCountDown) && it.payCountDown.toLong() > 0) {
                //倒计时
                binding.llMsg.visible(true)
                fixedCountDownTimer?.cancel()
                // Seconds become milliseconds with a tick every 1000 ms; for example, "90" gives a
                // 90000 ms timer with about 90 ticks.
                fixedCountDownTimer =
                    FixedCountDownTimer(it.payCountDown.toLong() * 1000, 1000L).start()

                fixedCountDownTimer!!.setListener(object : FixedCountDownTimer.Listener {
                    override fun onTick(millisUntilFinished: Long) {
                        // Each field is turned into text with toString() and joined with colons,
                        // so any zero padding has to come from getDatePeriod itself.
                        binding.tvTimes.text = CalcUtil.getDatePeriod(millisUntilFinished).hour
                            .toString() + ":" + CalcUtil.getDatePeriod(millisUntilFinished).minute
                            .toString() + ":" + CalcUtil.getDatePeriod(millisUntilFinished).second
                            .toString()
                    }

                    // When the countdown ends the strip shows a fixed zero time; this emission
                    // does not request a reload.
                    override fun onFinish() {
                        binding.tvTimes.text = "00:00:00"
                    }
                })
            } else {
                // Without a countdown, any timer left from an earlier emission is stopped so that
                // it cannot overwrite the notice text written below.
                fixedCountDownTimer?.cancel()
                //判断是否是已取消或者已退款
                if (!TextUtils.isEmpty(it.tipRemind)) {
                    //已取消
                    binding.llMsg.visible(true)
                    // For index 3 or 4 the notice goes into tvMsg and the time view is hidden. For
                    // any other index the same text is placed in tvTimes instead.
                    if (index == 3 || index == 4) {
                        binding.tvMsg.text = it.tipRemind
                        binding.tvMsg.visible(true)
                        binding.tvTimes.visible(false)
                    } else {
                        binding.tvTimes.text = it.tipRemind
                        binding.tvMsg.visible(false)
                        binding.tvTimes.visible(true)
                    }
                } else {
                    //已取消可退款
                    binding.llMsg.visible(false)
                }
            }

            // The copy listener is replaced on each emission and captures this bean, so it always
            // copies the order number currently shown.
            binding.tvOrderInfoNumber.text = "定金单号：" + it.depNo
            binding.tvCopy.setOnClickListener { view ->
                copyToClipboard(it.depNo)
                ToastUtils.showToast(this, "复制成功")
            }
            //商品列表
            if (it.goodsList.size > 0) {
                binding.llGoodsItem.removeAllViews()
                binding.llGoodsItem.visible(true)
                // One inflated row per goods item. Every row except the last shows its divider;
                // the last sets it INVISIBLE, which keeps its space. For example, with 3 items the
                // dividers appear on rows 0 and 1.
                for (i in 0 until it.goodsList.size) {
                    // With a null parent the row's XML root layout params are dropped, and addView
                    // gives the row llGoodsItem's default params instead.
                    val v = LayoutInflater.from(this)
                        .inflate(R.layout.deposit_list_one_goods_item, null)
                    v.findViewById<View>(R.id.viewEmptys).visibility = View.VISIBLE
                    if (i != it.goodsList.size - 1) {
                        //不是最后一件商品
                        v.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
                    } else {
                        //是最后一件商品
                        v.findViewById<View>(R.id.viewLine).visibility = View.INVISIBLE
                    }
                    v.findViewById<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.tvSkuCode).text = it.goodsList[i].skuCode
                    // The lambda captures the loop's i, so each row copies its own skuCode.
                    v.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener { _ ->
                        copyToClipboard(it.goodsList[i].skuCode)
                        ToastUtils.showToast(this@DepositMainDetailActivity, "复制成功")
                    }

                    // Rows are freshly inflated, so when icon is empty the image view just keeps
                    // the layout's default content.
                    if (!TextUtils.isEmpty(it.goodsList[i].icon)) {
                        ImageUtil.showRoundPic(
                            this,
                            it.goodsList[i].icon,
                            v.findViewById<ImageView>(R.id.ivGoodsImg),
                            8
                        )
                    }
                    v.findViewById<TextView>(R.id.tvGoodsName).apply {
                        text = it.goodsList[i].goodsName
                        // Only the first aIcon entry is loaded. Glide delivers it asynchronously,
                        // so the image tag is added to this TextView after its text has already
                        // been set.
                        if (it.goodsList[i].aIcon.isNotEmpty()) {
                            GlideApp.with(context)
                                .asBitmap()
                                .load(it.goodsList[i].aIcon[0])
                                .into(object : CustomTarget<Bitmap>() {
                                    // The width keeps the bitmap's aspect ratio against 15dp. For
                                    // example, a 60x20 bitmap gives 3 × 15dp = 45dp, and the tag
                                    // height is set to 15dp.
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        // 图片加载完成后回调
                                        var width =
                                            (resource.width.toFloat() / resource.height.toFloat()) * 15.dp2px
                                        // The tag is an image of fixed 15dp height with a 2dp gap
                                        // before the text. It is attached through addTag on the
                                        // TextView received from apply.
                                        val tagConfig = TagConfig(Type.IMAGE)
                                        tagConfig.setImageBitmap(resource)
                                        tagConfig.setDrawableZoomType(1)
                                        tagConfig.setImageHeight(15.dp2px)
                                        tagConfig.setImageWidth(width.toInt())
                                        tagConfig.setTextMarginImage(2.dp2px)
                                        tagConfig.setPosition(0)
                                        addTag(tagConfig)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // 加载取消后回调
                                    }
                                })
                        }
                    }
                    // The spec text is always assigned and is only hidden when it is empty.
                    v.findViewById<TextView>(R.id.tvGoodsSpec).text =
                        it.goodsList[i].specification
                    v.findViewById<View>(R.id.tvGoodsSpec)
                        .visible(!TextUtils.isEmpty(it.goodsList[i].specification))
                    //单价
                    if (!TextUtils.isEmpty(it.goodsList[i].depositAmount)) {
                        v.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                        v.findViewById<TextView>(R.id.tvPriceTag).visibility = View.VISIBLE
                        // index 0 draws the amount and its tag label in red; every other index,
                        // including -1, uses grey.
                        if (index == 0) {
                            v.findViewById<TextView>(R.id.tvPrice).text = pricesSizeShow(
                                it.goodsList[i].depositAmount, 12, 16, 13,
                                R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f,
                                tagBold = true,
                                bigBold = true,
                                smallBold = true
                            )
                            v.findViewById<TextView>(R.id.tvPriceTag)
                                .setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        } else {
                            v.findViewById<TextView>(R.id.tvPrice).text = pricesSizeShow(
                                it.goodsList[i].depositAmount, 12, 16, 13,
                                R.color.common_757575, R.color.common_757575, R.color.common_757575,
                                tagBold = true,
                                bigBold = true,
                                smallBold = true
                            )
                            v.findViewById<TextView>(R.id.tvPriceTag)
                                .setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                    } else {
                        v.findViewById<TextView>(R.id.tvPrice).visibility = View.INVISIBLE
                        v.findViewById<TextView>(R.id.tvPriceTag).visibility = View.INVISIBLE
                    }
                    //B标签
                    if (it.goodsList[i].bIcon.size > 0) {
                        v.findViewById<View>(R.id.flGoodsTag).visible()
                        v.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                        for (m in 0 until it.goodsList[i].bIcon.size) {
                            val inflate = View.inflate(
                                this,
                                com.elvatro.library_multiple_layout.R.layout.common_icon_item,
                                null
                            )
                            val iconView = inflate.findViewById<ImageView>(
                                com.elvatro.library_multiple_layout.R.id.ivIcon
                            )
                            // Each icon is loaded with a 14dp value converted to pixels as a Float
                            // for showPic's last argument.
                            ImageUtil.showPic(
                                this,
                                it.goodsList[i].bIcon[m],
                                iconView,
                                14.dp2px.toFloat()
                            )
                            v.findViewById<MaxFlowLayout>(R.id.flGoodsTag).addView(inflate)
                        }
                    } else {
                        v.findViewById<View>(R.id.flGoodsTag).gone()
                        v.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                    }
                    //动态优惠图标
                    if (!TextUtils.isEmpty(it.goodsList[i].itemPromotionIcon)) {
                        v.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.VISIBLE
                        ImageUtil.showPic(
                            this,
                            it.goodsList[i].itemPromotionIcon,
                            v.findViewById<ImageView>(R.id.ivDynamicTag),
                            12.dp2px.toFloat()
                        )
                    } else {
                        v.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.GONE
                    }
                    //规格价格
                    v.findViewById<TextView>(R.id.tvOneGoodsPriceSpec).text =
                        "/" + it.goodsList[i].unitName
                    //价格
                    v.findViewById<TextView>(R.id.tvOneGoodsPrice).text =
                        pricesSizeShow(
                            it.goodsList[i].currentPrice,
                            12,
                            16,
                            13,
                            R.color.common_212121,
                            R.color.common_212121,
                            R.color.common_212121,
                            tagBold = true,
                            bigBold = true,
                            smallBold = true
                        )
                    //数量
                    v.findViewById<TextView>(R.id.tvGoodsNumber).text =
                        "x" + it.goodsList[i].buyNum
                    //点击内容跳转页面
                    v.setOnClickListener { _ ->
                        when (it.jumpType) {
                            "subList" -> {
                                //定金的二层页面
                                ARouter.getInstance()
                                    .build("/deposit/DepositSubListActivity")
                                    .withString(
                                        "depNo",
                                        it.goodsList[i].depNo
                                    )
                                    .withInt(
                                        "index",
                                        viewModel.index
                                    )
                                    .navigation()
                            }

                            "subDetail" -> {
                                //订金的三层页面
                                ARouter.getInstance()
                                    .build("/deposit/depSubNo")
                                    .withString(
                                        "depSubNo",
                                        it.goodsList[i].depSubNo
                                    )
                                    .withInt(
                                        "index",
                                        viewModel.index
                                    )
                                    .navigation()
                            }

                            "mainDetail" -> {
                                //订金的二层页面
                                ARouter.getInstance()
                                    .build("/deposit/DepositMainDetailActivity")
                                    .withString(
                                        "depNo",
                                        it.goodsList[i].depNo
                                    )
                                    .withInt(
                                        "index",
                                        viewModel.index
                                    )
                                    .navigation()
                            }
                        }
                    }
                    // The row's click listener, set just above, routes by the page-level jumpType
                    // using this item's depNo or depSubNo, and it passes viewModel.index rather
                    // than this activity's index. Any other jumpType value leaves the tap without
                    // effect.
                    binding.llGoodsItem.addView(v)
                }

            } else {
                // An empty goods list clears old rows as well as hiding the container.
                binding.llGoodsItem.removeAllViews();
                binding.llGoodsItem.visible(false)
            }
            //金额明细
            if (it.amountInfo != null && it.amountInfo.size > 0) {
                binding.llDiscount.removeAllViews()
                binding.llDiscount.visible(true)
                for (i in 0 until it.amountInfo.size) {
                    val inflate = LayoutInflater.from(this)
                        .inflate(R.layout.deposit_amount_item, null)
                    val tvDetailName = inflate.findViewById<TextView>(R.id.tvDetailName)
                    val tvDetailItemPriceTag =
                        inflate.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                    val tvDetailPrice = inflate.findViewById<TextView>(R.id.tvDetailPrice)
                    val ivSelectPromoteArrows =
                        inflate.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                    val ivSanjiao = inflate.findViewById<ImageView>(R.id.ivSanjiao)
                    val llItemItemDynamic =
                        inflate.findViewById<LinearLayout>(R.id.llItemItemDynamic)
                    val groupHint = inflate.findViewById<Group>(R.id.groupHint)
                    val viewLine = inflate.findViewById<View>(R.id.viewLine)
                    val viewBg = inflate.findViewById<View>(R.id.viewBg)
                    // Every optional part of a row starts hidden, so each sub-item list begins
                    // collapsed.
                    llItemItemDynamic.visibility = View.GONE
                    ivSanjiao.visibility = View.GONE
                    tvDetailItemPriceTag.visibility = View.GONE
                    groupHint.visibility = View.GONE
                    //名称
                    tvDetailName.text = it.amountInfo[i].key
                    // A non-empty colorVal is a color string and goes to pricesSizeShows;
                    // otherwise a fixed resource color goes to pricesSizeShow.
                    if (!TextUtils.isEmpty(it.amountInfo[i].colorVal)) {
                        tvDetailPrice.text = pricesSizeShows(
                            it.amountInfo[i].value,
                            14,
                            18,
                            14,
                            it.amountInfo[i].colorVal,
                            it.amountInfo[i].colorVal,
                            it.amountInfo[i].colorVal,
                            tagBold = true,
                            bigBold = true,
                            smallBold = true
                        )
                    } else {
                        tvDetailPrice.text = pricesSizeShow(
                            it.amountInfo[i].value,
                            14,
                            18,
                            14,
                            R.color.common_212121,
                            R.color.common_212121,
                            R.color.common_212121,
                            tagBold = true,
                            bigBold = true,
                            smallBold = true
                        )
                    }
                    // Tapping only toggles when subItems is non-empty. Collapsing hides the list,
                    // the arrow points down, the divider is hidden and the padding of the shared
                    // llDiscount container is reset to 0. That padding belongs to the whole
                    // container, so the last row toggled decides it.
                    viewBg.setOnClickListener { _ ->
                        if (isNotNullOrEmpty(it.amountInfo[i].subItems)) {
                            if (llItemItemDynamic.visibility == View.VISIBLE) {
                                llItemItemDynamic.visibility = View.GONE
                                ivSelectPromoteArrows
                                    .setImageResource(R.drawable.common_arrow_bottom_757575)
                                viewLine.visibility = View.GONE
                                binding.llDiscount.setPadding(0, 0, 0, 0)
                            } else {
                                llItemItemDynamic.visibility = View.VISIBLE
                                ivSelectPromoteArrows
                                    .setImageResource(R.drawable.common_arrow_up_757575)
                                // When expanded, the divider only shows for the first row (i == 0)
                                // with more than one sub-item. For example, row 0 with 2 sub-items
                                // shows the line, while row 1 with 2 sub-items does not.
                                if (it.amountInfo[i].subItems != null &&
                                    (i == 0 && it.amountInfo[i].subItems.size > 1)
                                ) {
                                    viewLine.visibility = View.VISIBLE
                                } else {
                                    viewLine.visibility = View.GONE
                                }
                                // Expanding a row that has sub-items gives llDiscount 10dp of
                                // bottom padding.
                                if (it.amountInfo[i].subItems != null &&
                                    it.amountInfo[i].subItems.size > 0
                                ) {
                                    binding.llDiscount.setPadding(0, 0, 0, 10.dp2px)
                                } else {

                                    binding.llDiscount.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    }
                    //二级
                    if (it.amountInfo[i].subItems != null &&
                        it.amountInfo[i].subItems.size > 0
                    ) {
                        // Sub-items are built once per emission here and are only shown or hidden
                        // by the toggle afterwards.
                        llItemItemDynamic.removeAllViews()
                        for (j in 0 until it.amountInfo[i].subItems.size) {
                            val itemView = LayoutInflater.from(this)
                                .inflate(R.layout.common_notarize_order_dialog_detail_item, null)
                            val notarizeTitle =
                                itemView.findViewById<TextView>(R.id.tvDiscountName)
                            val tvDiscountPrice =
                                itemView.findViewById<TextView>(R.id.tvDiscountPrice)
                            val tvDiscountItemPriceTag =
                                itemView.findViewById<TextView>(R.id.tvDiscountItemPriceTag)
                            tvDiscountItemPriceTag.visible(false)
                            notarizeTitle.text = it.amountInfo[i].subItems[j].key
                            //标题颜色
                            if (!TextUtils.isEmpty(it.amountInfo[i].subItems[j].colorKey)) {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, so colorKey has to be a valid color string such as
                                // "#RRGGBB".
                                notarizeTitle.setTextColor(
                                    Color.parseColor(
                                        it.amountInfo[i].subItems[j].colorKey
                                    )
                                )
                            }
                            //金额颜色
                            if (!TextUtils.isEmpty(it.amountInfo[i].subItems[j].colorVal)) {
                                tvDiscountPrice.text = pricesSizeShows(
                                    it.amountInfo[i].subItems[j].value,
                                    12,
                                    16,
                                    12,
                                    it.amountInfo[i].subItems[j].colorVal,
                                    it.amountInfo[i].subItems[j].colorVal,
                                    it.amountInfo[i].subItems[j].colorVal,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true
                                )
                            } else {
                                tvDiscountPrice.text = pricesSizeShow(
                                    it.amountInfo[i].subItems[j].value,
                                    12,
                                    16,
                                    12,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    tagBold = true,
                                    bigBold = true,
                                    smallBold = true
                                )
                            }
                            llItemItemDynamic.addView(itemView)
                        }
                    }
                    // When isShowMainDetail is set, rows with sub-items show the arrow. Rows
                    // without them get INVISIBLE, which keeps the arrow's space so the values stay
                    // aligned. When the flag is false the arrow is GONE.
                    if (viewModel.isShowMainDetail &&
                        isNotNullOrEmpty(it.amountInfo[i].subItems)
                    ) {
                        ivSelectPromoteArrows.visibility = View.VISIBLE
                    } else {
                        if (viewModel.isShowMainDetail) {
                            if (it.amountInfo[i].subItems == null ||
                                it.amountInfo[i].subItems.isEmpty()
                            ) {
                                ivSelectPromoteArrows.visibility = View.INVISIBLE
                            } else {
                                ivSelectPromoteArrows.visibility = View.GONE

                            }
                        } else {
                            ivSelectPromoteArrows.visibility = View.GONE
                        }
                    }
                    binding.llDiscount.addView(inflate)
                }
            } else {
                // When there is no amount info the container is hidden; its old rows are not
                // removed.
                binding.llDiscount.visible(false)
            }
            //底部信息
            if (it.bottomShow != null && it.bottomShow.size > 0) {
                binding.rvBottomShow.visible(true)
                // A new adapter and layout manager are set on each emission, so the list always
                // reflects the latest bean.
                val bottomShowAdapter = DepositBottomShowAdapter(it.bottomShow)
                binding.rvBottomShow.layoutManager = LinearLayoutManager(this)
                binding.rvBottomShow.adapter = bottomShowAdapter
                // Only taps on a child with id tvCopy react, copying that entry's value.
                bottomShowAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvCopy) {
                        //复制
                        copyToClipboard(it.bottomShow[position].value)
                        ToastUtils.showToast(this, "复制成功")
                    }
                }
            } else {
                binding.rvBottomShow.visible(false)
            }
            //底部按钮
            if (it.button != null && it.button.size > 0) {
                binding.llButton.visible(true)
                binding.llButton.removeAllViews()
                // Buttons are added in reverse order. For example, for [A, B, C] they are added C,
                // B, A, so C sits first in llButton.
                for (i in it.button.indices.reversed()) {
                    val inflate = LayoutInflater.from(this)
                        .inflate(R.layout.deposit_buttom_item, null)
                    val tvButton = inflate.findViewById<TextView>(R.id.tvButton)
                    tvButton.text = it.button[i].name
                    // Each button is 32dp tall with its width fitted to the text and a 10dp left
                    // margin.
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 32.dp2px)
                    layoutParams.setMargins(10.dp2px, 0, 0, 0)
                    tvButton.layoutParams = layoutParams
                    // type is a numeric string; toInt() throws NumberFormatException otherwise.
                    // Types -1, 1 and 2 get the filled red style with white text, and every other
                    // type gets the white outlined style with grey text.
                    when (it.button[i].type.toInt()) {
                        -1, 1, 2 -> {
                            //主按钮
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            tvButton.setTextColor(
                                resources.getColor(
                                    R.color.common_white,
                                    null
                                )
                            )
                        }

                        else -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(
                                resources.getColor(
                                    R.color.common_757575,
                                    null
                                )
                            )
                        }
                    }
                    // The click packs the button's type and btnStatus together with the page's
                    // depNo, combinePayNumber and buy-again list. setButtonClick decides what
                    // happens next.
                    tvButton.setOnClickListener { _ ->
                        val liveDataClickBean = LiveDataClickBean()
                        liveDataClickBean.type = it.button[i].type
                        liveDataClickBean.depNo = it.depNo
                        liveDataClickBean.combinePayNumber = it.combinePayNumber
                        liveDataClickBean.btnStatus = it.button[i].btnStatus
                        liveDataClickBean.jsonBuyAgainGoodsList = it.jsonBuyAgainGoodsList
                        viewModel.setButtonClick(this@DepositMainDetailActivity, liveDataClickBean)
                    }
                    binding.llButton.addView(inflate)
                }
            } else {
                // Old buttons stay inside the hidden container, because removeAllViews only runs
                // in the non-empty branch.
                binding.llButton.visible(false)
            }

        }

    }

}
