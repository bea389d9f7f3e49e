/*
 * Shows one store's category page. A left list holds first-level categories, and a right list
 * holds either paged goods or a category tree. A title bar shows the store's logo, name and follow
 * button, with search, cart and an options popup beside it. onViewCreated asks the view model for
 * the left categories, attaches both adapters and observes LiveData that fills the lists. A tap on
 * a left item selects it and loads goods or a category tree, and refresh and load-more dispatch on
 * viewModel.isGoodsOrCategory. Exposure, click, add-cart and category events go to QtTrackAgent
 * under the page code shop_sku_category_page.
 */
package com.elvatro.store.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.shop.CategoryTreeBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopDialogOptBinding
import com.elvatro.store.databinding.ShopFragmentMainCateBinding
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.net.URLEncoder
import java.util.HashMap

/**
 * Implements the refresh and load-more listeners itself, and registers itself on the right-hand
 * refresh layout in onViewCreated.
 */
class ShopMainCateFragment : ElvaTroMVVMFragment<ShopFragmentMainCateBinding, ShopMainOuterActivityViewModel>(), OnLoadMoreListener,
    OnRefreshListener {

    companion object {
        /**
         * Key under which newInstance stores its string in the arguments bundle.
         */
        private const val paramKey = "param"

        fun newInstance(param1: String) = ShopMainCateFragment().apply {
            arguments = Bundle().apply {
                putString(paramKey, param1)
            }
        }
    }


    /**
     * Set to true on every resume and cleared by the first non-empty goods load that runs after
     * it. The visible-range exposure event in the goods observer therefore fires once per resume,
     * not on every page load.
     */
    var isScroll = false

    /**
     * Left empty; all view setup happens in onViewCreated.
     */
    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar is transparent with dark icons each time
        // the fragment returns; the placeholder view is then sized to the status bar height.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .flymeOSStatusBarFontColor("#000000").init()
        binding.viewStatusBar.setStatusBarHeight()
        isScroll = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setQTPageCode(PageEnum.shop_sku_category_page.toString())
        setQTFragType(false)

        binding.ivFragmentShopMainCateBack.clickNoRepeat {
            mActivity.finish()
        }

        // Precondition: viewModel.storeMainHomeBasicEntity must already be set, because
        // setFollowOpt dereferences it with !! while logo and name are read null-safely.
        initTitleFollow()

        // The answer comes back through storeCateLeftListLiveData as a Boolean, not as the list
        // itself; the list is read from viewModel.storeCateLeftList.
        viewModel.getStoreCateLeft()

        binding.rvFragmentShopMainCateLeft.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.rvFragmentShopMainCateLeft.adapter = viewModel.multiShopCateLeftAdapter

        // Observers use the view lifecycle as owner, so they are removed when this view is destroyed.
        viewModel.storeCateLeftListLiveData.observe(viewLifecycleOwner) {
            // True means storeCateLeftList has content, so the adapter receives it and the no-data
            // view hides; false shows rlNodata and hides the left list.
            if (it) {
                viewModel.multiShopCateLeftAdapter.setList(viewModel.storeCateLeftList)
                binding.rlNodata.visibility = View.GONE
                binding.rvFragmentShopMainCateLeft.visible()
            } else {
                binding.rlNodata.visibility = View.VISIBLE
                binding.rvFragmentShopMainCateLeft.visible(false)
            }
        }
        binding.rvFragmentShopMainCateRight.layoutManager = LinearLayoutManager(mActivity)
        binding.rvFragmentShopMainCateRight.adapter = viewModel.multiShopCateRightAdapter

        // Per-item exposure callback with an adapter position. The right list can also hold
        // category-tree rows, so the item is checked to be a ShopGoodsBean before its skuId is
        // reported with the position as a string and the code "0001".
        viewModel.actionCollectGoodsList(binding.rvFragmentShopMainCateRight, binding.rvFragmentShopMainCateRight.layoutManager!!, viewModel.multiShopCateRightAdapter, com.elvatro.library_multiple_layout.R.id.viewActionOrderItemBottom) {
            if (isNotNullOrEmpty(viewModel.multiShopCateRightAdapter.data) && it >= 0 && viewModel.multiShopCateRightAdapter.data[it] is ShopGoodsBean) {
                val bean = viewModel.multiShopCateRightAdapter.data[it] as ShopGoodsBean

                //埋点
                actionCollectGoodsList(
                    self = this@ShopMainCateFragment,
                    bean.skuId,
                    it.toString(), "0001"
                )
            }
        }

        // Receives the first and last visible adapter positions as a two-element array. Both
        // positions are mapped to indexes in storeMainHomeBeanGoodsList through indexOf, and that
        // index range is sent as sku_list with the sscp_sku_exp event.
        viewModel.actionCollectGoodsListNew(binding.rvFragmentShopMainCateRight, binding.rvFragmentShopMainCateRight.layoutManager!!, viewModel.multiShopCateRightAdapter) { array ->
            val firstIndex = array[0]
            val lastIndex = array[1]
            var start = 0
            var end = 0
            // start stays 0 when the first visible row is not a goods item, such as a tree row, so
            // the range then begins at the list head. Example: rows 3..8 visible, row 3 not goods,
            // row 8 the bean at list index 5 gives range 0..5. No event is sent unless the last
            // visible row is a goods item.
            if (lastIndex > 0 && isNotNullOrEmpty(viewModel.storeMainHomeBeanGoodsList) && isNotNullOrEmpty(viewModel.multiShopCateRightAdapter.data)) {
                if (viewModel.multiShopCateRightAdapter.data[firstIndex] is ShopGoodsBean) {
                    val bean = viewModel.multiShopCateRightAdapter.data[firstIndex] as ShopGoodsBean
                    start = viewModel.storeMainHomeBeanGoodsList.indexOf(bean)
                }
                if (viewModel.multiShopCateRightAdapter.data[lastIndex] is ShopGoodsBean) {
                    val bean = viewModel.multiShopCateRightAdapter.data[lastIndex] as ShopGoodsBean
                    end = viewModel.storeMainHomeBeanGoodsList.indexOf(bean)

                    val skuListCartJson = TrackUtils.SkuListCartJson(viewModel.storeMainHomeBeanGoodsList.toMutableList(), start, end)
                    val map = HashMap<String, Any?>()
                    map["shop_code"] = viewModel.storeCode
                    map["sku_list"] = skuListCartJson
                    QtTrackAgent.onEventObject(mContext, "sscp_sku_exp", map, PageEnum.shop_sku_category_page.toString())
                }
            }
        }

        // Each emission is one page load of the right list. loadListData receives it together with
        // the adapter, list, refresh layout, GoodsEmptyCallBack and loadsir.
        viewModel.storeGoodsListCateLiveData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                viewModel.multiShopCateRightAdapter,
                binding.rvFragmentShopMainCateRight,
                binding.refreshFragmentShopMainCateRight,
                GoodsEmptyCallBack(),
                loadsir,
            )
            // Skipped when the first page came back empty. Otherwise tracking waits 1000 ms after
            // the data is set before reading visible positions from the layout manager.
            if (!it.isFirstEmpty) {
                // Re-registers per-item exposure after each load. Unlike the scroll callback
                // above, this one also checks that the position is below data.size before
                // indexing.
                loadingDelay(1000) {
                    //埋点
                    viewModel.initActionCollectGoodsList(binding.rvFragmentShopMainCateRight.layoutManager!!, viewModel.multiShopCateRightAdapter, com.elvatro.library_multiple_layout.R.id.viewActionOrderItemBottom) { position ->
                        if (isNotNullOrEmpty(viewModel.multiShopCateRightAdapter.data) && position >= 0 && position < viewModel.multiShopCateRightAdapter.data.size && viewModel.multiShopCateRightAdapter.data[position] is ShopGoodsBean) {
                            val bean = viewModel.multiShopCateRightAdapter.data[position] as ShopGoodsBean

                            actionCollectGoodsList(
                                self = this@ShopMainCateFragment,
                                bean.skuId,
                                position.toString(), "0001"
                            )
                        }
                    }

                    // Consumes the per-resume flag so the range exposure below is sent only for
                    // the first non-empty load after onResume. Its index-to-range logic matches
                    // the scroll callback registered earlier.
                    if (isScroll) {
                        isScroll = false
                        viewModel.getActionCollectGoodsListSimple<Any>(binding.rvFragmentShopMainCateRight.layoutManager!!) { array ->
                            val firstIndex = array[0]
                            val lastIndex = array[1]
                            var start = 0
                            var end = 0
                            if (lastIndex > 0 && isNotNullOrEmpty(viewModel.storeMainHomeBeanGoodsList) && isNotNullOrEmpty(viewModel.multiShopCateRightAdapter.data)) {
                                if (viewModel.multiShopCateRightAdapter.data[firstIndex] is ShopGoodsBean) {
                                    val bean = viewModel.multiShopCateRightAdapter.data[firstIndex] as ShopGoodsBean
                                    start = viewModel.storeMainHomeBeanGoodsList.indexOf(bean)
                                }
                                if (viewModel.multiShopCateRightAdapter.data[lastIndex] is ShopGoodsBean) {
                                    val bean = viewModel.multiShopCateRightAdapter.data[lastIndex] as ShopGoodsBean
                                    end = viewModel.storeMainHomeBeanGoodsList.indexOf(bean)

                                    val skuListCartJson = TrackUtils.SkuListCartJson(viewModel.storeMainHomeBeanGoodsList.toMutableList(), start, end)
                                    val map = HashMap<String, Any?>()
                                    map["shop_code"] = viewModel.storeCode
                                    map["sku_list"] = skuListCartJson
                                    QtTrackAgent.onEventObject(mContext, "sscp_sku_exp", map, PageEnum.shop_sku_category_page.toString())
                                }
                            }
                        }
                    }
                }
            }
        }

        // Retry action for the load state on the right list: it reloads goods from the first page.
        // It is set before any goods load is requested, so the observer's loadsir is normally in
        // place when data arrives.
        setLoadsir(
            loadServiceInit(500, binding.refreshFragmentShopMainCateRight) {
                viewModel.getStoreGoodsCate(true)
            }
        )

        // Keeps exactly one left item selected: every isSelect is cleared and then the tapped one
        // is set. viewModel.activityId becomes the item's id as a string. An empty childType or
        // "GOODS" reloads goods from page one; any other value loads the category tree for the
        // item's title. notifyDataSetChanged then redraws all rows so the previous selection loses
        // its highlight.
        viewModel.multiShopCateLeftAdapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            for (itemData in viewModel.storeCateLeftList) {
                itemData.isSelect = false
            }
            viewModel.storeCateLeftList[position].isSelect = true
            viewModel.activityId = viewModel.storeCateLeftList[position].id.toString()
            if (!TextUtils.isEmpty(viewModel.storeCateLeftList[position].childType)) {
                if (TextUtils.equals(viewModel.storeCateLeftList[position].childType, "GOODS")) {
                    viewModel.getStoreGoodsCate(true)
                } else {
                    viewModel.getCategoryTree(viewModel.storeCateLeftList[position].title)
                }
            } else {
                viewModel.getStoreGoodsCate(true)
            }
            val map = HashMap<String, Any?>()
            map["first_category_id"] = viewModel.storeCateLeftList[position].id
            map["first_category_name"] = viewModel.storeCateLeftList[position].title
            QtTrackAgent.onEventObject(mContext, "sscp_category_clk", map, PageEnum.shop_sku_category_page.toString())

            adapter.notifyDataSetChanged()
        }

        binding.refreshFragmentShopMainCateRight.setOnRefreshListener(this)
        binding.refreshFragmentShopMainCateRight.setOnLoadMoreListener(this)

        // Dispatches on the clicked child view. The cart icon opens the SKU dialog, the goods card
        // opens details, and the tree title toggles expansion. The cart and card branches cast the
        // row to ShopGoodsBean; the toggle branch casts it to CategoryTreeBean.CategoryBean.
        viewModel.multiShopCateRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivGoodsCart) {
                val goods = viewModel.multiShopCateRightAdapter.data[position] as ShopGoodsBean
                val map = HashMap<String, Any?>()
                // Takes the title of the selected left category and stays empty if none is
                // selected. With the single-selection rule above, at most one title matches.
                var cateName = ""
                for (i in 0 until viewModel.storeCateLeftList.size) {
                    if (viewModel.storeCateLeftList[i].isSelect) {
                        cateName = viewModel.storeCateLeftList[i].title
                    }
                }
                val pidCnt = PidParam.pid_cnt(
                    mContext,
                    PageEnum.shop_sku_category_page.toString(),
                    viewModel.storeCode,
                    0,
                    cateName,
                    position,
                    goods.skuId
                )
                // The pid_cnt built from page code, store, 0, category name, position and skuId is
                // sent here. An identical one is built again for the dialog below.
                map["pid_cnt"] = pidCnt
                map["shop_code"] = viewModel.storeCode
                map["sku_id"] = goods.skuId
                map["trace_id"] = goods.traceId
                map["pid_url"] = qtPidUrl
                // After tracking, the SKU dialog opens with type 1 when the goods has more than
                // one SKU and 0 otherwise. On confirm, the returned amount is added to addNum as
                // strings through CalcUtil.add and parsed back to Int; for example, addNum 2 and
                // "3" give 5. notifyItemChanged with the payload "addNum" then rebinds only that
                // row.
                QtTrackAgent.onEventObject(mContext, "sscp_add_cart", map, PageEnum.shop_sku_category_page.toString())

                //加入购物车
                viewModel.skuDialog.openSkuDialog(
                    mActivity,
                    type = if (goods.skuNum > 1) 1 else 0,
                    skuId = goods.skuId,
                    addCartScene = "goodCategory",
                    traceId = goods.traceId,
                    liveId = "",
                    pidCnt = PidParam.pid_cnt(
                        mContext,
                        PageEnum.shop_sku_category_page.toString(),
                        viewModel.storeCode,
                        0,
                        cateName,
                        position,
                        goods.skuId
                    ),
                    storeCode = viewModel.storeCode, h5EventCode = "", recommendedSku = "", brandCode = "",
                    homeParam = emptyList(), animIn = null, animOut = null,
                    onConfirm = {
                        goods.addNum = Integer.parseInt(CalcUtil.add(goods.addNum.toString(), it, 0))
                        adapter.notifyItemChanged(position, "addNum")
                    },
                    callback = object : OnPopupActionCallback {
                        override fun onClose() {
                        }

                        override fun onOpen() {
                        }
                    },
                    onTotalSku = {}, onSelectSkuId = {},
                    onCancel = {

                    },
                ).show()
            } else if (view.id == R.id.clGoodsView) {//埋点
                // Goods card click: records sscp_sku_clk with the same pid_cnt scheme as add-cart,
                // then routes to the goods detail screen with skuId as goodsId and the traceId.
                val bean = viewModel.multiShopCateRightAdapter.data[position] as ShopGoodsBean

                var categoryName = ""
                for (i in 0 until viewModel.storeCateLeftList.size) {
                    if (viewModel.storeCateLeftList[i].isSelect) {
                        categoryName = viewModel.storeCateLeftList[i].title
                    }
                }
                val map = HashMap<String, Any?>()
                map["shop_code"] = viewModel.storeCode
                map["sku_id"] = bean.skuId
                map["trace_id"] = bean.traceId
                map["pid_url"] = qtPidUrl
                val pidCnt = PidParam.pid_cnt(
                    mContext,
                    PageEnum.shop_sku_category_page.toString(),
                    viewModel.storeCode,
                    0,
                    categoryName,
                    position,
                    bean.skuId
                )
                map["pid_cnt"] = pidCnt
                QtTrackAgent.onEventObject(mContext, "sscp_sku_clk", map, PageEnum.shop_sku_category_page.toString())

                //跳转詳情
                ARouter.getInstance()
                    .build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", bean.skuId)
                    .withString("traceId", bean.traceId)
                    .navigation()
            } else if (view.id == R.id.tvItemCateTypeTitleOpen) {
                // Flips the tree item's expanded state. The whole list is redrawn because
                // expanding can change how many rows the item shows.
                val bean = viewModel.multiShopCateRightAdapter.data[position] as CategoryTreeBean.CategoryBean
                bean.isMore = !bean.isMore
                viewModel.multiShopCateRightAdapter.notifyDataSetChanged()
            }
        }

        binding.svFragmentShopMainCateSearch.setSearchHitText("请输入您想要搜索的商品")
        binding.svFragmentShopMainCateSearch.setSearchIconColor(Color.argb(255, 255, 0, 0))
        // The search box only navigates: it opens the search screen scoped to this store with
        // scene store_search and an empty query.
        binding.svFragmentShopMainCateSearch.setClickJumpPage {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene", "store_search")
                .withString("search", "")
                .withString("storeCode", viewModel.storeCode).navigation()
        }

        binding.ivFragmentShopMainCateOpt.clickNoRepeat {
            clickOpt()
        }

        binding.tvFragmentShopMainCateTitleFollowOpt.clickNoRepeat {
            // The current followStatus picks unfollow or follow, and !! needs
            // storeMainHomeBasicEntity to be set. The outcome arrives through storeFollowLiveData
            // or storeNoFollowLiveData.
            if (viewModel.storeMainHomeBasicEntity!!.followStatus) {
                viewModel.postNoFollowStore()
            } else {
                viewModel.postFollowStore()
            }
        }

        binding.ivFragmentShopMainCateCart.clickNoRepeat {
            ARouter.getInstance().build("/cart/CartActivity").navigation()
        }

        // On success setFollowOpt redraws from followStatus, so the label changes only if the view
        // model has updated followStatus by the time it posts true.
        viewModel.storeFollowLiveData.observe(viewLifecycleOwner) {
            if (it) {
                setFollowOpt()
                ToastUtils.showToast(context, "关注成功")
            }
        }

        viewModel.storeNoFollowLiveData.observe(viewLifecycleOwner) {
            if (it) {
                setFollowOpt()
                ToastUtils.showToast(context, "取消关注成功")
            }
        }
    }

    /**
     * 设置关注信息
     */
    private fun setFollowOpt() {
        // Followed stores show plain text. Unfollowed stores show text with a 14 dp icon tag at
        // position 0, set 4 dp from the text.
        binding.tvFragmentShopMainCateTitleFollowOpt.apply {
            if (viewModel.storeMainHomeBasicEntity!!.followStatus) {
                text = "已关注"
            } else {
                text = "关注"
                addTag(TagConfig(Type.IMAGE).apply {
                    imageResource = R.drawable.common_icon_unfollow_white
                    drawableZoomType = 1
                    imageHeight = getDp2px(14)
                    imageWidth = getDp2px(14)
                    textMarginImage = getDp2px(4)
                    position = 0
                })
            }
        }
    }

    /**
     * 初始化店铺标题栏
     */
    private fun initTitleFollow() {
        //设置店铺头像
        binding.ivFragmentShopMainCateTitleFollowPic.apply {
            // The logo is optional; when it is null the view is left untouched. The same default
            // drawable is passed for all three image fallback slots.
            viewModel.storeMainHomeBasicEntity?.logo?.let {
                ElvaTroApi.imageApi.showCirclePic(
                    mActivity,
                    it,
                    this,
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default
                )
            }
        }

        //设置店铺名称
        binding.tvFragmentShopMainCateTitleFollowName.text =
            viewModel.storeMainHomeBasicEntity?.storeName

        //设置关注状态
        binding.tvFragmentShopMainCateTitleFollowOpt.apply {
            // Followed state is drawn from the same entity, and this call fails if the entity is
            // null.
            setFollowOpt()
        }
    }

    /**
     * Builds a new view model instance when the base class requests one.
     */
    override fun createViewModel(): ShopMainOuterActivityViewModel {
        return ShopMainOuterActivityViewModel()
    }

    /**
     * Inflates a new popup layout on every tap; the local binding shadows the fragment's binding,
     * which is why the anchor is taken from this.binding. Each row gets a 22 dp icon tag, and each
     * click first dismisses viewModel.shopDialogOptDialog. The click lambdas read that field only
     * when clicked, so they reach the popup assigned at the end of this method.
     */
    private fun clickOpt() {
        val binding = ShopDialogOptBinding.inflate(layoutInflater)

        binding.tvShopPopMsg.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                textMarginImage = getDp2px(8)
                drawableZoomType = 1
                position = 0
                imageResource = R.drawable.common_message_212121
            })
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()

                ARouter.getInstance().build("/message/MessageCenterActivity")
                    .navigation()
            }
        }

        binding.tvShopPopService.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                textMarginImage = getDp2px(8)
                drawableZoomType = 1
                position = 0
                imageResource = R.drawable.common_icon_popup_service_black
            })
            // Opening chat needs storeBasicBean with non-null storeCode and storeName, all forced
            // with !!.
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()

                //跳转客服
                this@ShopMainCateFragment.goToChat(
                    shopCode = viewModel.storeBasicBean!!.storeCode!!,
                    userName = viewModel.storeBasicBean!!.storeName!!,
                )
            }
        }

        binding.tvShopPopTel.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                textMarginImage = getDp2px(8)
                drawableZoomType = 1
                position = 0
                imageResource = R.drawable.common_phone_212121
            })
            // The view model fetches the contact using the activity.
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()
                //获取商家电话
                viewModel.getStoreContact(mActivity)
            }
        }

        binding.tvShopPopShare.apply {
            addTag(TagConfig(Type.IMAGE).apply {
                imageHeight = getDp2px(22)
                imageWidth = getDp2px(22)
                marginRight = getDp2px(8)
                drawableZoomType = 1
                position = 0
                imageResource = R.drawable.common_icon_popup_share
            })
            // Share: a store deep link carrying the storeCode is URL-encoded as UTF-8 and appended
            // to the share host after "param=". Choice 1 shares to a friend and 2 to moments, both
            // with the store name and logo; any other choice does nothing.
            clickNoRepeat {
                viewModel.shopDialogOptDialog?.dismiss()
                //分享
                BaseDialog.showShareDialog(mActivity, callback = object : OnPopupActionCallback {
                    override fun onClose() {
                    }

                    override fun onOpen() {
                    }
                }, onConfirm = {
                    val encode = URLEncoder.encode(
                        "shopapp://app.store.example/store_main?storeCode=${viewModel.storeBasicBean?.storeCode}",
                        "UTF-8"
                    )
                    when (it) {
                        1 -> {//微信好友
                            WeChatShareHelper.shareWebPageToWeChatFriend(
                                PlatformUtil.getShareHost() + "param=${encode}",
                                viewModel.storeBasicBean?.storeName.toString(),
                                "我在好物商城发现一个不错的店铺,赶快来看看",
                                viewModel.storeBasicBean?.logo.toString()
                            )
                        }
                        2 -> {//朋友圈
                            WeChatShareHelper.shareWebPageToWeChatMoment(
                                PlatformUtil.getShareHost() + "param=${encode}",
                                viewModel.storeBasicBean?.storeName.toString(),
                                "我在好物商城发现一个不错的店铺,赶快来看看",
                                viewModel.storeBasicBean?.logo.toString()
                            )
                        }
                    }
                })
            }
        }

        // The popup is kept in the view model so the row clicks can dismiss it, then shown below
        // the options icon.
        viewModel.shopDialogOptDialog = PopupWindowHelper(mActivity, binding)
        viewModel.shopDialogOptDialog?.showAsDown(this.binding.ivFragmentShopMainCateOpt)
    }

    /**
     * Only goods mode pages further (false means next page). Category mode and the unset state
     * just end the load-more animation so the footer does not keep spinning.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (viewModel.isGoodsOrCategory != null) {
            when (viewModel.isGoodsOrCategory!!) {
                // 加载下一页
                true -> viewModel.getStoreGoodsCate(false)
                // 本页无加载操作
                false -> binding.refreshFragmentShopMainCateRight.finishLoadMore()
            }
        } else {
            binding.refreshFragmentShopMainCateRight.finishLoadMore()
        }
    }

    /**
     * Goods mode reloads from page one. Category mode calls getCategoryTree without a title and
     * ends the refresh animation at once, not when the tree arrives. The unset state only ends the
     * animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (viewModel.isGoodsOrCategory != null) {
            when (viewModel.isGoodsOrCategory!!) {
                // 刷新商品列表
                true -> viewModel.getStoreGoodsCate(true)
                // 重新加载分类树
                false -> {
                    viewModel.getCategoryTree()
                    binding.refreshFragmentShopMainCateRight.finishRefresh()
                }
            }
        } else {
            binding.refreshFragmentShopMainCateRight.finishRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Sets fragmentIndex to 2 on every pause, whether or not the fragment is returning.
        viewModel.fragmentIndex = 2
    }


}
