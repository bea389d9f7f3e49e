/*
 * Shows the user's collected goods in a paged list with a filter bar above it, and offers two
 * selection modes: edit mode, which cancels collections, and batch-add mode, which adds the
 * selected goods to the cart. The activity binds views, click handlers and observers. The view
 * model holds the mode flags as LiveData, the goods lists, the filter state and the paging flag
 * isRefresh. Goods pages arrive through userMyCollectGoodsLiveData and pass through loadMyCollect
 * into userMyCollectGoodsDefaultList and the adapter. Item clicks read rows from
 * userMyCollectGoodsOriginalLiveData by position. The mode flags must be set before the observers
 * and handlers that read them with !! are used, which is why initialize sets them first.
 */
package com.elvatro.user.activity.mycollect

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setGoodsEmptyTextOrImage
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.showEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.user.R
import com.elvatro.user.adapter.MultipleLayoutMyCollectGoodsAdapter
import com.elvatro.user.databinding.UserActivityMyCollectBinding
import com.elvatro.user.entity.MyCollectGoodsBean
import com.elvatro.user.entity.UserMyCollectGoodsBean
import com.elvatro.user.viewmodel.UserMyCollectViewModel

@Route(path = "/user/UserMyCollectActivity")
class UserMyCollectActivity : ElvaTroMVVMActivity<UserActivityMyCollectBinding, UserMyCollectViewModel>() {

    /**
     * Filter bar adapter. It starts empty and is filled from filtrateFirstLiveData through
     * loadNoRefreshListData.
     */
    val userMyCollectFilterAdapter: FiltrateFirstAdapter by lazy { FiltrateFirstAdapter(mutableListOf()) }
    /**
     * Goods adapter. Its rows are replaced with userMyCollectGoodsDefaultList or with the list in
     * userMyCollectGoodsOriginalLiveData, and rows are removed directly by cleanfFailGoods.
     */
    val userMyCollectGoodsAdapter: MultipleLayoutMyCollectGoodsAdapter by lazy { MultipleLayoutMyCollectGoodsAdapter(mutableListOf()) }
    /**
     * Built once, on the first tap of the clear-invalid-goods button, and reused after that. One
     * action lambda runs cleanfFailGoods and the other does nothing.
     */
    private val emptyGoodsDialog: PopupFullWindowImpl by lazy {
        BaseDialog.showTipsDialogEx(
            this, TipsDialogConfig("", "确认清空失效商品吗？"), null, null,
            object : OnPopupActionCallback {}, { cleanfFailGoods() },
            {}
        )
    }

