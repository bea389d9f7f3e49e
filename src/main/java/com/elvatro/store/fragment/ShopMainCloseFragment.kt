/*
 * Shows a paged, pull-to-refresh list of recommended store entries, each with up to three goods.
 * It also shows a header with the store's logo, name and a follow toggle, and an options popup for
 * messages, chat, contact and WeChat sharing. All shared state lives on the view model: the
 * adapter, the accumulated serviceList, storeBasicBean, storeMainHomeBasicEntity and the popup
 * instance. Loads flow from getMainGoodStore into liveData, whose observer closes the refresh or
 * load-more state and rebinds the list. Follow changes flow back through three LiveData streams,
 * each of which relabels the toggle.
 */
package com.elvatro.store.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.util.ToastUtils
import com.elvatro.store.R
import com.elvatro.store.adapter.ShopRecommendedAdapter
import com.elvatro.store.databinding.ShopDialogOptBinding
import com.elvatro.store.databinding.ShopFragmentMainCloseBinding
import com.elvatro.store.entity.ShopRecommendGoodsBean
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.WeChatShareHelper
import java.net.URLEncoder

class ShopMainCloseFragment : ElvaTroMVVMFragment<ShopFragmentMainCloseBinding, ShopMainOuterActivityViewModel>() {

    companion object {
        private const val paramKey = "param"

        /**
         * Stores param1 in the arguments bundle under paramKey, so the value survives the system
         * recreating the fragment.
         */
        fun newInstance(param1: String): ShopMainCloseFragment {
            val shopMainCloseFragment = ShopMainCloseFragment()
            val bundle = Bundle()
            bundle.putString(paramKey, param1)
            shopMainCloseFragment.arguments = bundle
            return shopMainCloseFragment
        }
    }

