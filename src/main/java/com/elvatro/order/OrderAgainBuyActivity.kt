/*
 * Shows the goods of a past order, or of a passed-in deposit goods list, for buying again; lets
 * the user change quantities and selections and adds the selected goods to the cart in one batch.
 * initialize wires the list and refresh layout, then initData asks the view model for a page,
 * choosing the order or deposit request by whether goodsList is empty. Each emission of
 * LiveDataBuyAgainBean rebuilds baseMultipleLayoutBeanList into sellable and unsellable rows in
 * the same order as the view model's list, which lets click positions index both lists. Selection
 * changes go to both the row and viewModel.buyAgainBean and are reposted. A success from
 * liveDataTotalSkuBean logs an event, opens the cart and closes this screen.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.GoodsListBean
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.order.adapter.OrderAgainGoodsAdapter
import com.elvatro.order.databinding.OrderAgainBuyActivityBinding
import com.elvatro.order.entity.BuyAgainBean
import com.elvatro.order.entity.BuyAgainNoBean
import com.elvatro.order.entity.BuyAgainOkBean
import com.elvatro.order.viewmodel.OrderAgainBuyViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/order/OrderAgainBuyActivity")
class OrderAgainBuyActivity : ElvaTroMVVMActivity<OrderAgainBuyActivityBinding, OrderAgainBuyViewModel>(),
    OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Time of the latest plus or minus quantity change, set by the item click handler.
     */
    var currentTime: Long = 0
    /**
     * Quantity produced by the latest plus or minus tap.
     */
    var cartBuyNum: Long = 0
    /**
     * Observer registered on the LiveDataBus key "ETLISTSTRING" in initAction; kept so onDestroy
     * can unregister it.
     */
    var allGoodsObserver: Observer<Any?>? = null
    /**
     * True when every valid item is selected. isAllSelect(list) recomputes it on each list
     * emission and the select-all control flips it; on submit it decides whether batchAdd also
     * receives displayNumber and the original goodsList.
     */
    var isAllSelect = false

    @Autowired
    @JvmField
    var showType: String = ""

    @Autowired
    @JvmField
    var displayNumber: String = ""

    @Autowired
    @JvmField
    var skuId: String = ""

    @Autowired
    @JvmField
    var buyNum: String = ""

    @Autowired
    @JvmField
    var osOrderDeliverType: String = ""

    /**
     * A non-empty value switches initData to the deposit request, and it is passed on to batchAdd
     * when every item is selected.
     */
    @Autowired
    @JvmField
    var goodsList: String = ""
    /**
     * Last payload from the "ETLISTSTRING" bus: index 0 is a sku id and index 1 a typed quantity.
     */
    var etListString:MutableList<String> = mutableListOf()

    /**
     * Adapter rows: one BuyAgainOkBean or BuyAgainNoBean per view model item, in the same order.
     */
    var baseMultipleLayoutBeanList: MutableList<BaseMultipleLayoutBean> = mutableListOf()
    val orderAgainGoodsAdapter = OrderAgainGoodsAdapter()
    /**
     * initData is called before initLiveData, so the first request is sent before its result
     * observer is registered.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // Page code that the tracking calls below pair with PageEnum.buy_again_page.
        setQTPageCode(PageEnum.buy_again_page.toString())
        binding.viewStatusBar.setStatusBarHeight()
        binding.rvGoods.layoutManager=LinearLayoutManager(mContext)
        binding.rvGoods.adapter=orderAgainGoodsAdapter
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        initData()
        initAction()
        initLiveData()
    }

    /**
     * 订单再次购买
     */
    private fun initData() {
        // Empty goodsList means a normal order buy-again using the route parameters; otherwise the
        // deposit request is sent with the fixed type "4". Both use the view model's current page
        // and page size, which onRefresh resets to 1.
        if (TextUtils.isEmpty(goodsList)) {
            viewModel.buyAgain(
                showType,
                displayNumber,
                skuId,
                buyNum,
                osOrderDeliverType,
                viewModel.page.toString(),
                viewModel.pageSize.toString(),
            )
        } else {
            viewModel.depositBuyAgain(
                goodsList,
                "4",
                viewModel.page.toString(),
                viewModel.pageSize.toString(),
            )
        }
    }

    private fun initAction() {
        binding.ivCollectBack.setOnClickListener {
            finish()
        }
         // Handles a typed quantity for one sku: the first BuyAgainOkBean row whose skuId equals
         // index 0 gets index 1 rounded up to a multiple of its minOrder.
         allGoodsObserver = LiveDataBus.on<Any?>("ETLISTSTRING"){
             // Clearing and then adding replaces the contents, so index 0 and 1 always come from
             // the newest payload.
             if (etListString.isNotEmpty()){
                 etListString.clear()
             }
             // A payload that is not a list throws ClassCastException here; a list with fewer than
             // two entries fails on the index reads below.
             etListString.addAll(it as MutableList<String>)
             for (index in baseMultipleLayoutBeanList.indices) {
                 if (baseMultipleLayoutBeanList[index] is BuyAgainOkBean) {
                     if (TextUtils.equals(etListString[0],(baseMultipleLayoutBeanList[index] as BuyAgainOkBean).skuId)){
                         (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).buyNum = etListString[1]
                         // Example with minOrder 6: typed "12" stays 12; typed "14" gives 14/6 =
                         // 2, plus 1 is 3, times 6 is 18. parseInt also strips leading zeros
                         // ("012" becomes "12"). Non-numeric text throws NumberFormatException, a
                         // null minOrder throws NullPointerException, and a minOrder of "0" throws
                         // ArithmeticException.
                         if (Integer.parseInt(etListString[1]) % Integer.parseInt((baseMultipleLayoutBeanList[index] as BuyAgainOkBean).minOrder!!) == 0) {
                             (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).buyNum = Integer.parseInt(etListString[1]).toString()
                         } else {
                             (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).buyNum =
                                 ((Integer.parseInt(etListString[1]) / Integer.parseInt(
                                     (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).minOrder!!
                                 ) + 1) * Integer.parseInt(
                                     (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).minOrder!!
                                 )).toString()
                         }
                         // Only the matching row is redrawn; the view model's list keeps its own
                         // buyNum.
                         orderAgainGoodsAdapter.notifyItemChanged(index)
                         // Stops at the first match, so a later row with the same skuId keeps its
                         // quantity.
                         return@on
                     }
                 }
             }
         }

        // The adapter position indexes both baseMultipleLayoutBeanList and viewModel.buyAgainBean
        // directly, which holds because the rows are rebuilt one-to-one from that list. Only
        // BuyAgainOkBean rows react.
        orderAgainGoodsAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // Moves up to the next multiple of minOrder above the current quantity. With
                    // minOrder 5: 12 gives 12/5 = 2, plus 1 is 3, times 5 is 15; 10 also gives 15.
                    // No upper limit is applied here.
                    R.id.tvAdd -> {
                        if ((baseMultipleLayoutBeanList[position] is BuyAgainOkBean)) {
                            val buyNum =
                                (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).buyNum!!.toLong()
                            val cartGoodsNum =
                                (buyNum / (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!.toLong() + 1) * ((baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!).toLong()
                            currentTime = System.currentTimeMillis()
                            cartBuyNum = cartGoodsNum
                            (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).buyNum = cartGoodsNum.toString()
                            adapter.notifyItemChanged(position)
                        }
                    }
                    // Acts only while the quantity is above minOrder, then drops to the multiple
                    // of minOrder below the current multiple count. With minOrder 5: 17 gives 17/5
                    // = 3, minus 1 is 2, times 5 is 10; 10 gives 5.
                    R.id.viewSubtract -> {
                        if ((baseMultipleLayoutBeanList[position] is BuyAgainOkBean)) {
                            val buyNum =
                                (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).buyNum!!.toLong()
                            if (buyNum > (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!.toLong()) {
                                var cartGoodsNum =
                                    (buyNum / (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!.toLong() - 1) * ((baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!).toLong()
                                // For quantities between minOrder + 1 and 2 × minOrder − 1 the
                                // formula gives 0 (for example 7 with minOrder 5: 7/5 = 1, minus 1
                                // is 0), so it is raised back to minOrder.
                                if (cartGoodsNum <= 0) cartGoodsNum = ((baseMultipleLayoutBeanList[position] as BuyAgainOkBean).minOrder!!).toLong()
                                currentTime = System.currentTimeMillis()
                                cartBuyNum = cartGoodsNum
                                (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).buyNum = cartGoodsNum.toString()
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                    // Toggles between "1" and "0" on both the row and the matching view model
                    // item. Reposting the whole list makes the observer rebuild every row and
                    // recompute the select-all state and icon.
                    R.id.ivCartSelect -> {
                        if ((baseMultipleLayoutBeanList[position] is BuyAgainOkBean)) {
                            if (TextUtils.equals((baseMultipleLayoutBeanList[position] as BuyAgainOkBean).selected, "1")) {
                                (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).selected = "0"
                                viewModel.buyAgainBean[position].selected = "0"
                            }else{
                                (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).selected = "1"
                                viewModel.buyAgainBean[position].selected = "1"
                            }
                            adapter.notifyItemChanged(position)
                            viewModel.LiveDataBuyAgainBean.postValue(viewModel.buyAgainBean)
                        }
                    }
                    // Copies the row's sku code and shows a toast; a null skuCode throws on the
                    // !!.
                    R.id.llCopy->{
                        if ((baseMultipleLayoutBeanList[position] is BuyAgainOkBean)) {
                            copyToClipboard((baseMultipleLayoutBeanList[position] as BuyAgainOkBean).skuCode!!)
                            ToastUtils.showToast(this@OrderAgainBuyActivity,"复制成功")
                        }
                    }
                    // Before opening the goods detail page, computes the clicked item's zero-based
                    // rank among sellable rows for the tracking parameter: the loop counts
                    // sellable rows up to the first one with the same skuId and then takes one
                    // back. Example: rows ok A, invalid X, ok B; clicking B gives 1.
                    R.id.ivCartGoodsImg,R.id.tvCartGoodsTitle ->{
                        if ((baseMultipleLayoutBeanList[position] is BuyAgainOkBean)){
                            var first = 0
                            for (index in  baseMultipleLayoutBeanList.indices){
                                if (baseMultipleLayoutBeanList[index] is BuyAgainOkBean) {
                                    first++
                                    if(TextUtils.equals((baseMultipleLayoutBeanList[index] as BuyAgainOkBean).skuId,(baseMultipleLayoutBeanList[position] as BuyAgainOkBean).skuId)){
                                        first--
                                        break
                                    }
                                }
                            }
                            val model = mutableMapOf<String, Any>()
                            val pidCnt =
                                PidParam.pid_cnt(
                                    mContext,
                                    PageEnum.buy_again_page.toString(),
                                    "再次购买页",
                                    0,
                                    0,
                                    first,
                                    (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).skuId)
                            model["pid_cnt"] = pidCnt
                            // toString on a null skuId or traceId yields the text "null", so these
                            // map entries are never null.
                            model["sku_id"] = (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).skuId.toString()
                            model["trace_id"] = (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).traceId.toString()
                            QtTrackAgent.onEventObject(mContext, "bap_sku_clk", model,PageEnum.buy_again_page.toString())
                            ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                                .withString("goodsId", (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).skuId)
                                .withString("traceId", (baseMultipleLayoutBeanList[position] as BuyAgainOkBean).traceId)
                                .navigation()
                        }
                    }
                }
            }
        })
        // Sets every view model item, valid or not, to the opposite of the current select-all
        // state, updates the icon and reposts. The observer then recomputes isAllSelect from valid
        // items only. Nothing happens while the list is empty.
        binding.viewSelect.setOnClickListener {
            if (viewModel.buyAgainBean.size > 0) {
                if (isAllSelect) {
                    for (index in viewModel.buyAgainBean.indices) {
                        viewModel.buyAgainBean[index].selected = "0"
                    }
                    binding.ivAllGoodsSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    isAllSelect = false
                } else {
                    for (index in viewModel.buyAgainBean.indices) {
                        viewModel.buyAgainBean[index].selected = "1"
                    }
                    binding.ivAllGoodsSelect.setImageResource(R.drawable.common_selected)
                    isAllSelect = true
                }
                viewModel.LiveDataBuyAgainBean.postValue(viewModel.buyAgainBean)
            }
        }
        // Collects every selected sellable row into a cart entry (id, quantity, trace id) and a
        // SkuItem for the success event. Invalid rows are never sent, whatever their selected
        // value.
        binding.tvSubmit.setOnClickListener {
            if (baseMultipleLayoutBeanList.size > 0) {

                val goodsList = ArrayList<GoodsListBean>()
                // Cleared first so repeated taps do not pile up sku entries from earlier attempts.
                viewModel.skuList.clear()
                for (index in baseMultipleLayoutBeanList.indices) {
                    if (baseMultipleLayoutBeanList[index] is BuyAgainOkBean) {
                        if (TextUtils.equals((baseMultipleLayoutBeanList[index] as BuyAgainOkBean).selected, "1")) {
                            val goodsListBean = GoodsListBean()
                            // A null skuId, buyNum or traceId on a selected row throws on these !!
                            // reads.
                            goodsListBean.goods_id = (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).skuId!!
                            goodsListBean.num = (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).buyNum!!
                            goodsListBean.traceId = (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).traceId!!
                            goodsList.add(goodsListBean)

                            val skuItem = SkuItem()
                            skuItem.sku_id = (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).skuId
                            skuItem.trace_id = (baseMultipleLayoutBeanList[index] as BuyAgainOkBean).traceId
                            viewModel.skuList.add(skuItem)
                        }
                    }
                }

                // No request is made when nothing is selected.
                if (goodsList.size > 0) {
                    if (isAllSelect) {
                        // this.goodsList is the route field, not the local list of the same name.
                        // Only when everything is selected are displayNumber and that field sent;
                        // otherwise both are sent empty.
                        viewModel.batchAdd(Gson().toJson(goodsList), displayNumber, this.goodsList)
                    } else viewModel.batchAdd(Gson().toJson(goodsList), "", "")
                }
            }
        }
    }

    private fun initLiveData() {
        // Runs for every new list from the view model, whether from a request, a selection toggle
        // or select-all.
        viewModel.LiveDataBuyAgainBean.observe(this) {
            // Stops both the refresh and load-more indicators, since either gesture can lead to
            // this emission.
            finisRefresh()
            // Runs on the emitted list before the rows are rebuilt, so the select-all icon matches
            // the new data.
            isAllSelect(it)
            // Rows are always rebuilt from scratch; any quantity change made only on row objects
            // is replaced by the item's buyNum.
            baseMultipleLayoutBeanList.clear()
            if (it.size > 0) {
                for (data in it.indices) {
                    // isValid "1" makes a sellable row; any other value, including null, makes an
                    // unsellable one. Sellable rows also take cIcon, priceIcon, salesPrice,
                    // promotionInfo and traceId, while unsellable rows take invalidWords instead.
                    if (TextUtils.equals(it[data].isValid, "1")) {
                        // 正常有效在售
                        val okBean = BuyAgainOkBean()
                        okBean.aIcon.addAll(it[data].aIcon)
                        okBean.bIcon.addAll(it[data].bIcon)
                        okBean.cIcon.addAll(it[data].cIcon)
                        okBean.priceIcon = it[data].priceIcon
                        okBean.brandId = it[data].brandId
                        okBean.buyNum = it[data].buyNum
                        okBean.currentPrice = it[data].currentPrice
                        okBean.currentSpecName = it[data].currentSpecName
                        okBean.deliveryTimeTips = it[data].deliveryTimeTips
                        okBean.displayGroup = it[data].displayGroup
                        okBean.estimateWord = it[data].estimateWord
                        okBean.estimatedPrice = it[data].estimatedPrice
                        okBean.fullFoldIcon = it[data].fullFoldIcon
                        okBean.goodsIconBanner = it[data].goodsIconBanner
                        okBean.goodsName = it[data].goodsName
                        okBean.icon = it[data].icon
                        okBean.index = it[data].index
                        okBean.isMultSpecs = it[data].isMultSpecs
                        okBean.isOverStock = it[data].isOverStock
                        okBean.itemPromotionIcon = it[data].itemPromotionIcon
                        okBean.labelA.addAll(it[data].labelA)
                        // The item's minOrderQuantity becomes the row's minOrder, the base for all
                        // quantity rounding above.
                        okBean.minOrder = it[data].minOrderQuantity
                        okBean.presellStatus = it[data].presellStatus
                        okBean.promotionTargetIcon.addAll(it[data].promotionTargetIcon)
                        okBean.saleQty = it[data].saleQty
                        okBean.salesLimitCount = it[data].salesLimitCount
                        okBean.salesMode = it[data].salesMode
                        okBean.selected = it[data].selected
                        okBean.sharePromotionTips = it[data].sharePromotionTips
                        okBean.shopId = it[data].shopId
                        okBean.showEstimatePrice = it[data].showEstimatePrice
                        okBean.skuCode = it[data].skuCode
                        okBean.skuId = it[data].skuId
                        okBean.specification = it[data].specification
                        okBean.addText = it[data].addText
                        okBean.discountPrice = it[data].discountPrice
                        okBean.salesPrice = it[data].salesPrice
                        okBean.promotionInfo = it[data].promotionInfo
                        okBean.stockWord = it[data].stockWord
                        okBean.storeCode = it[data].storeCode
                        okBean.supplierId = it[data].supplierId
                        okBean.unitName = it[data].unitName
                        okBean.sellOutWord = it[data].sellOutWord
                        okBean.skuNum = it[data].skuNum
                        okBean.traceId = it[data].traceId
                        okBean.model = it[data].model

                        baseMultipleLayoutBeanList.add(okBean)
                    } else {
                        val noBean = BuyAgainNoBean()
                        noBean.aIcon.addAll(it[data].aIcon)
                        noBean.bIcon.addAll(it[data].bIcon)
                        noBean.brandId = it[data].brandId
                        noBean.buyNum = it[data].buyNum
                        noBean.currentPrice = it[data].currentPrice
                        noBean.currentSpecName = it[data].currentSpecName
                        noBean.deliveryTimeTips = it[data].deliveryTimeTips
                        noBean.displayGroup = it[data].displayGroup
                        noBean.estimateWord = it[data].estimateWord
                        noBean.estimatedPrice = it[data].estimatedPrice
                        noBean.fullFoldIcon = it[data].fullFoldIcon
                        noBean.goodsIconBanner = it[data].goodsIconBanner
                        noBean.goodsName = it[data].goodsName
                        noBean.icon = it[data].icon
                        noBean.index = it[data].index
                        noBean.isMultSpecs = it[data].isMultSpecs
                        noBean.isOverStock = it[data].isOverStock
                        noBean.itemPromotionIcon = it[data].itemPromotionIcon
                        noBean.labelA.addAll(it[data].labelA)
                        noBean.minOrder = it[data].minOrderQuantity
                        noBean.presellStatus = it[data].presellStatus
                        noBean.promotionTargetIcon.addAll(it[data].promotionTargetIcon)
                        noBean.saleQty = it[data].saleQty
                        noBean.salesLimitCount = it[data].salesLimitCount
                        noBean.salesMode = it[data].salesMode
                        noBean.selected = it[data].selected
                        noBean.sharePromotionTips = it[data].sharePromotionTips
                        noBean.shopId = it[data].shopId
                        noBean.showEstimatePrice = it[data].showEstimatePrice
                        noBean.skuCode = it[data].skuCode
                        noBean.skuId = it[data].skuId
                        noBean.specification = it[data].specification
                        noBean.addText = it[data].addText
                        noBean.discountPrice = it[data].discountPrice
                        noBean.stockWord = it[data].stockWord
                        noBean.storeCode = it[data].storeCode
                        noBean.supplierId = it[data].supplierId
                        noBean.unitName = it[data].unitName
                        noBean.sellOutWord = it[data].sellOutWord
                        noBean.skuNum = it[data].skuNum
                        noBean.invalidWords = it[data].invalidWords
                        noBean.model = it[data].model
                        baseMultipleLayoutBeanList.add(noBean)

                    }
                }
            }
            // Hands the rebuilt list to the adapter as its full data.
            orderAgainGoodsAdapter.setList(baseMultipleLayoutBeanList)
        }
        // Fires after the batch add succeeds: logs the add-to-cart event with the sku list
        // gathered on submit, opens the cart and closes this screen.
        viewModel.liveDataTotalSkuBean.observe(this){
            val model = mutableMapOf<String, Any>()
            model["pid_pre"] = qtPidPre
            model["pid_url"] = qtPidUrl
            val pidCnt =
                PidParam.pid_cnt(
                    this@OrderAgainBuyActivity,
                    PageEnum.buy_again_page.toString(),
                    "再次购买页",
                    0, 0, 0, 0)
            model["pid_cnt"] = pidCnt
            model["sku_list"] = Gson().toJson(viewModel.skuList)
            QtTrackAgent.onEventObject(mContext, "bap_add_cart_succeed", model,PageEnum.buy_again_page.toString())
            ARouter.getInstance().build("/cart/CartActivity").navigation()
            finish()
        }
    }

    /**
     * Sets the flag and icon to "all selected" unless some item has isValid "1" and selected "0";
     * only the exact value "0" counts as unselected. Invalid items are ignored, and an empty list
     * counts as all selected. Example: valid "1", invalid "0", valid "1" gives true.
     */
    fun isAllSelect(goodsList: List<BuyAgainBean.Goods>) {
        isAllSelect = true
        binding.ivAllGoodsSelect.setImageResource(R.drawable.common_selected)
        for (index in goodsList.indices) {
            if (TextUtils.equals(goodsList[index].selected, "0")&&TextUtils.equals(goodsList[index].isValid,"1")) {
                isAllSelect = false
                binding.ivAllGoodsSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                return
            }
        }
    }

    override fun createViewModel(): OrderAgainBuyViewModel = OrderAgainBuyViewModel()

    /**
     * Ends both indicators without checking which one was active.
     */
    private fun finisRefresh() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Removes the bus observer so later "ETLISTSTRING" posts no longer reach this activity's lists
     * and adapter after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        allGoodsObserver?.unregister()
    }

    /**
     * Requests with the view model's current page and keeps existing rows; page changes are left
     * to the view model.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * Resets to page 1 and clears the view model list and the rows before the request, so no item
     * from earlier pages remains.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        viewModel.buyAgainBean.clear()
        baseMultipleLayoutBeanList.clear()
        initData()
    }
}