    /**
     * Reloads only when isNeedRefresh is set. Goods and store taps clear it before opening another
     * screen, so coming back from those screens keeps the list as it was. Refresh, load-more and
     * child-button taps set it.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isNeedRefresh) {
            initData()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.my_collection_page.toString())
        // All four flags start false here, before createObserver and the click handlers run,
        // because both read them with !!.
        viewModel.isEditLiveData.value = false
        viewModel.isBatchAddLiveData.value = false
        viewModel.isSelectAllLiveData.value = false
        viewModel.isSingleSelectLiveData.value = false
        // Starts paging at page one, so the first result goes through the refresh branches of
        // loadMyCollect.
        viewModel.isRefresh = true
        binding.clUserCommonTitle.tvUserTitle.text = "我的收藏"
        binding.clUserCommonTitle.tvUserRight.text = "编辑"
        binding.clUserCommonTitle.viewUserLine.visible(false)
        binding.clUserCommonTitle.root.setBackgroundColor(resources.getColor(R.color.common_f5f5f5, null))
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { finish() }
        // Shows the unchecked icon to match isSelectAllLiveData being false. The same call in the
        // select-all observer swaps the icon later.
        binding.tvSelectAll.setDrawablesIcon(
            16, 16, 2, R.drawable.common_no_selected_c4c4c4, 10
        )
        initAdapter()
        createObserver()
        // Retry action of the load-state view. It reloads through getSelectAllParameters only
        // while no loading dialog is shown, and loadingDialogLiveData must already hold a value.
        loadsir = loadServiceInit(500L, binding.refreshUserMyCollectGoods) {
            if (!viewModel.loadingDialogLiveData.value!!) viewModel.getSelectAllParameters()
        }
        loadsir.setGoodsEmptyTextOrImage("暂无收藏", com.elvatro.common.R.drawable.common_empty_mycollect)
        // Title right button. When batch-add mode is on it only leaves that mode; otherwise it
        // toggles edit mode. One tap never changes both flags.
        binding.clUserCommonTitle.tvUserRight.clickNoRepeat {
            val map = hashMapOf("button_name" to binding.clUserCommonTitle.tvUserRight.text.toString())
            QtTrackAgent.onEventObject(mContext, "mcp_button_clk", map,PageEnum.my_collection_page.toString())
            if (viewModel.isBatchAddLiveData.value!!) viewModel.isBatchAddLiveData.value = false
            else viewModel.isEditLiveData.value = !(viewModel.isEditLiveData.value!!)
        }
        binding.ivMyCollectBatchAdd.clickNoRepeat {
            val map = hashMapOf("button_name" to "批量加购")
            QtTrackAgent.onEventObject(mContext, "mcp_button_clk", map,PageEnum.my_collection_page.toString())
            viewModel.isBatchAddLiveData.value = true
        }
        // Clears the single-select flag before toggling, so the change counts as a whole-list
        // selection; selectAllCollectGoodsList then applies it through the isSelectAll observer.
        binding.tvSelectAll.clickNoRepeat {
            viewModel.isSingleSelectLiveData.value = false
            viewModel.isSelectAllLiveData.value = !(viewModel.isSelectAllLiveData.value!!)
        }
        // Shared bottom button. Edit mode is checked first and cancels collection only when at
        // least one item is selected. Batch-add mode sends the selected goods to the cart.
        binding.tvCancelCollect.clickNoRepeat {
            if (viewModel.isEditLiveData.value!!) {
                if (viewModel.goodsSelectSize > 0) viewModel.postCancelCollectGoods()
            } else {
                if (viewModel.isBatchAddLiveData.value!!) viewModel.batchAddGoods()
            }
        }
        // Leaves both modes. Each observer then restores the title text, the icons and the list
        // state.
        binding.ivMyCollectShopCart.clickNoRepeat {
            viewModel.isBatchAddLiveData.value = false
            viewModel.isEditLiveData.value = false
            loadingDelay { }
        }
        // Loads the filter bar; the result arrives in filtrateFirstLiveData.
        viewModel.getFiltrateList()
    }

    /**
     * Reloads from page one and refreshes the cart badge count. Used on resume, after a cancel and
     * after cancelDisableLiveData fires.
     */
    private fun initData() {
        viewModel.isRefresh = true
        viewModel.getGoodsList()
        viewModel.getCartSkuNum()
    }

