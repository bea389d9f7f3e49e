package com.elvatro.goods

import android.Manifest
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.bean.SkuBean
import com.elvatro.common.entity.im.CardGoodsMessage
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam.pid_cnt
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.databinding.GoodsDialogCouponBinding
import com.elvatro.goods.databinding.GoodsDialogOptBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponObtainBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Product detail screen. It shows brand, coupon and more-options popups, and builds the product
 * card sent into chat.
 */
class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**
     * Exposed as a plain Java field with no getter or setter, and passed as the product id in the
     * chat card.
     */
    @JvmField
    var goodsId: String? = null

    override fun createViewModel(): GoodsDetailsViewModel = GoodsDetailsViewModel()

    /**
     * 品牌区域
     */
    private fun initBrandView() {
        // The whole brand group is shown only when the product has a brand code.
        if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
            binding.groupBrand.visible()
            ImageUtil.showRoundPic(this@GoodsDetailsActivity, viewModel.goodsDetailsBean.brandLogo, binding.ivBrandLogo, 4)
            val tvBrandName = binding.tvBrandName
            // The divider and slogan appear only when both fest name and slogan are present.
            // Otherwise only the fest name is shown, in bold.
            if (viewModel.goodsDetailsBean.brandFestName.isNotNullOrEmpty() && viewModel.goodsDetailsBean.brandSlogan.isNotNullOrEmpty()) {
                val string =
                    SpannableString(viewModel.goodsDetailsBean.brandFestName + viewModel.goodsDetailsBean.brandSlogan)
                //设置粗体
                string.setSpan(StyleSpan(Typeface.BOLD),
                        0,
                        viewModel.goodsDetailsBean.brandFestName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //设置常规
                string.setSpan(StyleSpan(Typeface.NORMAL),
                        0,
                        viewModel.goodsDetailsBean.brandSlogan.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvBrandName.text = string
                val config = TagConfig(Type.IMAGE)
                config.setImageResource(R.drawable.common_goods_detail_brand_line)
                // 设置图片的大小比例
                config.setDrawableZoomType(0)
                // 设置图片在文字的位置
                config.setPosition(viewModel.goodsDetailsBean.brandFestName.length)
                tvBrandName.addTag(config)
            } else {
                val string = SpannableString(viewModel.goodsDetailsBean.brandFestName)

                //设置粗体
                string.setSpan(StyleSpan(Typeface.BOLD),
                        0,
                        viewModel.goodsDetailsBean.brandFestName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvBrandName.text = string
            }
            binding.viewBrandBg.clickNoRepeat {
                viewModel.goodsDetailsBean.brandFestUrl.jumpHanlder(this@GoodsDetailsActivity)
                //--------------QTrack-----------------------
                val pd = HashMap<String, Any>()
                pd["pid_url"] = getQTPidUrl()
                pd["pid_pre"] = getQTPidPre()
                pd["clk_type"] = "品牌馆"
                pd["brand_code"] = viewModel.goodsDetailsBean.brandCode
                pd["pid_cnt"] = pid_cnt(this@GoodsDetailsActivity,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        viewModel.goodsDetailsBean.brandCode,
                        0,
                        0,
                        viewModel.goodsDetailsBean.skuId)
                QtTrackAgent.onEventObject(this@GoodsDetailsActivity,
                        "sdp_brand_pavilion_clk",
                        pd,
                        PageEnum.sku_details_page.toString())
            }
        } else {
            binding.groupBrand.gone()
        }
    }

    /**
     * 更多优惠劵
     */
    private fun clickMoreCouponView() {
        viewModel.getGoodsCouponList()
        // The popup opens only when the list load reports true. A false value leaves it closed.
        viewModel.couponListLiveData.observe(this@GoodsDetailsActivity) { b: Boolean ->
            if (b) {
                goodsDialogCouponBinding.rvDialogCoupon.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                goodsDialogCouponBinding.rvDialogCoupon.adapter = viewModel.couponListAdapter
                viewModel.couponListAdapter.setList(viewModel.couponList)
                popupWindowCoupon.show()
            }
        }
        viewModel.couponListAdapter.setOnItemNoDoubleChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (view.id == R.id.ivItemGoodsCouponRightBg) {
                // The coupon list may hold other item types; only GoodsCouponObtainBean items can
                // be claimed.
                if (viewModel.couponList[i] is GoodsCouponObtainBean) {
                    val couponBean = viewModel.couponList[i] as GoodsCouponObtainBean
                    // Only status 1 or 3 sends a claim request. Taps on any other status do
                    // nothing.
                    if (couponBean.status == 1 || couponBean.status == 3) {
                        viewModel.postGetCoupon(i)
                    }
                }
            }
        }
        goodsDialogCouponBinding.viewDialogCouponBgTop.setOnClickListener { v: View ->
            popupWindowCoupon.dismiss()
            ClickTracker.trackViewOnClick(v)
        }
        goodsDialogCouponBinding.ivDialogCouponBgBottomClose.setOnClickListener { v: View ->
            popupWindowCoupon.dismiss()
            ClickTracker.trackViewOnClick(v)
        }
    }

    /**
     * 更多操作
     */
    private fun clickOpt() {
        val binding = GoodsDialogOptBinding.inflate(layoutInflater)
        binding.tvGoodsPopMsg.addTag(TagConfig(Type.IMAGE).apply {
            setImageHeight(22.dp2px)
            setImageWidth(22.dp2px)
            setDrawableZoomType(1)
            setMarginRight(8.dp2px)
            setPosition(0)
            setImageResource(R.drawable.common_message_212121)
        })
        binding.tvGoodsPopMsg.clickNoRepeat {
            popInfoClickHandler()
        }
        //isShowGoodsCustomerService true 判断可以显示 service 入口 反之false消失
        if (viewModel.goodsDetailsBean.salesMode != 7) {
            // The config value must be exactly the string "true" for the entry to show.
            if (CacheUtil.getConfigText("isShowGoodsCustomerService") == "true") {
                binding.tvGoodsPopService.text = "联系客服"
                binding.tvGoodsPopService.visible()
                binding.tvGoodsPopService.addTag(TagConfig(Type.IMAGE).apply {
                    setImageHeight(22.dp2px)
                    setImageWidth(22.dp2px)
                    setDrawableZoomType(1)
                    setMarginRight(8.dp2px)
                    setPosition(0)
                    setImageResource(R.drawable.common_icon_popup_service_black)
                })
                binding.tvGoodsPopService.clickNoRepeat {
                    goToChat("", "", 3, getCardGoodsMessage(), true)
                }
            } else {
                binding.tvGoodsPopService.gone()
            }
        } else {
            binding.tvGoodsPopService.gone()
        }
        binding.tvGoodsPopDownload.addTag(TagConfig(Type.IMAGE).apply {
            setImageHeight(22.dp2px)
            setImageWidth(22.dp2px)
            setDrawableZoomType(1)
            setMarginRight(8.dp2px)
            setPosition(0)
            setImageResource(R.drawable.common_save_image)
        })
        binding.tvGoodsPopDownload.clickNoRepeat {
            getPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionGrantedHandler = {
                        (viewModel.goodsDetailsBean.skuBanner as List<SkuBean.SkuImage>).mapIndexed { i, it ->
                            Observable.just(i)
                                    .observeOn(Schedulers.newThread())
                                    .map { _ ->
                                        try {
                                            // Glide's submit().get() blocks until the file is
                                            // downloaded, which is why each banner image is
                                            // fetched on its own new thread. A failed image is
                                            // caught here, so it doesn't end the stream and the
                                            // other images still save.
                                            ImageUtil.saveImageForGalleryQ(this@GoodsDetailsActivity,
                                                    Glide.with(this@GoodsDetailsActivity)
                                                            .downloadOnly().load(it.imgUrl).submit().get(),
                                                    true)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // The success toast is tied to the item whose index is the
                                        // last banner index. For 4 images, only the item with
                                        // index 3 shows it.
                                        if (i == (viewModel.goodsDetailsBean.skuBanner as List<*>).size - 1) {
                                            showWaitingDialog(false)
                                            rgsToast(this@GoodsDetailsActivity, "保存成功")
                                        }
                                    }, {
                                        rgsToast(this@GoodsDetailsActivity, "保存失败")
                                        showWaitingDialog(false)
                                    }, {
                                        showWaitingDialog(true)
                                    })
                        }
                    },
                    permissionDeniedHandler = {
                        rgsToast(this@GoodsDetailsActivity, "请开启相册权限")
                    })
        }
        // Kept on the view model so the options popup can be reached outside this method.
        viewModel.goodsDialogOptDialog = PopupWindowHelper(this, binding)
        viewModel.goodsDialogOptDialog?.showAsDown(this@GoodsDetailsActivity.binding.ivGoodsDetailsTitleOpt)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoGoodsDetailsInfoVideo.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the page leaves the foreground.
        binding.videoGoodsDetailsInfoVideo.pause()
    }

    override fun backaction() {
        // Back first closes an open coupon popup, and only leaves the page when none is open.
        if (popupWindowCoupon.isShowing) {
            popupWindowCoupon.dismiss()
        } else {
            super.backaction()
        }
    }

    /**
     * Inflated once on first use, so the coupon popup reuses the same views each time it opens.
     */
    private val goodsDialogCouponBinding by lazy {
        GoodsDialogCouponBinding.inflate(
                layoutInflater)
    }

    private val popupWindowCoupon by lazy {
        PopupFullWindowImpl(this@GoodsDetailsActivity,
                goodsDialogCouponBinding.root,
                binding.root,
                false)

    }

    /**
     * Horizontal margins stay at 10dp and the bottom at 0. Only the top changes, 10dp by default.
     */
    fun setPriceMargin(top: Int = 10) {
        val layoutParams = binding.clGoodsInfo.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(10.dp2px, top.dp2px, 10.dp2px, 0)
        binding.clGoodsInfo.layoutParams = layoutParams
    }

    /**
     * Serializes the current product into the JSON card sent to chat. The price starts as "0" and
     * the spec stays unset unless the fields below are present.
     */
    fun getCardGoodsMessage(): String {
        val message = CardGoodsMessage(viewModel.goodsDetailsBean.icon,
                viewModel.goodsDetailsBean.goodsName,
                viewModel.goodsDetailsBean.skuCode,
                "0",
                viewModel.goodsDetailsBean.unitName,
                "",
                goodsId)
        //动态设置规格
        if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.currentSpecName)) {
            // Keeps only the text after the "已选：" marker. "已选：红色" becomes "红色".
            if (viewModel.goodsDetailsBean.currentSpecName.contains("已选：")) {
                message.spec = viewModel.goodsDetailsBean.currentSpecName.split("已选：")[1]
            } else {
                message.spec = viewModel.goodsDetailsBean.currentSpecName
            }
        }
        //        动态设置价格
        if (viewModel.goodsDetailsBean.salesPrice.isNotNullOrEmpty()) {
            // Uses the first sales price entry as the card price.
            message.price = viewModel.goodsDetailsBean.salesPrice[0].price
        }
        return Gson().toJson(message, CardGoodsMessage::class.java)
    }
}
