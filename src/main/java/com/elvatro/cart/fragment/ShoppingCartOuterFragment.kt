/*
 * Runs the shopping cart's outer screen: a pager with two child pages supplied by the view model,
 * header tabs that switch between them, and an edit toggle whose state the view model keeps. Most
 * of the work is done by observers on view-model live data, which open the promotion,
 * SKU-replacement and detail dialogs through cartDialogManage. The SKU flow needs its emissions in
 * order: liveDataSpuSend stores skuId, buyNum and listType and requests the specification;
 * liveDataRgSkuBean opens the dialog; liveDataGoodsDetailBean fills minOrderQuantity; and the
 * dialog's confirm callback reads all of them. A recommendation banner is shown by
 * liveDataRecommendNum and hidden by a CountDownTimer, which onResume and onDestroy cancel.
 */
package com.elvatro.cart.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.cart.entity.GoodsSkuReplaceBean
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.adapter.FragmentViewPagerAdapter
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.common.dialog.bean.SharePromotionInfo
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.base.BaseApp
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartFragmentOuterBinding

class ShoppingCartOuterFragment :
    ElvaTroMVVMFragment<CartFragmentOuterBinding, ShoppingCartViewModel>() {
    /**
     * Pager pages; cleared and refilled on every liveData emission, then handed to a new adapter.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Set from liveDataSpuSend (indices 0, 1 and 2 of the emitted list) and read by the SKU
     * dialog's confirm callback; skuId is reset to empty once a replacement is sent.
     */
    var skuId = ""
    var buyNum = ""
    var listType = ""
    /**
     * Filled from the first sales price's minNum of a goods detail; when non-empty it takes the
     * place of buyNum as the replacement quantity, and it is reset after a replacement is sent.
     */
    var minOrderQuantity = ""
    /**
     * Kept from the last recommendation reminder that carried non-empty values and sent as extras
     * when the banner is tapped; an empty value in a later reminder leaves the previous one in
     * place.
     */
    var lastId = ""
    var recommendedNo = ""
    override fun createViewModel(): ShoppingCartViewModel {
        return ShoppingCartViewModel()
    }

    /**
     * Banner hide timer; a new reminder cancels the running one before starting another, so at
     * most one is live.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ElvaTroApi.getLogApi().e("ShoppingCartOuterFragment onHiddenChanged hidden=" + hidden)
        // The host's coupon popup is disabled while the cart is visible and enabled while it is
        // hidden.
        if (mActivity is ElvaTroMVVMActivity<*, *> && !hidden) {
            (mActivity as ElvaTroMVVMActivity<*, *>).setIsShowCouponPop(false)
        } else {
            (mActivity as ElvaTroMVVMActivity<*, *>).setIsShowCouponPop(true)
        }
        // Showing the cart again sets the shopping-cart refresh flag in CacheUtil.
        if (!hidden)
            CacheUtil.setShoppingCartRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        ElvaTroApi.getLogApi().e("aaa ShoppingCartOuterFragment onResume")
        if (mActivity is ElvaTroMVVMActivity<*, *>) {
            (mActivity as ElvaTroMVVMActivity<*, *>).setIsShowCouponPop(false)
        }
        // Each resume forces non-edit mode: the label returns to "编辑", the header items reappear,
        // and isCompile(false) is passed to the view model.
        viewModel.isCompile = false
        binding.tvCompile.text = ("编辑")
        binding.tvOftenBuy.visibility = View.VISIBLE
        binding.tvCartMsg.visibility = View.VISIBLE
        binding.viewMsgTag.visibility = View.GONE
        viewModel.isCompile(viewModel.isCompile)
        //停止推荐弹框的定时器
        countDownTimer?.let {
            it.cancel()
        }
        binding.rlRecommendLog.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        ElvaTroApi.getLogApi().e("aaa ShoppingCartOuterFragment onPause")

    }

    override fun initialize(savedInstanceState: Bundle?) {

        // The back arrow shows only when the argument equals "goToCart"; a missing, empty or other
        // value hides it.
        if (!TextUtils.isEmpty(arguments?.getString(paramKey))) {
            if (TextUtils.equals(arguments?.getString(paramKey), "goToCart")) {
                binding.ivBack.visibility = View.VISIBLE
            } else {
                binding.ivBack.visibility = View.GONE
            }
        } else {
            binding.ivBack.visibility = View.GONE
        }

        viewModel.addFragment()
        setStatusBarHeight(binding.viewStatusBar)
        // Each emission rebuilds the pager and rebinds the header listeners; swiping is disabled,
        // so pages change only through cartTopClick.
        viewModel.liveData.observe(this) {
            fragmentList.clear()
            fragmentList.addAll(it)
            binding.vpFragmentCartContent.setSlidingEnable(false)
            binding.vpFragmentCartContent.setCurrentItem(0)
            binding.vpFragmentCartContent.adapter =
                FragmentViewPagerAdapter(childFragmentManager, fragmentList)

            binding.tvCart.setOnClickListener {
                binding.tvCompile.visibility = View.VISIBLE
                binding.tvCartMsg.visibility = View.VISIBLE
                cartTopClick(1)
            }
            binding.tvOftenBuy.setOnClickListener {
                binding.tvCompile.visibility = View.GONE
                binding.tvCartMsg.visibility = View.GONE
                cartTopClick(2)
            }
            binding.tvCompile.setOnClickListener {
                // The labels follow the current isCompile value: true shows "完成" and hides the
                // other header items, false restores "编辑". The flag is not changed here; the same
                // value is passed on to isCompile().
                if (viewModel.isCompile) {
                    binding.tvCompile.text = ("完成")
                    binding.tvOftenBuy.visibility = View.GONE
                    binding.tvCartMsg.visibility = View.GONE
                    binding.viewMsgTag.visibility = View.GONE
                } else {
                    binding.tvCompile.text = ("编辑")
                    binding.tvOftenBuy.visibility = View.VISIBLE
                    binding.tvCartMsg.visibility = View.VISIBLE
                    binding.viewMsgTag.visibility = View.GONE
                }
                viewModel.isCompile(viewModel.isCompile)
            }
        }

        viewModel.liveDataDynamicSend.observe(this) {
            // The dialog opens only when at least one of the two promotion lists is non-empty.
            if (it.sharePromotionInfo.size > 0 || it.promotionInfos.size > 0) {
                val showPromotionBigImage = ArrayList(it.promotionTargetIcon)
                activity?.run {
                    viewModel.cartDialogManage.showCartDynamic(this,
                        it.sharePromotionInfo,
                        it.promotionInfos,
                        it.currentPrice,
                        it.icon,
                        it.unitName,
                        it.buyNum,
                        showPromotionBigImage,
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
                        binding.includeCartDialogDynamic,
                        { e: SharePromotionInfo?, e2: PromotionInfos? ->
                            if (e != null && e2 != null) {
                                // Both selections present: both promotion ids are sent, and
                                // listType and skuId come from the share promotion e.
                                viewModel.changPromotion(
                                    e.listType, e2.promotionId, e.promotionId, e.skuId
                                )
                            }
                            // Only e is present: an empty string is sent in place of the e2
                            // promotion id.
                            if (e != null && e2 == null) {
                                viewModel.changPromotion(
                                    e.listType, "", e.promotionId, e.skuId
                                )
                            }
                            // Only e2 is present: listType and skuId come from e2, and an empty
                            // string is sent in place of e's id. When both are null, nothing is
                            // sent.
                            if (e == null && e2 != null) {
                                viewModel.changPromotion(
                                    e2.listType, e2.promotionId, "", e2.skuId
                                )
                            }

                        },
                        {
                            // Closing the promotion dialog clears the view model's skuId.
                            viewModel.skuId = ""
                        })
                }
            }

        }

        viewModel.liveDataSpuSend.observe(this) {
            // An empty list is ignored; otherwise the specification for index 0 is requested.
            if (it.size == 0) return@observe
            skuId = it[0]
            buyNum = it[1]
            listType = it[2]
            viewModel.goodsSpecification(skuId)

        }
        // rgSkuBean dialog
        viewModel.liveDataRgSkuBean.observe(this) {
            activity?.run {
                viewModel.cartDialogManage.showSkuDialog(this,
                    it,
                    skuId,
                    AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
                    AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
                    binding.includeCartDialogCutCku,
                    {
                        // The replacement quantity is minOrderQuantity when it is known, else
                        // buyNum; for example, minNum "5" with buyNum "2" sends 5.
                        val cartSendBeanReplace: GoodsSkuReplaceBean
                        if (!TextUtils.isEmpty(minOrderQuantity)) {
                            cartSendBeanReplace = GoodsSkuReplaceBean(it, minOrderQuantity)
                        } else {
                            cartSendBeanReplace = GoodsSkuReplaceBean(it, buyNum)
                        }
                        // A replacement is sent only when the chosen goodsId differs from the
                        // current skuId. It is wrapped in a one-element list and serialized with
                        // Gson.
                        if (!TextUtils.equals(skuId, cartSendBeanReplace.goodsId)) {
                            val arrayList = ArrayList<GoodsSkuReplaceBean>()
                            arrayList.add(cartSendBeanReplace)
                            viewModel.itemAttributeReplace("", listType, skuId, Gson().toJson(arrayList))
                            // Both values are cleared so that the next SKU dialog does not reuse
                            // the old sku or minimum.
                            skuId = ""
                            minOrderQuantity = ""
                        }
                    },
                    { viewModel.getGoodsDetail(it) },
                    {
                    })
            }
        }

        viewModel.liveDataGoodsDetailBean.observe(this) {
            try {
                // This takes minNum from the first sales price entry. Any exception, such as a
                // null or empty list, leaves minOrderQuantity and the dialog selection unchanged.
                minOrderQuantity =
                    it.salesPrice!![0].minNum
                viewModel.cartDialogManage.setSelectSkuData(mContext!!, it)
            } catch (e: Exception) {
            }
        }

        //detail 显示和关闭
        viewModel.liveDataDetailSend.observe(this) {
            // The detail dialog opens only when the first list is non-empty; its close callback
            // posts false to liveDataDetailSendOpenOrClose.
            if (it.first.size > 0) {
                activity?.run {
                    viewModel.cartDialogManage.showDetailDialog(this,
                        it.first,
                        it.second,
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
                        binding.includeCartDialogDetail,
                        {
                        },
                        { viewModel.liveDataDetailSendOpenOrClose.postValue(false) })

                }
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.tvCartMsg.setOnClickListener {
            ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
        }

        viewModel.liveDataRecommendNum.observe(this, Observer {
            // A reminder slides the banner down and shows it; lastId and recommendedNo are updated
            // only from non-empty fields.
            if (it.isRemind) {
                //判断是否显示推荐的提示弹框
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                binding.rlRecommendLog.startAnimation(animation)
                binding.rlRecommendLog.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(it.lastId)) {
                    lastId = it.lastId
                }
                if (!TextUtils.isEmpty(it.recommendedNo)) {
                    recommendedNo = it.recommendedNo
                }
                //6秒之后自动消失
                countDownTimer?.cancel()
                // The timer runs 6000 ms with 1000 ms ticks. Ticks do nothing, and onFinish slides
                // the banner up and hides it.
                countDownTimer = object : CountDownTimer(6000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        binding.rlRecommendLog.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
                        binding.rlRecommendLog.visibility = View.GONE
                    }
                }.start()
            } else {
                // A non-remind value hides the banner at once, with no animation.
                binding.rlRecommendLog.visibility = View.GONE
            }
        })

        binding.rlRecommendLog.setOnClickListener {
            ARouter.getInstance()
                .build("/goods/GoodsRecommendInfoActivity")
                .withString("recommendId", lastId)
                .withString("recommendedNo", recommendedNo)
                .navigation()
            // A click event is logged with an empty property map under the cart page name.
            val map: HashMap<String, Any> = HashMap()
            QtTrackAgent.onEventObject(
                mContext,
                "cp_recomm_notice_clk",
                map,
                PageEnum.cart_page.toString()
            )
        }

    }

    /**
     * 点击切换
     */
    fun cartTopClick(type: Int) {
        // Type 1 bolds the first tab at 17sp, sets the other to 13sp and shows page 0; type 2 does
        // the reverse and shows page 1. Both tabs keep the same color, and any other value changes
        // nothing.
        when (type) {
            1 -> {
                binding.tvCart.setTextColor(BaseApp.getAppContext().getColor(R.color.common_212121))
                binding.tvCart.setTextSizeSp(17f)
                binding.tvCart.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvOftenBuy.setTextColor(BaseApp.getAppContext().getColor(R.color.common_212121))
                binding.tvOftenBuy.setTextSizeSp(13f)
                binding.tvOftenBuy.setTypeface(Typeface.DEFAULT)
                binding.vpFragmentCartContent.setCurrentItem(0)
            }
            2 -> {
                binding.tvCart.setTextColor(BaseApp.getAppContext().getColor(R.color.common_212121))
                binding.tvCart.setTextSizeSp(13f)
                binding.tvCart.setTypeface(Typeface.DEFAULT)
                binding.tvOftenBuy.setTextColor(BaseApp.getAppContext().getColor(R.color.common_212121))
                binding.tvOftenBuy.setTextSizeSp(17f)
                binding.tvOftenBuy.setTypeface(Typeface.DEFAULT_BOLD)
                binding.vpFragmentCartContent.setCurrentItem(1)
            }
        }
    }

    companion object {
        private const val paramKey = "param"
        /**
         * Stores param under paramKey; initialize reads it to decide whether the back arrow is
         * shown.
         */
        fun newInstance(param: String): ShoppingCartOuterFragment {
            val fragment = ShoppingCartOuterFragment()
            val bundle = Bundle()
            bundle.putString(paramKey, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from running after the fragment is destroyed.
        countDownTimer?.let {
            it.cancel()
        }
    }
}