    /**
     * The status bar is made transparent with dark text, and viewStatusBar is sized to the status
     * bar height so the layout starts below it; this runs on every resume, not once.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor("#000000")
            .init()
        binding.viewStatusBar.setStatusBarHeight()
    }

    /**
     * The first page is requested before the observer exists, but LiveData hands its latest value
     * to a new observer, so an early result still reaches createObserver.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.getMainGoodStore(true)
        initAdapter()
        createObserver()
    }

    private fun initAdapter() {
        // true reloads from the start and false asks for the next page, matching pull-to-refresh
        // and load-more.
        binding.smartCloseStore.setOnRefreshListener { viewModel.getMainGoodStore(true) }
        binding.smartCloseStore.setOnLoadMoreListener { viewModel.getMainGoodStore(false) }
        //设置 Adapter
        viewModel.adapter = ShopRecommendedAdapter()
        binding.rvCloseStore.layoutManager = LinearLayoutManager(mContext)
        binding.rvCloseStore.adapter = viewModel.adapter
    }

    private fun createObserver() {
        // This observer is tied to the fragment's own lifecycle, unlike the ones in onViewCreated,
        // which use viewLifecycleOwner.
        viewModel.liveData.observe(this) {
            //结束刷新
            if (viewModel.serviceListDataStateEntity.isFirstEmpty) {
                binding.smartCloseStore.finishRefresh()
            } else {
                if (viewModel.serviceListDataStateEntity.isRefresh) {
                    binding.smartCloseStore.finishRefresh()
                } else {
                    if (!viewModel.serviceListDataStateEntity.hasMore) {
                        binding.smartCloseStore.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartCloseStore.finishLoadMore()
                    }
                }
            }
            // setList replaces all adapter data with serviceList on each emission, so serviceList
            // has to hold every page loaded so far.
            viewModel.adapter?.setList(viewModel.serviceList)
            // The listener is set again on every emission; it reads serviceList by position when
            // clicked, and the type check skips rows that are not ShopRecommendGoodsBean.
            viewModel.adapter?.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //进入店铺主页
                    R.id.tvEnterShop -> {
                        if (viewModel.serviceList[position] is ShopRecommendGoodsBean) {
                            val recommendGoodsBean = viewModel.serviceList[position] as ShopRecommendGoodsBean
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString("storeCode", recommendGoodsBean.storeInfo.storeCode)
                                .navigation()
                        }
                    }
                    //商品详情一
                    R.id.goodsOne -> {
                        if (viewModel.serviceList[position] is ShopRecommendGoodsBean) {
                            val recommendGoodsBean = viewModel.serviceList[position] as ShopRecommendGoodsBean
                            if (recommendGoodsBean.goodsInfo.isNotNullOrEmpty()) {
                                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                                    .withString("goodsId", recommendGoodsBean.goodsInfo[0].skuId)
                                    .withString("traceId", recommendGoodsBean.goodsInfo[0].traceId)
                                    .navigation()
                            }
                        }
                    }
                    //商品详情二
                    R.id.goodsTwo -> {
                        if (viewModel.serviceList[position] is ShopRecommendGoodsBean) {
                            val recommendGoodsBean = viewModel.serviceList[position] as ShopRecommendGoodsBean
                            // The size checks guard the index; with two goods, tapping goodsTwo
                            // opens index 1, while tapping goodsThree does nothing.
                            if (recommendGoodsBean.goodsInfo.isNotNullOrEmpty() && recommendGoodsBean.goodsInfo.size >= 2) {
                                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                                    .withString("goodsId", recommendGoodsBean.goodsInfo[1].skuId)
                                    .withString("traceId", recommendGoodsBean.goodsInfo[1].traceId)
                                    .navigation()
                            }
                        }
                    }
                    //商品详情三
                    R.id.goodsThree -> {
                        if (viewModel.serviceList[position] is ShopRecommendGoodsBean) {
                            val recommendGoodsBean = viewModel.serviceList[position] as ShopRecommendGoodsBean
                            if (recommendGoodsBean.goodsInfo.isNotNullOrEmpty() && recommendGoodsBean.goodsInfo.size >= 3) {
                                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                                    .withString("goodsId", recommendGoodsBean.goodsInfo[2].skuId)
                                    .withString("traceId", recommendGoodsBean.goodsInfo[2].traceId)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivFragmentShopMainCloseBack.clickNoRepeat {
            mActivity.finish()
        }
        //获取门店基础信息
        viewModel.getFollowStatus()

        // These observers use the fragment view's lifecycle as owner, so they stay active only
        // while the fragment view exists.
        viewModel.storeMainHomeBasicEntityLiveData.observe(viewLifecycleOwner) {
            setFollowOpt()
        }
        binding.ivFragmentShopMainCloseOpt.clickNoRepeat {
            clickOpt()
        }
        // logo is non-null asserted, so storeBasicBean and its logo must already be present when
        // the view is created.
        ElvaTroApi.imageApi.showCirclePic(
            mActivity, viewModel.storeBasicBean?.logo!!,
            binding.ivFragmentShopMainCloseTitleFollowPic
        )
        binding.tvFragmentShopMainCloseTitleFollowName.text = viewModel.storeBasicBean?.storeName

        // A followed store is unfollowed and an unfollowed one is followed; the !! means taps must
        // come after the follow status has loaded.
        binding.tvFragmentShopMainCloseTitleFollowOpt.clickNoRepeat {
            //判断关注不关注
            if (viewModel.storeMainHomeBasicEntity!!.followStatus) {
                viewModel.postNoFollowStore()
            } else {
                viewModel.postFollowStore()
            }
        }
        // Only a true result relabels and shows a toast; setFollowOpt re-reads followStatus, so
        // the view model must update the entity before posting true.
        viewModel.storeFollowLiveData.observe(viewLifecycleOwner) {
            if (it) {
                setFollowOpt()
                ToastUtils.showToast(context, "关注成功")
            }
        }
        // This mirrors the follow observer, with the same requirement that followStatus is already
        // updated when true is posted.
        viewModel.storeNoFollowLiveData.observe(viewLifecycleOwner) {
            if (it) {
                setFollowOpt()
                ToastUtils.showToast(context, "取消关注成功")
            }
        }
    }

    /**
     * A followed store gets plain text; an unfollowed store also gets a 14dp image tag at position
     * 0 with a 4dp gap to the text.
     */
    private fun setFollowOpt() {
        if (viewModel.storeMainHomeBasicEntity!!.followStatus) {
            binding.tvFragmentShopMainCloseTitleFollowOpt.text = "已关注"
        } else {
            binding.tvFragmentShopMainCloseTitleFollowOpt.text = "关注"
            binding.tvFragmentShopMainCloseTitleFollowOpt.addTag(TagConfig(Type.IMAGE).apply {
                imageResource = R.drawable.common_icon_unfollow_white
                drawableZoomType = 1
                imageHeight = 14.getDp2px()
                imageWidth = 14.getDp2px()
                textMarginImage = 4.getDp2px()
                position = 0
            })
        }
    }

