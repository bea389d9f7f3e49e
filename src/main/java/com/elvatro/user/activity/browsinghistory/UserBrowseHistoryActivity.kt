/*
 * Shows the user's browsing history as a paged list with refresh, load-more and an empty state,
 * and handles taps on its items. Data flows from BrowseHistoryViewModel.getHistoryList into
 * historyLiveData, whose observer hands each result to loadListData to fill the adapter and settle
 * the refresh layout. Item and child clicks turn the tapped row into a product detail jump, a SKU
 * dialog, a store page or a brand link. They also send tracking events whose index skips type-1
 * rows. The clear action, the cart badge and the reload after clearing are wired through the
 * confirmation dialog, cancelBrowseLiveData and a sticky LiveDataBus key.
 */
package com.elvatro.user.activity.browsinghistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.init
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setGoodsEmptyTextOrImage
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.user.adapter.UserBrowsingHistoryAdapter
import com.elvatro.user.databinding.UserActivityBrowsinghHistoryBinding
import com.elvatro.user.viewmodel.BrowseHistoryViewModel

/**
 * @Description: 浏览记录
 */
@Route(path = "/user/UserBrowseHistoryActivity")
class UserBrowseHistoryActivity :
    ElvaTroMVVMActivity<UserActivityBrowsinghHistoryBinding, BrowseHistoryViewModel>() {

    /**
     * Starts with an empty list; rows only arrive through loadListData in the historyLiveData
     * observer.
     */
    private val userBrowsingHistoryAdapter by lazy { UserBrowsingHistoryAdapter(mutableListOf()) }

    /**
     * loadsir must exist before setGoodsEmptyTextOrImage configures it. The observers are
     * registered after the first request, which works because LiveData hands its latest value to a
     * new observer once the activity is active.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.browse_record_page.toString())
        setStatusBarHeight(binding.clUserCommonTitle.viewStatusBar)
        binding.clUserCommonTitle.tvUserRight.text = "清空"
        binding.clUserCommonTitle.tvUserTitle.text = "浏览记录"
        //设置页面提示文字
        binding.tv01.text = CacheUtil.getConfigText("userBrowseHistoryText")
        //loadsir 切换图
        loadsir = loadServiceInit(500L, binding.refreshBrowsingHistory) {
            // The retry callback only reloads when the view model is not already showing its
            // loading dialog, so repeated taps don't stack requests.
            if (!viewModel.loadingDialogLiveData.value!!) {
                initData()
            }
        }
        // Sets the empty-state text and image that loadsir shows when the history is empty.
        setGoodsEmptyTextOrImage(loadsir, "暂无浏览记录", R.drawable.common_emty_list)
        initData()
        initAdapter()
        initClick()
        createObserver()
    }

    private fun initData() {
        viewModel.getHistoryList()
    }

    private fun initAdapter() {
        //加载更多
        binding.refreshBrowsingHistory.setOnLoadMoreListener {
            viewModel.getHistoryList(false)
        }
        //下拉刷新
        binding.refreshBrowsingHistory.setOnRefreshListener {
            viewModel.getHistoryList(true)
        }
        binding.recBrowsingHistory.init(
            LinearLayoutManager(this),
            userBrowsingHistoryAdapter
        )
        // Only rows of type 2 react. Other rows, such as the type-1 rows counted below, are
        // ignored on tap.
        userBrowsingHistoryAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            val bean = userBrowsingHistoryAdapter.data[position]
            if (bean.type == 2) {
                // Count the type-1 entries up to the clicked position
                var titleRowCount = 0
                // Counts the type-1 entries in historyAllList from index 0 up to and including
                // position, so position - titleRowCount is the item's index among the other
                // entries. For example, with types [1,2,2,1,2] and position 4, titleRowCount is 2
                // and the index sent is 2.
                // Position 0 skips the loop and reports 0. This relies on historyAllList having
                // the same order as the adapter data.
                if (position != 0 && position >= 0) {
                    var i = 0
                    while (true) {
                        if (viewModel.historyAllList[i].type == 1) {
                            titleRowCount++
                        }
                        if (i == position) break
                        i++
                    }
                }
                // The tracking event reports position minus titleRowCount as the item index, along
                // with the row's trace and SKU ids.
                val map = HashMap<String, Any?>()
                map["pid_pre"] = getQTPidPre()
                map["pid_url"] = getQTPidUrl()
                map["pid_cnt"] = PidParam.pid_cnt(
                    this, PageEnum.browse_record_page.toString(), "我的浏览记录页", 0, 0,
                    position - titleRowCount, bean.data.skuId
                )
                map["trace_id"] = bean.data.traceId
                map["sku_id"] = bean.data.skuId
                QtTrackAgent.onEventObject(
                    mContext,
                    "brp_sku_clk",
                    map,
                    PageEnum.browse_record_page.toString()
                )
                // The SKU id is passed to the detail page under the key goodsId, together with the
                // trace id.
                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", bean.data.skuId)
                    .withString("traceId", bean.data.traceId)
                    .navigation()
            }
        }

        // Child clicks are dispatched by view id: add-to-cart, store name and brand name.
        userBrowsingHistoryAdapter.setOnItemNoDoubleChildClickListener { _, nestView, position ->
            val bean = userBrowsingHistoryAdapter.data[position]
            when (nestView.id) {
                R.id.viewCommonGoodsCart -> {
                    // Count the type-1 entries up to the clicked position
                    var titleRowCount = 0
                    // Uses the same counting as the item click above, so the add-cart event and
                    // the dialog get the same index a tap on that row would report.
                    if (position != 0 && position >= 0) {
                        var i = 0
                        while (true) {
                            if (viewModel.historyAllList[i].type == 1) {
                                titleRowCount++
                            }
                            if (i == position) break
                            i++
                        }
                    }
                    // The dialog type is 1 when skuNum parses above 1 and 0 otherwise. For
                    // example, "3" gives 1 and "1" gives 0. The add-cart scene is tagged "brp".
                    viewModel.skuDialog.openSkuDialog(
                        this, type = if (bean.data.skuNum.default_("0").toInt() > 1) 1 else 0,
                        skuId = bean.data.skuId, pidCnt = PidParam.pid_cnt(
                            this, PageEnum.browse_record_page.toString(), "我的浏览记录页", 0, 0,
                            position - titleRowCount, bean.data.skuId
                        ),
                        addCartScene = "brp", traceId = bean.data.traceId, liveId = "", storeCode = "", h5EventCode = "", recommendedSku = "",
                        brandCode = "", homeParam = listOf(), animIn = null, animOut = null, onSelectSkuId = {}, callback = object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {

                            }
                        }, onConfirm = {
                            if (!TextUtils.isEmpty(it)) {
                                // Adds the confirmed quantity to the row's addNum. For example,
                                // addNum 2 with "3" confirmed becomes 5. An empty result leaves
                                // the row unchanged.
                                bean.data.addNum =
                                    CalcUtil.add(bean.data.addNum.toString(), it, 0).toInt()
                                // Only the tapped row is redrawn, so the rest of the list keeps
                                // its state.
                                userBrowsingHistoryAdapter.notifyItemChanged(position)
                            }
                        },onTotalSku = {
                            LiveDataBus.postStickyNotify("global-event://cartSkuNum", it)
                        }, onCancel = {}
                    ).show()

                    // The add-cart tracking event is sent right after the dialog is shown, whether
                    // or not the user confirms.
                    val map = HashMap<String, Any?>()
                    map["pid_pre"] = getQTPidPre()
                    map["pid_url"] = getQTPidUrl()
                    map["pid_cnt"] = PidParam.pid_cnt(
                        this, PageEnum.browse_record_page.toString(), "我的浏览记录页", 0, 0,
                        position - titleRowCount, bean.data.skuId
                    )
                    map["trace_id"] = bean.data.traceId
                    map["sku_id"] = bean.data.skuId

                    QtTrackAgent.onEventObject(
                        mContext,
                        "brp_add_cart",
                        map,
                        PageEnum.browse_record_page.toString()
                    )
                }
                // Opens the store page for the row's storeCode.
                R.id.tvCartCollectOrderItemStore -> {
                    ARouter.getInstance()
                        .build("/shop/ShopMainOuterActivity")
                        .withString("storeCode", bean.data.storeCode)
                        .navigation()
                }
                // The brand festival URL is handed to jumpHanlder, which decides where it leads.
                R.id.tvBrandName -> {
                    jumpHanlder(bean.data.brandFestUrl,this)
                }
            }
        }
    }

    private fun initClick() {
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        // Clearing is not done directly; it first asks for confirmation through tipsDialog.
        binding.clUserCommonTitle.tvUserRight.clickNoRepeat {
            tipsDialog.show()
        }

        /**
         * 跳转购物车页
         */
        binding.cvBrowsingHistoryShopCart.clickNoRepeat {
            // Opens the cart page.
            ARouter.getInstance().build("/cart/CartActivity").navigation()
        }
    }

    private fun createObserver() {
        viewModel.historyLiveData.observe(this) {
            loadListData(
                it, userBrowsingHistoryAdapter, binding.recBrowsingHistory, binding.refreshBrowsingHistory,
                GoodsEmptyCallBack(),loadsir
            )
        }
        // A true value after clearing reloads the list, so the empty state shows without a manual
        // refresh.
        viewModel.cancelBrowseLiveData.observe(this) {
            if (it) {
                initData()
            }
        }
        // The sticky subscription receives the last posted cart count right away. It also receives
        // counts posted by the SKU dialog's onTotalSku above, since both use the same key.
        cartSkuNumObserver = (
            LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
                // The badge is visible only for counts above 0. formatRedPointMaxNum is given 99
                // as the display cap.
                binding.tvBrowsingHistoryCartNum.visible(it.toInt() > 0)
                binding.tvBrowsingHistoryCartNum.text =
                    CalcUtil.formatRedPointMaxNum(it.toInt(), 99)
            }
        )

    }

    /**
     * Built on first use, which is the first tap on the clear action. Confirming calls
     * getCancelBrowse, whose result comes back through cancelBrowseLiveData.
     */
    private val tipsDialog by lazy {
        BaseDialog.showTipsDialogEx(this, config = TipsDialogConfig(
            subTitle = "您确认要清空浏览记录吗?"
        ),  callback = object : OnPopupActionCallback {
            override fun onOpen() {}
            override fun onClose() {}
        },
            onConfirm = {
                viewModel.getCancelBrowse()
            }, onCancel = {})
    }

    /**
     * Supplies the view model instance that the base activity exposes as viewModel.
     */
    override fun createViewModel() = BrowseHistoryViewModel()
}
