/*
 * Shows one recommended goods list in a two-column staggered grid, where the user picks items,
 * changes quantities and adds the picked items to the cart in one batch. initialize sets up the
 * refresh layout and grid. initData then requests the list and the cart count, initLiveData
 * subscribes to the view-model results, and initAction binds clicks, keyboard and scroll-exposure
 * handlers. A plus or minus tap writes the shared goodsId, isSelected and cartBuyNum fields and
 * posts delayRun, which sends the edit 700 ms later unless another tap replaces it. Submitting
 * posts the selected items, and when liveDataBatch emits the cart opens and this page closes.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.entity.GoodsListBean
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.databinding.GoodsActivityRecommendInfoBinding
import com.elvatro.goods.viewmodel.GoodsRecommendInfoViewModel
import com.elvatro.library_multiple_layout.adapter.recommend.MultipleLayoutRecommendAdapter
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsSellOut
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 推品加购清单页
 */
@Route(path = "/goods/GoodsRecommendInfoActivity")
class GoodsRecommendInfoActivity :
    ElvaTroMVVMActivity<GoodsActivityRecommendInfoBinding, GoodsRecommendInfoViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Filled from the "recommendId" intent extra by the injector class. It is sent with the list,
     * select-all, edit and setRecommendGoodsBatchAdd requests.
     */
    @JvmField
    var recommendId: String = ""

    /**
     * Filled from the "recommendedNo" extra and used only as the recommended_no value in page
     * parameters and analytics events.
     */
    @JvmField
    var recommendedNo: String = ""

    /**
     * Passed with recommendId to getRecommendGoodsInfo on each load and pull-to-refresh.
     */
    var source: String = "APP"
    /**
     * Sent with the cached user id to getCartSkuNum, whose result drives the cart badge and stock
     * message.
     */
    var group: String = "4"

    /**
     * Set after each list load ("2" when selectedAll, otherwise "1") and sent unchanged when the
     * select-all icon is tapped.
     */
    var selectType = "0" // 1、选择所有 2、取反
    /**
     * Written by the plus and minus handlers and read by delayRun when it fires, so it holds the
     * quantity from the latest tap.
     */
    var cartBuyNum: Long = 0//编辑后待提交的商品数量
    /**
     * Shared with the exposure callbacks, which read adapter.data to find the beans at the first
     * and last visible positions.
     */
    var adapter: MultipleLayoutRecommendAdapter = MultipleLayoutRecommendAdapter()


    /**
     * Handle returned by LiveDataBus.on for the "ETLISTSTRING" channel.
     */
    var allGoodsObserver: Observer<Any?>? = null
    /**
     * Recomputed from the NORMAL groups on each list load. It chooses between the enabled and the
     * greyed submit background.
     */
    var isClick: Boolean = false

    /**
     * Debounced edit request. It reads goodsId, cartBuyNum and isSelected when it runs, not when
     * it is posted, so those fields must still describe the same goods. flushPendingEdit fires it
     * early before a tap on another goods overwrites them.
     */
    val delayRun = Runnable {
        // Cleared first so a later flushPendingEdit does not send the same edit a second time.
        hasPendingEdit = false
        viewModel.getRecommendGoodsEdit(
            recommendId,
            goodsId,
            skuNum = cartBuyNum.toString(),
            isSelected = isSelected
        )
    }
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which is the main
     * thread for an activity, so delayRun runs on the UI thread.
     */
    val handler = Handler()
    /**
     * goodsId and isSelected belong to the goods whose plus or minus was tapped last, and delayRun
     * sends them with cartBuyNum.
     */
    var goodsId: String = ""
    var isSelected: String = ""
    /**
     * True from a plus or minus post until delayRun runs, and lets flushPendingEdit know an edit
     * is still queued.
     */
    private var hasPendingEdit: Boolean = false
    /**
     * Latest list received on the "ETLISTSTRING" bus. Each message replaces it whole.
     */
    var shopNumIt: MutableList<String> = mutableListOf()
    /**
     * Snapshot of shopNumIt taken when the keyboard hides. Its first three entries become the edit
     * request's arguments.
     */
    var etListString: MutableList<String> = mutableListOf()
    /**
     * Copied from each list load. A value of "1" makes the back arrow and the back key show the
     * leave dialog.
     */
    var recommendedStatus: String = "0"
    /**
     * Rebuilt on each submit from the selected NORMAL rows and serialized with Gson for batchAdd.
     */
    var selectGoodsList: MutableList<GoodsListBean> = mutableListOf()

    /**
     * Set when the leave dialog is shown and never reset in this class, so the dialog appears at
     * most once and the next back press finishes the page.
     */
    var isDialog: Boolean = false

    /**
     * Registers this page's analytics code and recommended_no, sets up the list, then requests
     * data and binds observers and actions in that order.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        qtPageParams.put("recommended_no", recommendedNo)
        qtPageCode = PageEnum.recommended_add_page.toString()
        //设置沉浸栏高度
        binding.viewStatusBar.setStatusBarHeight()
        // This activity handles both callbacks: refresh reloads the data, and load-more only ends
        // the spinner because there is no paging.
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false)

        //设置 RecyclerView 瀑布流布局
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Two columns, laid out vertically. The exposure callbacks later read this same manager to
        // find the visible positions.
        binding.rvRecommendGoodslist.layoutManager = layoutManager
        // With no item animator, notifyItemChanged after a quantity tap redraws the cell without
        // the default change animation.
        binding.rvRecommendGoodslist.itemAnimator = null
        binding.rvRecommendGoodslist.adapter = adapter
        initData()
        initLiveData()
        initAction()
        // Hides the link to more recommendation lists when StackActivityUtil.hasActivityNum counts
        // more than one instance of this class.
        if (StackActivityUtil.hasActivityNum(javaClass) > 1) {
            binding.tvMoreRecommendOrder.visibility = View.GONE
        }
    }

    /**
     * Called at start and on pull-to-refresh. Both results arrive through the observers set up in
     * initLiveData.
     */
    private fun initData() {
        viewModel.getRecommendGoodsInfo(recommendId, source)
        viewModel.getCartSkuNum(CacheUtil.loadUserId(), group)
    }

    private fun initLiveData() {
        viewModel.LiveDataCartSkuNum.observe(this) {
            // The stock message shows only when skuMsg is non-empty and available_sku parses to 50
            // or less, so "45" shows it and "51" hides it. The cart icon and badge show only when
            // total_sku is non-empty.
            if (!TextUtils.isEmpty(it.skuMsg) && it.available_sku.toInt() <= 50) {
                binding.tvGoodsNumMsg.visibility = View.VISIBLE
                binding.tvGoodsNumMsg.text = it.skuMsg
            } else {
                binding.tvGoodsNumMsg.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(it.total_sku)) {
                binding.ivGoCart.visibility = View.VISIBLE
                binding.tvSearchGoodsCartNum.visibility = View.VISIBLE
                binding.tvSearchGoodsCartNum.text = it.total_sku
            } else {
                binding.ivGoCart.visibility = View.GONE
                binding.tvSearchGoodsCartNum.visibility = View.GONE
            }
        }

        // Each list result first ends any running refresh. It then chooses between the grid and
        // the empty view, updates the header and select-all icon, and picks the submit background.
        viewModel.LiveDataRecommendGoodsInfo.observe(this) {
            finisRefresh()
            // An empty goodsList shows the empty view and returns here, so the header, select-all
            // and button state keep their previous values.
            if (it?.goodsList?.size == 0) {
                binding.smartRefreshLayout.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
                return@observe
            }

            // The list also counts as empty when the first two groups both have no detail rows.
            // Unlike the case above, the header and button state are still updated.
            if (it?.goodsList!![0].goodsDetailList.size == 0 && it.goodsList!![1].goodsDetailList.size == 0) {
                binding.smartRefreshLayout.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            } else {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            }

            binding.tvTime.text = it.createTime
            binding.tvCartNum.text = "已选${it.selectedCount}种"
            recommendedStatus = it.recommendedStatus
            if (it.selectedAll) {
                selectType = "2"
                binding.ivAllGoodsSelect.setImageResource(com.elvatro.library_multiple_layout.R.drawable.common_selected)
            } else {
                selectType = "1"
                binding.ivAllGoodsSelect.setImageResource(com.elvatro.library_multiple_layout.R.drawable.common_no_selected_c4c4c4)
            }

            //加购按钮是否置灰
            for (groupIndex in it.goodsList!!.indices) {
                // For each NORMAL group, the inner scan sets isClick true at the first selected
                // row and stops, or leaves it false. A later NORMAL group overwrites an earlier
                // group's result, and if there are no NORMAL rows isClick keeps its old value.
                if (it.goodsList!![groupIndex].groupType == "NORMAL") {
                    for (detailIndex in it.goodsList!![groupIndex].goodsDetailList.indices) {
                        if (TextUtils.equals(it.goodsList!![groupIndex].goodsDetailList[detailIndex].isSelected, "1")) {
                            isClick = true
                            break
                        } else {
                            isClick = false
                        }
                    }
                }
            }

            // When addButton is false the button is greyed and a toast shows aboveCount, whatever
            // the selection. Otherwise the background follows isClick.
            if (it.addButton) {
                if (!isClick) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_fdcfcf)
                } else {
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }
            } else {
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_fdcfcf)
                ToastUtils.showToast(this, "加购商品种类已超出${it.aboveCount}种")
            }
        }
        // Each new row list replaces the adapter data. After loadingDelay(1000), the visible goods
        // are reported once as an exposure event, using the same mapping as the scroll callback in
        // initAction.
        viewModel.liveDatabaseMultipleLayoutBean.observe(this) {
            adapter.setList(it)
            loadingDelay(1000) {
                val layoutManager = binding.rvRecommendGoodslist.layoutManager!!
                viewModel.getActionCollectGoodsListSimple<Any>(layoutManager) { positions ->
                    try {
                        // positions[0] and positions[1] are read as the first and last visible
                        // adapter rows. start stays 0 when the first row is not a
                        // RecommendGoodsNormal.
                        var start = 0
                        val first = positions[0]
                        var end = positions[1]
                        // Nothing is sent when end is 0 or when either list is empty.
                        if (end > 0 && isNotNullOrEmpty(viewModel.baseMultipleLayoutBeanList) && isNotNullOrEmpty(
                                adapter.data
                            )
                        ) {
                            // Adapter rows are mapped to indices in baseMultipleLayoutBeanList
                            // with indexOf, which gives -1 if the bean is absent.
                            if (adapter.data[first] is RecommendGoodsNormal) {
                                val startBean =
                                    adapter.data[first] as RecommendGoodsNormal
                                start =
                                    viewModel.baseMultipleLayoutBeanList.indexOf(startBean)
                            }
                            // The event is sent only when the last visible row is a
                            // RecommendGoodsNormal. SkuListCartJson builds sku_list from
                            // goodsRowList between start and end.
                            if (adapter.data[end] is RecommendGoodsNormal) {
                                val lastBean =
                                    adapter.data[end] as RecommendGoodsNormal
                                end =
                                    viewModel.baseMultipleLayoutBeanList.indexOf(lastBean)
                                val lists = TrackUtils.SkuListCartJson(
                                    viewModel.goodsRowList.toMutableList(),
                                    start,
                                    end
                                )
                                val stringObjectHashMap = hashMapOf<String, Any?>(
                                    Pair("pid_url", qtPidUrl),
                                    Pair("pid_pre", qtPidPre),
                                    Pair("sku_list", lists),
                                    Pair("recommended_no", recommendedNo)
                                )
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "rap_sku_exp",
                                    stringObjectHashMap,
                                    PageEnum.recommended_add_page.toString()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as an index past adapter.data, is only printed and
                        // that exposure is dropped.
                        e.printStackTrace()
                    }
                }
            }
        }

        //接受购物车编辑数量
        allGoodsObserver =
            LiveDataBus.on("ETLISTSTRING") { payload: Any? ->
                shopNumIt.clear()
                // The payload must be a list of strings. The keyboard-hide listener reads it
                // later.
                shopNumIt.addAll(payload as MutableList<String>)
            }
        // When liveDataTotalSkuBean emits, this calls setRecommendGoodsBatchAdd for this list and
        // logs the add-to-cart success with the skuList built at submit time.
        viewModel.liveDataTotalSkuBean.observe(this) {
            viewModel.setRecommendGoodsBatchAdd(recommendId)
            val stringObjectHashMap = hashMapOf<String, Any?>(
                Pair(
                    "pid_cnt",
                    PidParam.pid_cnt(
                        this,
                        PageEnum.recommended_add_page.toString(),
                        "推品加购清单页",
                        0,
                        recommendedNo,
                        0,
                        0
                    )
                ),
                Pair("recommended_no", recommendedNo),
                Pair("sku_list", Gson().toJson(viewModel.skuList)),
            )
            QtTrackAgent.onEventObject(
                this,
                "rap_add_cart_succeed",
                stringObjectHashMap,
                PageEnum.recommended_add_page.toString()
            )
        }

        //加购推荐清单中的商品的接口通过以后调转到购物车页面
        viewModel.liveDataBatch.observe(this) {
            //获取路由
            ARouter.getInstance().build("/cart/CartActivity").navigation()
            // Finishing after navigation removes this list from the back stack, so back from the
            // cart does not return here.
            finish()
        }

    }

    /**
     * Binds every click handler, the keyboard listener and the scroll exposure tracker. It is
     * called once from initialize, after the observers are set up.
     */
    private fun initAction() {

        binding.tvMoreRecommendOrder.setOnClickListener {
            //推荐清单列表页
            ARouter.getInstance().build("/goods/GoodsRecommendListActivity")
                .navigation()
            val stringObjectHashMap = hashMapOf<String, Any?>()
            QtTrackAgent.onEventObject(
                this,
                "rap_more_list_clk",
                stringObjectHashMap,
                PageEnum.recommended_add_page.toString()
            )
        }

        //跳转到购物车
        binding.ivGoCart.setOnClickListener {
            ARouter.getInstance().build("/cart/CartActivity")
                .navigation()
        }

        //全选商品
        binding.ivAllGoodsSelect.setOnClickListener {

            // Ignored until a list with at least one group has loaded. It sends the selectType
            // taken from the last load.
            if (viewModel.recommendGoodsInfoBean.goodsList.size > 0) {
                viewModel.getRecommendGoodsSelectAll(recommendId, selectType)
            }

        }

        //加购清单中的商品
        binding.tvSubmit.setOnClickListener {

            // The over-limit check comes first, so an over-limit list never reaches batchAdd.
            if (!viewModel.recommendGoodsInfoBean.addButton) {
                ToastUtils.showToast(
                    this,
                    "加购商品种类已超出${viewModel.recommendGoodsInfoBean.aboveCount}种"
                )
                return@setOnClickListener
            }
            if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                selectGoodsList.clear()
                viewModel.skuList.clear()
                // Only RecommendGoodsNormal rows whose isSelected is "1" are sent. Sold-out and
                // other rows are skipped.
                for (index in viewModel.baseMultipleLayoutBeanList.indices) {
                    if (viewModel.baseMultipleLayoutBeanList[index] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[index] as RecommendGoodsNormal
                        if (TextUtils.equals(bean.goodsDetail.isSelected, "1")) {
                            var goodsListBean = GoodsListBean()
                            goodsListBean.goods_id = bean.goodsDetail.goodsId
                            goodsListBean.num = bean.goodsDetail.skuNum
                            goodsListBean.traceId = bean.goodsDetail.goodsDetail.traceId
                            selectGoodsList.add(goodsListBean)

                            var skuItem = SkuItem()
                            skuItem.sku_id = bean.goodsDetail.goodsDetail.skuId
                            skuItem.trace_id = bean.goodsDetail.goodsDetail.traceId
                            // pid_id is the row's index in the full mixed list, not its rank among
                            // the selected goods. For example, a selected third row gets 2 even if
                            // it is the first one selected.
                            skuItem.pid_id = index
                            viewModel.skuList.add(skuItem)
                        }

                    }
                }
                // batchAdd receives a JSON array of goods_id, num and traceId. When no row is
                // selected, only the toast shows.
                if (selectGoodsList.size > 0) {
                    viewModel.batchAdd(
                        goodsList = Gson().toJson(selectGoodsList),
                        displayNumber = "",
                        depositeAddList = ""
                    )
                } else {
                    ToastUtils.showToast(this, "您未勾选任何商品")
                }
            }

        }

        // Every handler indexes viewModel.baseMultipleLayoutBeanList by the adapter position,
        // which relies on that list matching the adapter's rows.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Flips isSelected between "1" and "0" and sends it right away with the current
                // skuNum. This path has no debounce.
                R.id.ivCartSelect -> {
                    //判断商品是否为已选
                    if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsNormal
                        viewModel.getRecommendGoodsEdit(
                            recommendId,
                            bean.goodsDetail.goodsId,
                            skuNum = bean.goodsDetail.skuNum,
                            isSelected = if (TextUtils.equals(
                                    bean.goodsDetail.isSelected,
                                    "1"
                                )
                            ) "0" else "1"
                        )
                    }
                }
                // The layout is rebuilt with the toggled flag before the flag is stored, so the
                // view and isClickMore stay in step.
                R.id.clMore -> {
                    viewModel.multipleLayoutData(
                        viewModel.recommendGoodsInfoBean,
                        !viewModel.isClickMore
                    )
                    viewModel.isClickMore = !viewModel.isClickMore
                }
                // NORMAL and sold-out rows both open the detail page with goodsId and traceId. Any
                // other row still sends the click event, with an empty map.
                R.id.ivCartGoodsImg -> {
                    val stringObjectHashMap = hashMapOf<String, Any?>()
                    //判断是否为普通商品
                    if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsNormal
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.goodsDetail.goodsId)
                            .withString("traceId", bean.goodsDetail.goodsDetail.traceId)
                            .navigation()

                        stringObjectHashMap["sku_id"] = bean.goodsDetail.goodsDetail.skuId
                        stringObjectHashMap["trace_id"] =
                            bean.goodsDetail.goodsDetail.traceId
                        stringObjectHashMap["pid_cnt"] = PidParam.pid_cnt(
                            this@GoodsRecommendInfoActivity,
                            PageEnum.recommended_add_page.toString(),
                            "推品加购清单页",
                            0,
                            recommendedNo,
                            position,
                            bean.goodsDetail.goodsId
                        )

                    } else if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsSellOut) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsSellOut
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.goodsDetail.goodsId)
                            .withString("traceId", bean.goodsDetail.goodsDetail.traceId).navigation()

                        stringObjectHashMap["sku_id"] = bean.goodsDetail.goodsDetail.skuId
                        stringObjectHashMap["trace_id"] =
                            bean.goodsDetail.goodsDetail.traceId
                        stringObjectHashMap["pid_cnt"] = PidParam.pid_cnt(
                            this@GoodsRecommendInfoActivity,
                            PageEnum.recommended_add_page.toString(),
                            "推品加购清单页",
                            0,
                            recommendedNo,
                            position,
                            bean.goodsDetail.goodsId
                        )

                    }
                    QtTrackAgent.onEventObject(
                        this@GoodsRecommendInfoActivity,
                        "rap_sku_clk",
                        stringObjectHashMap,
                        PageEnum.recommended_add_page.toString()
                    )
                }
                //减
                R.id.viewSubtract -> {
                    // Any queued edit for a different goods is sent first. This goods is then
                    // written into the shared fields that delayRun reads.
                    if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsNormal
                        flushPendingEdit(bean.goodsDetail.goodsId)
                        goodsId = bean.goodsDetail.goodsId
                        isSelected = bean.goodsDetail.isSelected
                        val allGoodsNum = bean.goodsDetail.skuNum.toLong()
                        val buyNum = bean.goodsDetail.goodsDetail.minOrderQuantity.toLong()

                        // Steps down to (skuNum / minimum − 1) × minimum using integer division,
                        // but never below the minimum. With a minimum of 10: 30 gives 20, 25 gives
                        // 10, and 15 gives 0, so 10 is kept. At or below the minimum, only a toast
                        // shows and nothing is queued.
                        if (allGoodsNum > buyNum) {
                            //减一个起订量，结果不足时保留起订量
                            var newNum = buyNum
                            val steppedDownNum = (allGoodsNum / buyNum - 1) * buyNum
                            if (steppedDownNum > 0) {
                                newNum = steppedDownNum
                            }
                            cartBuyNum = newNum
                            // The row is updated and redrawn locally at once. The server receives
                            // the change only when delayRun fires.
                            bean.goodsDetail.skuNum = cartBuyNum.toString()
                            adapter.notifyItemChanged(position)

                            //防抖实现
                            if (delayRun != null) handler.removeCallbacks(delayRun)
                            hasPendingEdit = true
                            handler.postDelayed(delayRun, 700)

                        } else {
                            ToastUtils.showToast(
                                this,
                                "最少购买${buyNum}${bean.goodsDetail.goodsDetail.unitName}哦～"
                            )
                        }
                        // The click is logged even when the minimum blocks the change. sku_id
                        // carries the goodsId here.
                        val stringObjectHashMap = hashMapOf<String, Any?>(
                            Pair("sku_id", bean.goodsDetail.goodsId),
                            Pair("recommended_no", recommendedNo),
                            Pair("clk_type", "减")
                        )
                        QtTrackAgent.onEventObject(
                            this@GoodsRecommendInfoActivity,
                            "rap_sku_qty_clk",
                            stringObjectHashMap,
                            PageEnum.recommended_add_page.toString()
                        )
                    }
                }
                //加
                R.id.tvAdd -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsNormal
                        flushPendingEdit(bean.goodsDetail.goodsId)
                        goodsId = bean.goodsDetail.goodsId
                        isSelected = bean.goodsDetail.isSelected
                        val allGoodsNum = bean.goodsDetail.skuNum.toLong()
                        val buyNum = bean.goodsDetail.goodsDetail.minOrderQuantity.toLong()

                        // Moves to the next multiple of the minimum above the current quantity.
                        // With a minimum of 10, 25 gives 30 and 30 gives 40. No upper limit is
                        // checked here.
                        val multipleCount = (allGoodsNum / buyNum) + 1
                        cartBuyNum = multipleCount * buyNum
                        bean.goodsDetail.skuNum = cartBuyNum.toString()
                        adapter.notifyItemChanged(position)

                        //防抖实现
                        if (delayRun != null) handler.removeCallbacks(delayRun)
                        hasPendingEdit = true
                        handler.postDelayed(delayRun, 700)

                        val stringObjectHashMap = hashMapOf<String, Any?>(
                            Pair("sku_id", bean.goodsDetail.goodsId),
                            Pair("recommended_no", recommendedNo),
                            Pair("clk_type", "加")
                        )
                        QtTrackAgent.onEventObject(
                            this@GoodsRecommendInfoActivity,
                            "rap_sku_qty_clk",
                            stringObjectHashMap,
                            PageEnum.recommended_add_page.toString()
                        )
                    }
                }
                //复制货号
                R.id.llCopy -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is RecommendGoodsNormal) {
                        val bean =
                            viewModel.baseMultipleLayoutBeanList[position] as RecommendGoodsNormal
                        // Copies skuCode through the activity that StackActivityUtil reports as
                        // current, not through this instance.
                        StackActivityUtil.getCurrentActivity()!!.copyToClipboard(bean.goodsDetail.skuCode)
                        ToastUtils.showToast(StackActivityUtil.getCurrentActivity(), "复制成功")
                    }
                }
            }
        }


        //使用键盘监听器
        val clShopView = binding.clShopView
        // When the keyboard hides, the last bus payload is sent as an edit. Fewer than three
        // entries throw, the exception is caught and ignored, and no request goes out.
        KeyboardUtils.addKeyboardVisibilityListener(
            clShopView,
            object : KeyboardUtils.KeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                    //键盘隐藏监听
                    if (!keyboardVisible) {
                        etListString.clear()

                        etListString.addAll(shopNumIt)
                        try {
                            viewModel.getRecommendGoodsEdit(
                                recommendId, etListString[0],
                                etListString[1], etListString[2]
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        )

        // The back arrow follows the same rule as onKeyDown: status "1" shows the leave dialog the
        // first time, and any later press or any other status finishes.
        binding.btnSearchBack.setOnClickListener {

            if (recommendedStatus.equals("1") && !isDialog) {
                isDialog = true
                openDialog()
            } else {
                finish()
            }
        }
        val recyclerView = binding.rvRecommendGoodslist
        val layoutManager = binding.rvRecommendGoodslist.layoutManager!!
        // Scroll exposure uses the same start/end mapping as the one-shot report after a list
        // load. It runs whenever actionCollectGoodsListNew calls back, and failures are dropped
        // silently.
        viewModel.actionCollectGoodsListNew(
            recyclerView,
            layoutManager,
            adapter
        ) { positions ->
            try {
                var start = 0
                val first = positions[0]
                var end = positions[1]
                if (end > 0 && isNotNullOrEmpty(viewModel.baseMultipleLayoutBeanList) && isNotNullOrEmpty(
                        adapter.data
                    )
                ) {
                    if (adapter.data[first] is RecommendGoodsNormal) {
                        val startBean =
                            adapter.data[first] as RecommendGoodsNormal
                        start =
                            viewModel.baseMultipleLayoutBeanList.indexOf(startBean)
                    }
                    if (adapter.data[end] is RecommendGoodsNormal) {
                        val lastBean =
                            adapter.data[end] as RecommendGoodsNormal
                        end =
                            viewModel.baseMultipleLayoutBeanList.indexOf(lastBean)
                        val lists = TrackUtils.SkuListCartJson(
                            viewModel.goodsRowList.toMutableList(),
                            start,
                            end
                        )
                        var stringObjectHashMap = hashMapOf<String, Any?>(
                            Pair("pid_url", qtPidUrl),
                            Pair("pid_pre", qtPidPre),
                            Pair("sku_list", lists),
                            Pair("recommended_no", recommendedNo)
                        )
                        QtTrackAgent.onEventObject(
                            mContext,
                            "rap_sku_exp",
                            stringObjectHashMap,
                            PageEnum.recommended_add_page.toString()
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * A tap outside closes the dialog because of isOutSideDismiss. Since isDialog stays true, the
     * next back press then finishes directly.
     */
    fun openDialog() {
        var config = TipsDialogConfig(
            "确定要离开吗？",
            "现在退出，清单将无法再次查看哦",
            "我再想想",
            "残忍离开",
            subTitleSize = 15,
            isOutSideDismiss = true
        )
        // 残忍离开 (the cancel button) finishes the page and logs the exit. 我再想想 leaves the page
        // open. Back does not dismiss the dialog.
        BaseDialog.showTipsDialog(this, config, callback = object :
            OnPopupActionCallback {
            override fun onClose() {

            }

            override fun onOpen() {

            }

        }, onCancel = {
            finish()
            val stringObjectHashMap = hashMapOf<String, Any?>(
                Pair("recommended_no", recommendedNo)
            )
            QtTrackAgent.onEventObject(
                this,
                "rap_exit_clk",
                stringObjectHashMap,
                PageEnum.recommended_add_page.toString()
            )
        }, onConfirm = {

        })
    }

    override fun createViewModel(): GoodsRecommendInfoViewModel {
        return GoodsRecommendInfoViewModel()
    }

    //上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // There is no paging, so load-more only stops the footer spinner.
        finisRefresh()
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the list and the cart count. The spinner stops when the list observer calls
        // finisRefresh.
        initData()
    }

    /**
     * Runs the queued edit at once when it belongs to another goods, because the caller is about
     * to overwrite the shared fields that delayRun reads. Taps on the same goods keep debouncing.
     */
    private fun flushPendingEdit(newGoodsId: String) {
        if (hasPendingEdit && newGoodsId != goodsId) {
            handler.removeCallbacks(delayRun)
            delayRun.run()
        }
    }

    /**
     * Stops both the header and the footer indicator, whichever one is running.
     */
    private fun finisRefresh() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Returns false for every key without calling super. For back, it chooses between the leave
     * dialog and finish in the same way as the back arrow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recommendedStatus.equals("1") && !isDialog) {
                isDialog = true
                openDialog()
            } else {
                finish()
            }
        }
        return false
    }

}