    /**
     * Returns a new view model built with no arguments.
     */
    override fun createViewModel(): ShopMainOuterActivityViewModel {
        return ShopMainOuterActivityViewModel()
    }

    /**
     * A fresh popup layout is inflated on each tap; the local binding shadows the fragment's
     * binding inside this method. Every row gets a 22dp image tag and dismisses the popup first
     * through viewModel.shopDialogOptDialog.
     */
    private fun clickOpt() {
        val binding = ShopDialogOptBinding.inflate(layoutInflater)
        binding.tvShopPopMsg.addTag(TagConfig(Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_message_212121
        })
        binding.tvShopPopMsg.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
        }
        //客服
        binding.tvShopPopService.addTag(TagConfig(Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_service_black
        })
        binding.tvShopPopService.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // storeCode and storeName are non-null asserted, so storeBasicBean must be loaded
            // before this row is tapped.
            goToChat(viewModel.storeBasicBean?.storeCode!!, viewModel.storeBasicBean?.storeName!!)
        }

        binding.tvShopPopTel.addTag(TagConfig(Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_phone_212121
        })
        binding.tvShopPopTel.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // The activity is passed so the view model can act on the store contact it fetches.
            viewModel.getStoreContact(mActivity)
        }

        binding.tvShopPopShare.addTag(TagConfig(Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            // Unlike the other rows, this tag sets marginRight instead of textMarginImage.
            marginRight = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_share
        })
        binding.tvShopPopShare.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            BaseDialog.showShareDialog(mActivity, null, null, object : OnPopupActionCallback {
                override fun onOpen() {
                }

                override fun onClose() {
                }
            }) { actionType ->
                val param = "shopapp://app.example/store_main?storeCode=${viewModel.storeBasicBean?.storeCode}"
                val paramUrl = URLEncoder.encode(param, "UTF-8")
                val shareUrl = "${PlatformUtil.shareHost}param=$paramUrl"
                //微信好友
                if (actionType == 1) {
                    WeChatShareHelper.shareWebPageToWeChatFriend(
                        shareUrl, "${viewModel.storeBasicBean?.storeName}",
                        "我在优选商城发现一个不错的店铺,赶快来看看", viewModel.storeBasicBean?.logo.toString()
                    )
                } else if (actionType == 2) {
                    WeChatShareHelper.shareWebPageToWeChatMoment(
                        shareUrl, "${viewModel.storeBasicBean?.storeName}",
                        "我在优选商城发现一个不错的店铺,赶快来看看", viewModel.storeBasicBean?.logo.toString()
                    )
                }
            }
        }
        // The helper is assigned before it is shown, so every row's dismiss call, which can only
        // run after showing, finds it set.
        viewModel.shopDialogOptDialog = PopupWindowHelper(mActivity, binding)
        // this.binding is the fragment's binding, not the popup's, and anchors the popup to the
        // options icon.
        viewModel.shopDialogOptDialog?.showAsDown(this.binding.ivFragmentShopMainCloseOpt)
    }
}
