/*
 * Shows a refreshable list of factories for a category whose id, type and display name arrive as
 * intent extras. Those extras land in the three @JvmField properties, which initialize() copies
 * into the view model before it requests the first page. The refresh layout reports pull-down and
 * load-more to this activity's onRefresh and onLoadMore, which both request the list again. A
 * single LiveData observer handles every response: it stops both spinners, then shows the list and
 * fills the adapter only when the response is non-empty.
 */
package com.elvatro.store.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.store.adapter.FactoryListAdapter
import com.elvatro.store.databinding.StoreFactoryListBinding
import com.elvatro.store.viewmodel.StoreFactoryViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/shop/StoreFactoryListActivity")
class StoreFactoryListActivity :
    ElvaTroMVVMActivity<StoreFactoryListBinding, StoreFactoryViewModel>(), OnRefreshListener, OnLoadMoreListener {
    var goodStoreAdapter: FactoryListAdapter =
        FactoryListAdapter()

    @JvmField
    var categoryId:String = ""
    @JvmField
    var type:String = ""

    @JvmField
    var cateName:String = ""

    override fun createViewModel(): StoreFactoryViewModel {
        return StoreFactoryViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "工厂列表"
        binding.clUserCommonTitle.tvUserTitle.text = cateName
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // These are set before initData() so they are already on the view model when the first
        // getFactoryList() call runs.
        viewModel.categoryId = categoryId
        viewModel.type = type

        // Passing this routes both gestures to the overrides at the bottom of the class.
        binding.refreshGoodShop.setOnRefreshListener(this)
        binding.refreshGoodShop.setOnLoadMoreListener(this)
        // 设置布局管理器
        binding.recGoodShopHomeShop.layoutManager = LinearLayoutManager(this)
        binding.recGoodShopHomeShop.adapter = goodStoreAdapter
        //默认获取列表页
        initData()
        initLiveData()
    }

    private fun initData() {
        viewModel.getFactoryList()
    }

    private fun initLiveData() {

        // Both refresh and load-more responses arrive here. On an empty result the layout stays
        // GONE, so the list disappears even when earlier data is in the adapter.
        viewModel.liveDataFactoryBeanList.observe(this){
            finisRefresh()
            binding.refreshGoodShop.visibility  =View.GONE
            if (it.size > 0) {
                binding.refreshGoodShop.visibility  =View.VISIBLE
                goodStoreAdapter.setList(it)
            } else {
                if (viewModel.page > 1) {

                } else {

                }
            }
        }
    }

    private fun initAdapter() {
        binding.recGoodShopHomeShop.init(GridLayoutManager(this@StoreFactoryListActivity, 3), goodStoreAdapter)
        goodStoreAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            val itemData = goodStoreAdapter.data[position]
        }
        binding.refreshGoodShop.setOnRefreshListener {
            viewModel.getFactoryList()
        }

        binding.refreshGoodShop.setOnLoadMoreListener {
            viewModel.getFactoryList()
        }
    }

    private fun initAction() {
    }

    /**
     * Both calls are made because this one observer cannot tell which kind of request it is
     * answering.
     */
    private fun finisRefresh() {
        binding.refreshGoodShop.finishRefresh()
        binding.refreshGoodShop.finishLoadMore()
    }

    /**
     * viewModel.page is left unchanged here, so the page number requested is whatever the view
     * model currently holds.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before fetching, so pull-to-refresh always reloads the first page.
        viewModel.page = 1
        initData()
    }
}
