/*
 * Shows frequently bought categories as a four-column grid and opens a goods search for the
 * category that is tapped. initialize wraps the list in a load-state view whose retry requests the
 * data again, then makes the first request, sets up the adapter and click handling, and observes
 * the category LiveData. Each result is passed to loadNoRefreshListData together with the adapter,
 * a goods empty-state callback and that load-state view. A tap also sends a "rp_category_clk"
 * tracking event tagged with the replenishment page code.
 */
package com.elvatro.search.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setGoodsEmptyTextOrImage
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.search.adapter.SearchOftenBuyCategoryAdapter
import com.elvatro.search.databinding.SearchFragmentSearchOftenBuyClassBinding
import com.elvatro.search.viewmodel.SearchOftenBuyViewModel
import java.util.HashMap

/**
 * @Description: 搜索 -- 常购品类
 */
@Deprecated(message = "点击量低")
class SearchOftenBuyClassFragment : ElvaTroMVVMFragment<SearchFragmentSearchOftenBuyClassBinding, SearchOftenBuyViewModel>() {

    /**
     * Starts with an empty list and is created lazily, so the first use in initAdapter builds it;
     * loaded data reaches it only through loadNoRefreshListData.
     */
    private val searchCategoryAdapter: SearchOftenBuyCategoryAdapter by lazy { SearchOftenBuyCategoryAdapter(arrayListOf()) }

    override fun onResume() {
        ElvaTroApi.getLogApi().e("SearchOftenBuyClassFragment onResume")
        super.onResume()
    }

    override fun onPause() {
        ElvaTroApi.getLogApi().e("SearchOftenBuyClassFragment onPause")
        super.onPause()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.recOftenBuyClassList.run {
            // The lambda is the retry action of the load-state view that is stored in loadsir and
            // later handed to loadNoRefreshListData.
            loadsir = loadServiceInit(500, this){
                // A retry while the loading flag is true is dropped, so a second request is not
                // started on top of one in flight.
                if (viewModel.loadingDialogLiveData.value!!) return@loadServiceInit
                viewModel.getOftenBuyCategoryList()
            }
            loadsir.setGoodsEmptyTextOrImage("暂无品类")
        }
        // The request is made before the observer is registered; the result is not lost because
        // LiveData hands its latest value to an observer once the fragment is active.
        initData()
        initClick()
        initAdapter()
        createObserver()
    }

    private fun initData() {
        viewModel.getOftenBuyCategoryList()
    }

    private fun initAdapter() {
        binding.recOftenBuyClassList.run {
            // A span count of 4 lays the items out row by row, so 10 categories give rows of 4, 4
            // and 2.
            init(GridLayoutManager(mContext, 4), searchCategoryAdapter)
        }
        searchCategoryAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            val searchOftenBuyCategoryBean = searchCategoryAdapter.data[position]
            // The category id is converted to a string because the search screen receives it
            // through withString, alongside the scene "oftenCategory" and the category name as the
            // search text.
            ARouter.getInstance().build("/search/SearchGoodsActivity")
                .withString("categoryId", searchOftenBuyCategoryBean.childrenBean.id.toString())
                .withString("scene", "oftenCategory")
                .withString("search", searchOftenBuyCategoryBean.childrenBean.name)
                .navigation()

            val map = HashMap<String, @JvmSuppressWildcards Any>()
            // The click's tracking parameters carry the page code, the module label and the
            // category name; the remaining numeric fields are passed as 0.
            val pidParam = PidParam.pid_cnt(
                context,
                PageEnum.replenishment_page.toString(),
                "常购品类",
                0, searchOftenBuyCategoryBean.childrenBean.name, 0, 0
            )
            map["pid_cnt"] = pidParam
            QtTrackAgent.onEventObject(
                context, "rp_category_clk",
                map, PageEnum.replenishment_page.toString()
            )
        }

    }

    override fun createViewModel(): SearchOftenBuyViewModel {
        return SearchOftenBuyViewModel()
    }

    private fun createObserver() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.searchOftenBuyCategoryListLiveData.observe(this) {
            loadNoRefreshListData(it,
                searchCategoryAdapter,
                GoodsEmptyCallBack(),
                loadsir
            )
        }
    }

    private fun initClick() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchOftenBuyClassFragment {
            return SearchOftenBuyClassFragment()
        }
    }
}
