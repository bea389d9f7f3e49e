/*
 * Shows a paged list of brands that the view model loads: pull-to-refresh reloads from the start,
 * and load-more requests the next page. The adapter lives on the view model and is refilled from
 * viewModel.brandList on every liveData emission. Each emission also closes the refresh or
 * load-more indicator and reports the visible range for exposure tracking. Tapping a brand routes
 * to its store page and logs a click event, while the cart icon routes to the cart and shows a
 * sticky item-count badge.
 */
package com.elvatro.brand.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.brand.R
import com.elvatro.brand.adapter.BrandListAdapter
import com.elvatro.brand.adapter.BrandListVerticalItemDecoration
import com.elvatro.brand.databinding.BrandListBinding
import com.elvatro.brand.entity.BrandListsBean
import com.elvatro.brand.viewmodel.BrandListViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.core.eventBus.liveData.LiveDataBus

@Route(path = "/brand/BrandListActivity")
class BrandListActivity :
    ElvaTroMVVMActivity<BrandListBinding, BrandListViewModel>() {

    /**
     * The generated ARouter injector fills this from the "title" extra; the empty default leaves
     * the layout's own title in place.
     */
    @JvmField
    @Autowired
    var title: String = ""

    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.rg_brand_page.toString())
        binding.viewStatusBar.setStatusBarHeight()
        if (title.isNotNullOrEmpty()) {
            binding.tvBrandTitle.text = title
        }
        // 列表数据加载
        viewModel.getBrandList(true)
        // Passing true restarts paging from the first page and false fetches the next one; results
        // arrive through liveData.
        binding.smartAttention.setOnRefreshListener {
            // 刷新
            viewModel.getBrandList(true)
        }
        binding.smartAttention.setOnLoadMoreListener {
            //加载更多
            viewModel.getBrandList(false)
        }
        initClick()
        initAdapter()
        // The observer is registered after the first request is issued, and it reads the view
        // model's state whenever liveData emits.
        initObserver()
    }

    /**
     * 点击事件
     */
    fun initClick() {
        binding.ivBrandBack.clickNoRepeat {
            finish()
        }
        //购物车
        binding.ivBrandCart.clickNoRepeat {
            ARouter.getInstance()
                .build("/cart/CartActivity")
                .navigation()
        }

    }

    /**
     * 品牌列表数据展示适配器
     */
    fun initAdapter() {
        // A fresh empty adapter is stored on the view model before it is attached, because the
        // click handler and the observer read it from there.
        viewModel.adapter = BrandListAdapter(mutableListOf())
        binding.rvAttention.layoutManager = LinearLayoutManager(mContext)
        binding.rvAttention.addItemDecoration(BrandListVerticalItemDecoration())
        binding.rvAttention.adapter = viewModel.adapter
        // Here position indexes viewModel.brandList, which lines up with the adapter because each
        // emission sets the adapter from that same list.
        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.clBrandView) {
                // 点击跳转对应的品牌馆
                ARouter.getInstance()
                    .build("/brand/BrandStoreHomeActivity")
                    .withString(
                        "brandStoreCode",
                        viewModel.brandList[position].brandPavilionInfo.brandCode
                    )
                    .withString("brandId", viewModel.brandList[position].brandPavilionInfo.brandId)
                    .navigation()
                // 埋点 rbp_brand_clk 品牌点击
                QtTrackAgent.onEventObject(this, "rbp_brand_clk", HashMap<String, Any>().apply {
                    put("brand_code", viewModel.brandList[position].brandPavilionInfo.brandCode)
                    // The tapped list position is passed into the pid parameter along with the
                    // page code and the brand code.
                    val pid_cnt = PidParam.pid_cnt(
                        this@BrandListActivity, PageEnum.rg_brand_page.toString(),
                        viewModel.brandList[position].brandPavilionInfo.brandCode, 0, 0, position, 0
                    )
                    put("pid_cnt", pid_cnt)
                }, PageEnum.rg_brand_page.toString())
            }
        }

    }

    //liveData刷新
    fun initObserver() {

        // 购物车商品数量角标
        if (this is ElvaTroMVVMActivity<*, *>) {
            // The subscription is sticky, so the current cart count shows at once; a null or empty
            // count hides the badge.
            cartSkuNumObserver = LiveDataBus.onSticky("global-event://cartSkuNum") { cartSkuNum: String? ->
                binding.tvBrandCartNum.setTextEx(cartSkuNum).visible(!cartSkuNum.isNullOrEmpty())
            }
        }

        viewModel.liveData.observe(this) {
            // A first empty page or a refresh closes the refresh header. Otherwise the emission
            // ends a load-more, and the footer is marked as finished when hasMore is false.
            if (viewModel.serviceListDataStateEntity.isFirstEmpty) {
                binding.smartAttention.finishRefresh()
            } else if (viewModel.serviceListDataStateEntity.isRefresh) {
                //刷新完成
                binding.smartAttention.finishRefresh()
            } else {
                if (!viewModel.serviceListDataStateEntity.hasMore) {
                    //无更多数据
                    binding.smartAttention.finishLoadMoreWithNoMoreData()
                } else {
                    //有更多数据
                    binding.smartAttention.finishLoadMore()
                }
            }
            // The whole list is replaced rather than appended, so brandList must hold every page
            // loaded so far.
            viewModel.adapter.setList(viewModel.brandList)
            viewModel.actionCollectGoodsListSimple(
                binding.rvAttention,
                binding.rvAttention.layoutManager!!
            ) {
                // The callback receives a start and an end position; subList treats the end as
                // exclusive, so [3, 7] covers items 3 to 6.
                val startPosition = it[0]
                val endPosition = it[1]
                // Exposure is only reported when the view model accepts the range against the
                // current adapter data.
                if (viewModel.actionCollectArrayOverStep(it, viewModel.adapter.data)) {
                    val brandList: MutableList<BrandListsBean> = mutableListOf()
                    viewModel.adapter.data.subList(startPosition, endPosition).forEachIndexed { index, brandListBean ->

                        brandList.add(BrandListsBean().apply {
                            brand_code = brandListBean.brandPavilionInfo.brandCode
                            trace_id = brandListBean.traceId
                            // pid_id is the brand's position in the full adapter list, found by
                            // indexOf, so for the range [3, 7] the ids run from 3 to 6.
                            pid_id = viewModel.adapter.data.indexOf(brandListBean)
                            sku_list.addAll(brandListBean.skuList.map {
                                it.skuId
                            })
                        })
                    }
                    // 埋点 rbp_brand_exp 品牌列表曝光
                    QtTrackAgent.onEventObject(this, "rbp_brand_exp", HashMap<String, Any>().apply {
                        // The collected brands are sent as one JSON string under the brand_list
                        // key.
                        put("brand_list", Gson().toJson(brandList))
                    }, PageEnum.rg_brand_page.toString())
                }
            }


        }

    }

    override fun createViewModel() = BrandListViewModel()

}