    private fun createObserver() {
        // Pull-to-refresh asks for page one and load-more asks for the next page. isRefresh tells
        // loadMyCollect which of the two it is handling.
        binding.refreshUserMyCollectGoods.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getGoodsList()
            viewModel.isNeedRefresh = true
        }
        binding.refreshUserMyCollectGoods.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.getGoodsList()
            viewModel.isNeedRefresh = true
        }
        viewModel.filtrateFirstLiveData.observe(this) {
            if (it.listData.isNotEmpty()) {
                if (viewModel.isFirst) {
                    // Sets the column count to the number of filter items, so all filters fit in
                    // one row; for example, 4 filters give 4 columns. This happens only on the
                    // first non-empty result and replaces the 3-column grid from initAdapter.
                    binding.recUserMyCollectFilter.layoutManager =
                        GridLayoutManager(this, it.listData.size, GridLayoutManager.VERTICAL, false)
                }
                loadNoRefreshListData(it, userMyCollectFilterAdapter)
                viewModel.isFirst = false
            }
        }
        // A successful cancel shows a toast and reloads from page one.
        viewModel.cancelLiveData.observe(this) { if (it)cancelCollectGoods() }
        // Batch-add result. On success it updates the badge through formatRedPointMaxNum with a
        // limit of 99, resets the selection and logs the added SKUs. On failure it shows a
        // single-button dialog with the returned message.
        viewModel.cartTotalSkuLiveData.observe(this) { bean ->
            if (bean.isAddSuccess) {
                binding.tvMyCollectCartNum.visible(true)
                binding.tvMyCollectCartNum.text =
                    CalcUtil.formatRedPointMaxNum(bean.totalSku.toInt(), 99)
                viewModel.restSelectStatus()
                val map = mutableMapOf<String, String>()
                map["pid_cnt"] = PidParam.pid_cnt(
                    this,PageEnum.my_collection_page.toString(),"我的收藏页",0,0,0,0)
                map["sku_list"] = Gson().toJson(viewModel.batchAddList)
                QtTrackAgent.onEventObject(mContext, "mcp_batch_add_cart_succeed", map,PageEnum.my_collection_page.toString())
            } else {
                BaseDialog.showTipsDialogEx(this, TipsDialogConfig("",bean.msg,"知道了", isSingleBtn = true), null, null,
                    object : OnPopupActionCallback {}, {}, {}).show()
            }
        }
        // Builds one popup per filter key: a 3-column single-choice grid, or a multi-choice grid
        // with confirm and reset buttons. Each popup is stored in filterPopupMap under the same
        // key, and an emission replaces the popup already stored for that key. The local binding
        // hides the activity's binding inside each branch.
        viewModel.filterDialogAdapterMap.observe(this) { map ->
            map.forEach { (key, adapter) ->
                when (adapter) {
                    is FilterDialogSingleAdapter -> {
                        val binding = CommonDialogFilterSingleBinding.inflate(layoutInflater)
                        binding.recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)
                        binding.recDialogFilterSingle.init(GridLayoutManager(this, 3), adapter)
                        adapter.setOnItemNoDoubleClickListener(0L) { adapter, view, position ->
                            CreateObserverFilterSingleClick(this, key, adapter).invoke(adapter, view, position)
                        }
                        viewModel.filterPopupMap[key] =
                            PopupWindowHelper(this, binding)
                    }
                    is FilterDialogMultiAdapter -> {
                        val binding = CommonDialogFilterMultiBinding.inflate(layoutInflater)
                        binding.recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                        binding.recDialogFilterMulti.init(GridLayoutManager(this, 3), adapter)
                        adapter.setOnItemNoDoubleClickListener(0L) { adapter, view, position ->
                            CreateObserverFilterMultiClick(this, adapter).invoke(adapter, view, position)
                        }
                        binding.tvDialogFilterMultiConfirm.clickNoRepeat {
                            CreateObserverMultiSubmitClick(this, adapter, key).invoke(it)
                        }
                        binding.tvDialogFilterMultiReset.clickNoRepeat {
                            CreateObserverMultiResetClick(this, adapter).invoke(it)
                        }
                        viewModel.filterPopupMap[key] =
                            PopupWindowHelper(this, binding)
                    }
                }
            }
        }
        // A changed filter reloads from page one. resetNoMoreData turns load-more back on if an
        // earlier query reached its last page.
        viewModel.filterParameterLiveData.observe(
            this
        ) {
            viewModel.isRefresh = true
            viewModel.getGoodsList()
            binding.refreshUserMyCollectGoods.resetNoMoreData()
        }
        // Swaps the select-all icon and applies the new state to every item.
        viewModel.isSelectAllLiveData.observe(this) {
            binding.tvSelectAll.setDrawablesIcon(
                16, 16, 2, if (it)
                    R.drawable.common_selected else R.drawable.common_no_selected_c4c4c4, 10
            )
            viewModel.selectAllCollectGoodsList(it)
        }
        // Fired by single-item taps in childClick; it recomputes the bottom button's count and
        // background.
        viewModel.isSingleSelectLiveData.observe(this) {
            if (it) upDataCancelCollectView()
        }
        // Entering edit mode resets the list to its selectable state. Leaving it recomputes the
        // select-all status and turns load-more back on. The batch-add observer below does the
        // same for its own mode.
        viewModel.isEditLiveData.observe(this) {
            binding.clUserCommonTitle.tvUserRight.text = if (it) "完成" else "编辑"
            binding.groupSelectAll.visible(it)
            binding.ivMyCollectShopCart.invisible(!it)
            binding.ivMyCollectBatchAdd.invisible(!it)
            viewModel.editCollectGoodsList(it)
            if (it) {
                viewModel.resetGoodsList()
            } else {
                viewModel.upDataAllSelectStatus()
                binding.refreshUserMyCollectGoods.resetNoMoreData()
            }
        }
        viewModel.isBatchAddLiveData.observe(this) {
            binding.clUserCommonTitle.tvUserRight.text = if (it) "完成" else "编辑"
            binding.groupSelectAll.visible(it)
            binding.ivMyCollectShopCart.invisible(!it)
            binding.ivMyCollectBatchAdd.invisible(!it)
            viewModel.batchAddCollectGoodsList(it)
            if (it) {
                viewModel.resetGoodsList()
            } else {
                viewModel.upDataAllSelectStatus()
                binding.refreshUserMyCollectGoods.resetNoMoreData()
            }
        }
        // Each new list value first updates the bottom button and then replaces the adapter rows.
        viewModel.userMyCollectGoodsOriginalLiveData.observe(
            this
        ) {
            upDataCancelCollectView()
            loadNoRefreshListData(it, userMyCollectGoodsAdapter)
        }
        // After loadMyCollect, items are marked editable again in either mode, so rows from a
        // newly loaded page also show their selectors. The batch-add icon appears only when there
        // are rows and neither mode is on.
        viewModel.userMyCollectGoodsLiveData.observe(
            this
        ) { bean ->
            loadMyCollect(bean)
            if (viewModel.isBatchAddLiveData.value!!) {
                userMyCollectGoodsAdapter.data.forEach {
                    it.isEdit = true
                }
                userMyCollectGoodsAdapter.notifyDataSetChanged()
            }
            if (viewModel.isEditLiveData.value!!) {
                userMyCollectGoodsAdapter.data.forEach {
                    it.isEdit = true
                }
                userMyCollectGoodsAdapter.notifyDataSetChanged()
            }
            binding.ivMyCollectBatchAdd.visible(userMyCollectGoodsAdapter.data.isNotEmpty()
                    && !viewModel.isBatchAddLiveData.value!! && !viewModel.isEditLiveData.value!!)
        }
        // Sticky bus event, so the latest cart count is delivered as soon as the observer
        // registers. A count of 0 hides the badge. The observer is kept in cartSkuNumObserver.
        cartSkuNumObserver = (LiveDataBus.onSticky<String>("global-event://cartSkuNum"){ cartSkuNum ->
            binding.tvMyCollectCartNum.visible(cartSkuNum.toInt() > 0)
            binding.tvMyCollectCartNum.text = CalcUtil.formatRedPointMaxNum(cartSkuNum.toInt(), 99)
        })
        // Leaves batch-add mode and reloads from page one.
        viewModel.cancelDisableLiveData.observe(this) {
            viewModel.isBatchAddLiveData.value=false
            initData()
        }
    }

    private fun initAdapter() {
        // Starts as a 3-column grid until the first filter result sets the real column count.
        binding.recUserMyCollectFilter.init(
            GridLayoutManager(this, 3),
            userMyCollectFilterAdapter
        )
        // Marks the tap as a first-level filter change, lets the view model update the filter and
        // its second-level UI, and then highlights the tapped position.
        val filterClick =
            { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                viewModel.isFirstFilter = true
                viewModel.filtrateClick(position, view)
                viewModel.upDataSecondFiltrateUI()
                userMyCollectFilterAdapter.selectPosition = position
            }
        userMyCollectFilterAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            filterClick(adapter, view, position)
        }


        binding.recUserMyCollectGoods.init(
            LinearLayoutManager(this),
            userMyCollectGoodsAdapter
        )
        // The tapped item is read by position from userMyCollectGoodsOriginalLiveData, so that
        // list must hold the same rows, in the same order, as the adapter. Clearing isNeedRefresh
        // keeps the list from reloading on return from the details screen.
        val goodsClick =
            { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val bean = viewModel.userMyCollectGoodsOriginalLiveData.value?.listData!![position]
                val map = mutableMapOf<String, String>()
                map["pid_pre"] = qtPidPre
                map["pid_url"] = qtPidUrl
                map["pid_cnt"] = PidParam.pid_cnt(
                    this,PageEnum.my_collection_page.toString(),"我的收藏页",0,0,position,bean.data.skuId)
                map["filter_condition"] = Gson().toJson(viewModel.paramGoodsMap)
                map["trace_id"] = bean.data.traceId
                map["sku_id"] = bean.data.skuId
                QtTrackAgent.onEventObject(mContext, "mcp_sku_clk", map,PageEnum.my_collection_page.toString())
                viewModel.isNeedRefresh = false
                ARouter.getInstance()
                    .build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", bean.data.skuId)
                    .withString("traceId", bean.data.traceId)
                    .navigation()

            }
        userMyCollectGoodsAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            goodsClick(adapter, view, position)
        }

        // Child taps set isNeedRefresh by default; only the store jump clears it.
        val childClick =
            { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val bean = viewModel.userMyCollectGoodsOriginalLiveData.value?.listData!![position]
                viewModel.isNeedRefresh = true
                when (view.id) {
                    R.id.ivGoodsCart -> {
                        // The second argument is true when the item's skuNum is above 1. Once the
                        // dialog finishes successfully, only this row is redrawn.
                        viewModel.skuDialog.openSkuDialog(
                            this,
                            Integer.parseInt(bean.data.skuNum) > 1, bean.data.skuId,
                            "mcp", bean.data.traceId,
                            PidParam.pid_cnt(
                                this,PageEnum.my_collection_page.toString(),
                                "我的收藏页",0,0,position,bean.data.skuId),
                            typeCallback = object : OnPopupActionCallback {},
                            typeRightPayJump = { userMyCollectGoodsAdapter.notifyItemChanged(position) },
                            typeFailPayJump = {},
                            ).show()
                        val map = mutableMapOf<String, String>()
                        map["pid_pre"] = qtPidPre
                        map["pid_url"] = qtPidUrl
                        map["pid_cnt"] = PidParam.pid_cnt(
                            this,PageEnum.my_collection_page.toString(),"我的收藏页",0,0,position,bean.data.skuId)
                        map["trace_id"] = bean.data.traceId
                        map["sku_id"] = bean.data.skuId
                        QtTrackAgent.onEventObject(mContext, "mcp_add_cart", map,PageEnum.my_collection_page.toString())
                    }
                    // Asks for confirmation before cleanfFailGoods removes the invalid goods.
                    R.id.tvCartGoodsClear -> emptyGoodsDialog.show()
                    // Toggles the item and writes it back at the same position. Setting
                    // isSingleSelectLiveData to true runs upDataCancelCollectView through its
                    // observer, because setValue dispatches even when the value does not change.
                    R.id.ivSelect, R.id.ivCartSelect -> {
                        bean.isSelect = !bean.isSelect
                        viewModel.userMyCollectGoodsOriginalLiveData.value?.listData?.set(position, bean)
                        adapter.notifyItemChanged(position)
                        viewModel.isSingleSelectLiveData.value = true
                        viewModel.upDataAllSelectStatus()
                    }
                    R.id.tvCartCollectOrderItemStore -> {
                        viewModel.isNeedRefresh = false
                        ARouter.getInstance()
                            .build("/shop/ShopMainOuterActivity")
                            .withString("storeCode", bean.data.storeCode)
                            .navigation()
                    }
                    // The brand name opens brandFestUrl through jumpHanlder.
                    R.id.tvBrandName -> bean.data.brandFestUrl.jumpHanlder(this)
                    else -> {}
                }
            }
        userMyCollectGoodsAdapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            childClick(adapter, view, position)
        }
    }

    /**
     * goodsSelectSize is refreshed first, so the button matches the current selection. For
     * example, 3 selected items in edit mode give the solid background and a count of 3 in the
     * label; 0 gives the masked background and the label without a count. Batch-add mode follows
     * the same rule with its own label.
     */
    private fun upDataCancelCollectView() {
        viewModel.getSelectGoodsNum()
        if (viewModel.isEditLiveData.value!!) {
            binding.tvCancelCollect.setBackgroundResource(
                if (viewModel.goodsSelectSize > 0) R.drawable.common_bg_corners_22dp_solid_f40f0f
                else R.drawable.common_bg_corners_22dp_solid_f40f0f_mask
            )
            binding.tvCancelCollect.text = if (viewModel.goodsSelectSize != 0)
                "取消收藏(${viewModel.goodsSelectSize})" else "取消收藏"
        }
        if (viewModel.isBatchAddLiveData.value!!) {
            binding.tvCancelCollect.setBackgroundResource(
                if (viewModel.goodsSelectSize > 0) R.drawable.common_bg_corners_22dp_solid_f40f0f
                else R.drawable.common_bg_corners_22dp_solid_f40f0f_mask
            )
            binding.tvCancelCollect.text = if (viewModel.goodsSelectSize != 0)
                "批量加购(${viewModel.goodsSelectSize})" else "批量加购"
        }
    }

    /**
     * Called when cancelLiveData turns true. It reloads from page one and refreshes the bottom
     * button.
     */
    fun cancelCollectGoods() {
        ToastUtils.showToast(this, "取消收藏成功")
        initData()
        upDataCancelCollectView()
    }

    /**
     * Invalid goods, of type "failure" or "isFailure", are gathered first and removed afterwards.
     * This keeps the loop from changing the list it is iterating. Each item is removed from the
     * original, selected, default and batch-add lists and from the adapter, so all of them keep
     * the same rows. Matching uses equals.
     */
    fun cleanfFailGoods() {
        val failGoodsList = mutableListOf<UserMyCollectGoodsBean>()
        viewModel.userMyCollectGoodsOriginalLiveData.value?.listData?.forEach {
            if (it.type == "failure" || it.type == "isFailure") {
                failGoodsList.add(it)
            }
        }
        failGoodsList.forEach {
            if (viewModel.userMyCollectGoodsOriginalLiveData.value?.listData?.contains(it) == true) {
                viewModel.userMyCollectGoodsOriginalLiveData.value?.listData?.remove(it)
            }
            if (viewModel.userMyCollectGoodsSelectList.contains(it)) {
                viewModel.userMyCollectGoodsSelectList.remove(it)
            }
            if (viewModel.userMyCollectGoodsDefaultList.contains(it)) {
                viewModel.userMyCollectGoodsDefaultList.remove(it)
            }
            if (viewModel.userMyCollectGoodsBatchAddList.contains(it)) {
                viewModel.userMyCollectGoodsBatchAddList.remove(it)
            }
            userMyCollectGoodsAdapter.remove(it)
        }
    }

    override fun createViewModel(): UserMyCollectViewModel = UserMyCollectViewModel()

    /**
     * Handles four cases of a non-null page. A first page that is empty shows the empty state and
     * hides the title button. A first page with data rebuilds the list and scrolls to the top. A
     * later page that is empty ends load-more. A later page with data is appended. A page counts
     * as non-empty if either list has items; for example, 0 normal and 2 disabled goods still fill
     * the list. A null bean means the load failed.
     */
    private fun loadMyCollect(bean: MyCollectGoodsBean?) {
        if (bean != null) {
            if (viewModel.isRefresh && bean.normalList.isEmpty() && bean.disableList.isEmpty()) { //刷新第一页且无数据，清空列表
                binding.refreshUserMyCollectGoods.finishRefresh()
                userMyCollectGoodsAdapter.setList(arrayListOf())
                loadsir.showEmpty(GoodsEmptyCallBack::class.java)
                binding.clUserCommonTitle.tvUserRight.visible(false)
            } else if (viewModel.isRefresh) { //刷新第一页
                binding.refreshUserMyCollectGoods.finishRefresh()
                // The default list is cleared only on page one; addGoods then appends the page, so
                // later pages extend it.
                viewModel.userMyCollectGoodsDefaultList.clear()
                viewModel.addGoods(bean)
                userMyCollectGoodsAdapter.setList(viewModel.userMyCollectGoodsDefaultList)
                loadsir.showSuccess()
                // The scroll is delayed 300 ms so it runs after the adapter has laid out the new
                // rows.
                binding.recUserMyCollectGoods.postDelayed(
                    { binding.recUserMyCollectGoods.smoothScrollToPosition(0) },
                    300L
                )
                binding.clUserCommonTitle.tvUserRight.visible()
            } else if (!viewModel.isRefresh && bean.normalList.isEmpty() && bean.disableList.isEmpty()) {
                binding.refreshUserMyCollectGoods.finishLoadMoreWithNoMoreData()
            } else { //加载更多
                viewModel.addGoods(bean)
                userMyCollectGoodsAdapter.setList(viewModel.userMyCollectGoodsDefaultList)
                loadsir.showSuccess()
                binding.refreshUserMyCollectGoods.finishLoadMore()
            }
        } else { //加载失败
            // On failure the empty state is shown, and the refresh or load-more indicator that
            // matches isRefresh is stopped.
            loadsir.showEmpty(GoodsEmptyCallBack::class.java)
            if (!viewModel.isRefresh) { //没有更多数据
                binding.refreshUserMyCollectGoods.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshUserMyCollectGoods.finishRefresh()
            }
        }
        // The select-all row is shown only in edit or batch-add mode and only when the list has
        // rows.
        if (!(viewModel.isEditLiveData.value!!)) {
            if (viewModel.isBatchAddLiveData.value!!) {
                binding.groupSelectAll.visible(userMyCollectGoodsAdapter.data.size > 0)
            }
        } else {
            //当管理商品时，有数据的情况下才显示全选
            binding.groupSelectAll.visible(userMyCollectGoodsAdapter.data.size > 0)
        }
        // The cart icon is shown only when there are rows and neither mode is on.
        binding.ivMyCollectShopCart.visible(userMyCollectGoodsAdapter.data.size > 0 && !viewModel.isEditLiveData.value!! && !viewModel.isBatchAddLiveData.value!!)
    }
}
