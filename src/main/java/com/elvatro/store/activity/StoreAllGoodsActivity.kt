/*
 * Shows one store's goods in a two-column staggered grid, with pull-to-refresh and load-more.
 * supplierId and storeName are filled from intent extras before initialize runs. initialize hands
 * supplierId to the ViewModel, sets up the header and list, then requests data. Results come back
 * through two LiveData streams, one with goods and one for no data, and these switch between the
 * grid and the empty view. Sort tabs, refresh and load-more all re-enter
 * viewModel.shopsAllGoods(), sharing viewModel.page, viewModel.order and
 * viewModel.searchGoodsBeanList with this screen.
 */
package com.elvatro.store.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.store.R
import com.elvatro.store.adapter.StoreAllGoodsAdapter
import com.elvatro.store.databinding.ShopStoreAllGoodsActivityBinding
import com.elvatro.store.viewmodel.StoreAllGoodsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/shop/StoreAllGoodsActivity")
class StoreAllGoodsActivity : ElvaTroMVVMActivity<ShopStoreAllGoodsActivityBinding, StoreAllGoodsViewModel>(),
    OnLoadMoreListener, OnRefreshListener {

    @JvmField
    var supplierId = "" //id

    @JvmField
    var storeName = "" //商店名

    /**
     * Item-child click positions from this adapter index directly into
     * viewModel.searchGoodsBeanList, so the adapter's contents must stay in step with that list.
     */
    var storeAllGoodsAdapter = StoreAllGoodsAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // Assigned before initData() below, so the first viewModel.shopsAllGoods() call already
        // has the supplier set.
        viewModel.supplierId = supplierId

        binding.tvNameFactoryProds.text = storeName
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = storeAllGoodsAdapter
        // All three rating lines show a white label followed by a fixed score:
        // String.format("%.1f", 5.0) gives "5.0", drawn in orange-red.
        binding.tvQualityRatingFactoryProds.text = SpannableStringHelper(this)
            .appendWithColor("描述相符", Color.parseColor("#ffffff"))
            .appendWithColor(String.format("%.1f", 5.0), Color.parseColor("#FE5023"))
            .build()
        binding.tvDeliveryRatingFactoryProds.text = SpannableStringHelper(this)
            .appendWithColor("物流服务", Color.parseColor("#ffffff"))
            .appendWithColor(String.format("%.1f", 5.0), Color.parseColor("#FE5023"))
            .build()
        binding.tvServiceRatingFactoryProds.text = SpannableStringHelper(this)
            .appendWithColor("服务态度", Color.parseColor("#ffffff"))
            .appendWithColor(String.format("%.1f", 5.0), Color.parseColor("#FE5023"))
            .build()
        // The request is issued before the observers are attached. LiveData keeps its latest value
        // and delivers it once the observer is active, so an early result is still shown.
        initData()
        initLiveData()
        initAction()
    }

    private fun initData() {
        viewModel.shopsAllGoods()
    }

    private fun initLiveData() {
        // Each emission first hides both the grid and the empty view, then shows at most one. A
        // non-empty list makes the grid visible, and setList replaces the adapter's data with it.
        // An empty list shows the empty view only when viewModel.page is 2. Otherwise both stay
        // hidden, and the gone refresh layout takes no swipe gestures until a later emission shows
        // it.
        viewModel.liveDataSearchGoodsBeanList.observe(this){
            // Both the refresh and the load-more indicators are stopped, because either gesture
            // may have started this request.
            finisRefresh()
            binding.rlNodata.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            if (it.size > 0) {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                storeAllGoodsAdapter.setList(it)
            }else if (viewModel.page == 2) {
                binding.rlNodata.visibility = View.VISIBLE
            }
        }

        // Unlike an empty list on the other stream, this event always shows the empty view,
        // whatever page is current.
        viewModel.liveDataSearchGoodsBeanListNoData.observe(this) {
            finisRefresh()
            binding.rlNodata.visibility = View.VISIBLE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun initAction() {
        binding.ivBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        storeAllGoodsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.ivItemGoodsListCart) {
                    // The item is captured here, so the quantity callback below writes to this
                    // same bean and redraws its row.
                    val bean = viewModel.searchGoodsBeanList[position]
                    SkuDialog().openSkuDialog(
                        this@StoreAllGoodsActivity,
                        when (viewModel.searchGoodsBeanList[position].skuNumToSafeInt() > 1) {
                            true -> 1
                            false -> 0
                        },
                        viewModel.searchGoodsBeanList[position].skuId,
                        "", "", "", "", "", "", "", "", emptyList(), null, null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {

                            }

                        },
                        {
                            // Stores the value returned by the dialog as the item's addNum, and
                            // refreshes only that adapter row instead of the whole list.
                            bean.addNum = it.toInt()
                            storeAllGoodsAdapter.notifyItemChanged(position)
                        }, {}, {}
                    ) {

                    }.show()
                }
            }
        })

        // 1 default, 2 popular, 3 newest, 4 price
        binding.tvDefaultOrderFactoryProds.setOnClickListener {
            setStyle(1)
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvPopularOrderFactoryProds.setOnClickListener {
            setStyle(2)
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvNewOrderFactoryProds.setOnClickListener {
            setStyle(3)
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvPriceOrderFactoryProds.setOnClickListener {
            setStyle(4)
            ClickTracker.trackViewOnClick(it)
        }
    }


    /**
     * Resets all four tabs to 15sp regular, then enlarges the chosen tab to 17sp bold and sets its
     * order code: tab 1 gives "1", 2 gives "2", 3 gives "8", and 4 gives "3" or "6". An unknown
     * type changes no order but still resets paging and fetches again.
     */
    fun setStyle(type: Int) {
        binding.tvDefaultOrderFactoryProds.textSize = 15F
        binding.tvPopularOrderFactoryProds.textSize = 15F
        binding.tvNewOrderFactoryProds.textSize = 15F
        binding.tvPriceOrderFactoryProds.textSize = 15F
        binding.tvDefaultOrderFactoryProds.setTypeface(Typeface.DEFAULT)
        binding.tvPopularOrderFactoryProds.setTypeface(Typeface.DEFAULT)
        binding.tvNewOrderFactoryProds.setTypeface(Typeface.DEFAULT)
        binding.tvPriceOrderFactoryProds.setTypeface(Typeface.DEFAULT)
        when (type) {
            1 -> {
                viewModel.order = "1"
                binding.tvDefaultOrderFactoryProds.textSize = 17F
                binding.tvDefaultOrderFactoryProds.setTypeface(Typeface.DEFAULT_BOLD)
            }
            2 -> {
                viewModel.order = "2"
                binding.tvPopularOrderFactoryProds.textSize = 17F
                binding.tvPopularOrderFactoryProds.setTypeface(Typeface.DEFAULT_BOLD)
            }
            3 -> {
                viewModel.order = "8"
                binding.tvNewOrderFactoryProds.textSize = 17F
                binding.tvNewOrderFactoryProds.setTypeface(Typeface.DEFAULT_BOLD)
            }
            4 -> {
                // Toggles between the two price orders on each click
                if (viewModel.priceRise) {
                    // Trace: with priceRise true, a tap sends "3" with the up arrow and clears the
                    // flag. The next tap sends "6" with the down arrow and sets it again.
                    viewModel.order = "3"
                    viewModel.priceRise = false
                    binding.ivPriceOrderFactoryProdsSort.setImageResource(com.elvatro.common.R.drawable.common_sort_up_red)
                } else {
                    viewModel.order = "6"
                    viewModel.priceRise = true
                    binding.ivPriceOrderFactoryProdsSort.setImageResource(com.elvatro.common.R.drawable.common_sort_down_red)
                }
                binding.tvPriceOrderFactoryProds.textSize = 17F
                binding.tvPriceOrderFactoryProds.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
        // Paging restarts at 1 and the old items are dropped, so the new sort order is not
        // appended after results of the previous order.
        viewModel.page = 1
        viewModel.searchGoodsBeanList.clear()
        initData()
    }

    /**
     * Each activity instance builds its own plain StoreAllGoodsViewModel.
     */
    override fun createViewModel(): StoreAllGoodsViewModel = StoreAllGoodsViewModel()

    private fun finisRefresh() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Page is not changed here, so moving to the next page is left to the ViewModel's own handling
     * of viewModel.page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * Same reset as a sort change, but viewModel.order keeps the current sort, so refreshing
     * reloads page 1 in the same order.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        viewModel.searchGoodsBeanList.clear()
        initData()
    }
}
